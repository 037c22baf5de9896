/*
 * Forwards each bottom-bar selection to the main screen as the tapped menu item's id.
 */
package com.seldato.score.listener;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldato.score.activities.MainActivity;

/**
 * Hands a bottom-bar pick to MainActivity.switchFragment; the item ids are the section ids.
 */
public class MainBottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public MainBottomNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        activity.switchFragment(item.getItemId());
        // Returning true tells the bar to mark the tapped item as selected.
        return true;
    }
}
