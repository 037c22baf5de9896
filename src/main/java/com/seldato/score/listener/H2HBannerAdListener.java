package com.seldato.score.listener;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.seldato.score.activities.H2HActivity;

// SKELETON: to be written
public class H2HBannerAdListener implements MoPubView.BannerAdListener {

    public final H2HActivity activity;
    public final MoPubView adView;

    public H2HBannerAdListener(H2HActivity activity, MoPubView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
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
