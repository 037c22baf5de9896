package com.seldato.score.listener;

import android.app.Activity;
import android.content.Intent;

import com.mopub.common.SdkInitializationListener;
import com.seldato.score.activities.MainActivity;

/**
 * Opens the main screen and closes the splash once the ad SDK has finished initialising.
 */
public class FlashSdkInitListener implements SdkInitializationListener {

    public final Activity activity;

    public FlashSdkInitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
