/*
 * A Retrofit callback that writes straight into SelCountryActivity's public fields: the refresh
 * layout, the content and placeholder frames, and the adapter. Those fields must already be set
 * before the enqueued call replies.
 */
package app.score.core.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.seldato.logger.LogUtils;
import com.seldato.score.activities.SelCountryActivity;
import com.seldato.score.model.Countrys;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the country list of SelCountryActivity with one continent's countries. An empty or failed
 * reply shows the placeholder; a reply with countries shows the list again.
 */
public class ContinentCompetitionsCallback implements Callback<List<Countrys>> {

    public final SelCountryActivity activity;

    public ContinentCompetitionsCallback(SelCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<List<Countrys>> call, @NonNull Response<List<Countrys>> response) {
        // The spinner is stopped first on both the reply path and the failure path, so a
        // pull-to-refresh never stays spinning.
        activity.swipeRedreshLayout.setRefreshing(false);
        List<Countrys> countries = response.body();
        // A null body also covers non-2xx replies, since Retrofit gives no body for error codes.
        if (countries == null || countries.isEmpty()) {
            activity.showNoData();
            return;
        }
        activity.content_data.setVisibility(View.VISIBLE);
        activity.nodata_frame.setVisibility(View.GONE);
        // The adapter's list is replaced, not appended to, and notifyDataSetChanged redraws every
        // row because the whole list may differ.
        activity.adapter.countries = countries;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(@NonNull Call<List<Countrys>> call, @NonNull Throwable t) {
        activity.swipeRedreshLayout.setRefreshing(false);
        activity.showNoData();
        // getMessage may be null; LogUtils logs it as the text "null" through String.valueOf.
        LogUtils.log(t.getMessage());
    }
}
