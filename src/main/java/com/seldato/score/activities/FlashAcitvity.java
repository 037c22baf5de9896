/*
 * Start screen that shows its layout and initializes the MoPub SDK with INFO logging.
 * FlashSdkInitListener receives this activity and is told when initialization ends, so the next
 * step after this screen is up to that listener.
 */
package com.seldato.score.activities;

import android.app.Activity;
import android.os.Bundle;

import com.seldato.score.listener.FlashSdkInitListener;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;

import pop.footballscoreslive.R;

public class FlashAcitvity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_acitvity);



        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID");

        configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);

        MoPub.initializeSdk(getApplicationContext(), configBuilder.build(), new FlashSdkInitListener(this));
    }



}
