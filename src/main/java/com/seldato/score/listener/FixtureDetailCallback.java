/*
 * Fills the match screen from the fixture-detail reply. The body is stored on the activity, then
 * the header is bound and the tabs are set up, in that order. A missing body, a failed call, or
 * anything thrown while binding ends in the activity's empty layout, and failures are logged.
 */
package com.seldato.score.listener;

import androidx.annotation.NonNull;

import com.seldato.logger.LogUtils;
import com.seldato.score.activities.H2HActivity;
import com.seldato.score.model.FixtureDetailModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The match screen's fixture: binds its header and builds its tabs; no fixture shows the empty
 * layout.
 */
public class FixtureDetailCallback implements Callback<FixtureDetailModel> {

    public final H2HActivity activity;

    public FixtureDetailCallback(H2HActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<FixtureDetailModel> call, @NonNull Response<FixtureDetailModel> response) {
        FixtureDetailModel fixture = response.body();
        if (fixture == null) {
            activity.showEmptyLayout();
            return;
        }
        try {
            // Set before binding, and it stays set even if a later step throws.
            activity.fixture = fixture;
            activity.bindFixtureViews();
            activity.setupTabs();
        } catch (Throwable t) {
            activity.showEmptyLayout();
            LogUtils.log("fixture " + fixture.getId() + " not shown: " + t);
        }
    }

    @Override
    public void onFailure(@NonNull Call<FixtureDetailModel> call, @NonNull Throwable t) {
        activity.showEmptyLayout();
        LogUtils.log("fixture detail failed: " + t);
    }
}
