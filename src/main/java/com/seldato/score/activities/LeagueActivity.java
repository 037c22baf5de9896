package com.seldato.score.activities;

import android.app.Activity;

// SKELETON: to be written
public class LeagueActivity extends BaseActivity {

    public static void injectToLeague(Activity activity, int l_id, String l_name, String l_logo) {
    }
}
