/*
 * Keeps the main screen's banner on screen only while an ad is loaded; clicks, expansion and
 * collapse need no handling.
 */
package com.seldato.score.listener;

import android.view.View;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.seldato.logger.LogUtils;
import com.seldato.score.activities.MainActivity;

/**
 * Shows the main screen's banner when an ad has loaded and hides it when none could be.
 */
public class MainBannerAdListener implements MoPubView.BannerAdListener {

    public final MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        // A fresh load makes the banner visible again even if an earlier failure hid it.
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        // GONE rather than INVISIBLE, so the banner takes no space; the error code is logged.
        banner.setVisibility(View.GONE);
        LogUtils.log("banner failed: " + errorCode);
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }
}
