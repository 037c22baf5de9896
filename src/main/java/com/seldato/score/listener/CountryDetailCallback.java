/*
 * Fills the country screen from the country-detail reply. It stops the spinner and builds a
 * CountryDetailSectionAdapter from the body. The list is shown only when that adapter has at least
 * one section; otherwise the activity's no-data view is shown, as it is after a failed call.
 */
package com.seldato.score.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldato.logger.LogUtils;
import com.seldato.score.activities.CountryDetailActivity;
import com.seldato.score.adpter.CountryDetailSectionAdapter;
import com.seldato.score.model.country_detail.CountryDetailModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a country's cups, then its leagues; a reply with neither, or a failure, shows the
 * placeholder.
 */
public class CountryDetailCallback implements Callback<CountryDetailModel> {

    public final CountryDetailActivity activity;

    public CountryDetailCallback(CountryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<CountryDetailModel> call, @NonNull Response<CountryDetailModel> response) {
        // Stopped before any check, so every reply, empty or not, ends the refresh.
        activity.swipeRedreshLayout.setRefreshing(false);
        CountryDetailModel model = response.body();
        CountryDetailSectionAdapter adapter = model == null ? null : new CountryDetailSectionAdapter(activity, model);
        // Emptiness is judged by the sections the adapter builds, not by the body alone: a body
        // that yields no section counts as no data.
        if (adapter == null || adapter.getSectionCount() == 0) {
            activity.showNoData();
            return;
        }
        // A later reply with data, on a resume, shows the list again.
        activity.rcv.setVisibility(View.VISIBLE);
        activity.nodata_frame.setVisibility(View.GONE);
        // The layout manager and the adapter are set anew on each reply, replacing the earlier
        // list.
        activity.rcv.setLayoutManager(new LinearLayoutManager(activity));
        activity.rcv.setAdapter(adapter);
    }

    @Override
    public void onFailure(@NonNull Call<CountryDetailModel> call, @NonNull Throwable t) {
        activity.swipeRedreshLayout.setRefreshing(false);
        activity.showNoData();
        LogUtils.log(t.getMessage());
    }
}
