/*
 * Finishes the CompetitionDetailActivity it was built with on any click, so the screen beneath it
 * in the back stack shows again.
 */
package com.seldato.score.listener;

import android.view.View;

import com.seldato.score.activities.CompetitionDetailActivity;

/**
 * The toolbar's navigation button: closes the screen.
 */
public class CompetitionNavigationClickListener implements View.OnClickListener {

    public final CompetitionDetailActivity activity;

    public CompetitionNavigationClickListener(CompetitionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
