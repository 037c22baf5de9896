package com.seldato.score.listener;

import android.view.ViewGroup;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.seldato.logger.LogUtils;
import com.seldato.score.activities.H2HActivity;

import pop.footballscoreslive.R;

/**
 * Puts the match screen's banner (made in code) into its container once an ad has loaded; without
 * an ad the banner stays out of the screen.
 */
public class H2HBannerAdListener implements MoPubView.BannerAdListener {

    public final H2HActivity activity;
    public final MoPubView adView;

    public H2HBannerAdListener(H2HActivity activity, MoPubView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        // The container is gone once the empty layout has replaced the screen; a refreshed ad is
        // already in place.
        ViewGroup container = activity.findViewById(R.id.h2h_banner_container);
        if (container != null && adView.getParent() == null) {
            container.addView(adView);
        }
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        LogUtils.log("h2h banner failed: " + errorCode);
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
