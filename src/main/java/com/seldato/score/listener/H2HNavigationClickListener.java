/*
 * Finishes the H2HActivity it holds on any click, so the toolbar's back arrow closes the match
 * screen and returns to the previous one.
 */
package com.seldato.score.listener;

import android.view.View;

import com.seldato.score.activities.H2HActivity;

/**
 * The toolbar's navigation button: closes the screen.
 */
public class H2HNavigationClickListener implements View.OnClickListener {

    public final H2HActivity activity;

    public H2HNavigationClickListener(H2HActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
