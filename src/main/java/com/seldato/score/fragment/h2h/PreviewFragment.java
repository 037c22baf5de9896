/*
 * Loads a fixture's pre-match preview from ScoreApi when the page first becomes visible or is
 * pulled to refresh, and fills the page from the reply. onRefresh starts the spinner and enqueues
 * the request. Its callback stops the spinner, drops the reply if the fragment's view is gone, and
 * shows the empty view on a failure or a null body. Otherwise it hands the model to showPreview.
 * showPreview fills the venue and weather block and the record rows, then rebuilds the match cards
 * through addMatchesCard. The spinner, contentView, findView and activity all come from
 * BaseFragment.
 */
package com.seldato.score.fragment.h2h;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.seldato.logger.LogUtils;
import com.seldato.score.App;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.model.BusinessFixtureUtil;
import com.seldato.score.model.Fixture;
import com.seldato.score.model.FixtureDetailModel;
import com.seldato.score.model.preview.Head2heads;
import com.seldato.score.model.preview.PreviewModel;
import com.seldato.score.model.preview.Venue;
import com.seldato.score.model.preview.Weather;
import com.seldato.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.score.core.api.ScoreApi;
import pop.footballscoreslive.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Before the match: venue and weather, the sides' record against each other, their meetings and
 * each side's latest matches. Empty parts are left out.
 */
public class PreviewFragment extends BaseFragment {
    /**
     * Supplies the id sent in the request and the two team names used in the record rows and card
     * titles.
     */
    public final FixtureDetailModel fixture;

    public PreviewFragment(String title, FixtureDetailModel fixture) {
        this.title = title;
        this.fixture = fixture;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h2h_fg_preview;
    }

    @Override
    public void onFirstVisible() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The spinner goes on before the request, and each callback path turns it off first.
        swipeRefreshLayout.setRefreshing(true);
        // The numeric fixture id is turned into a string by appending an empty string, because the
        // API takes the id as a string.
        CommonUtils.getRetrofit().create(ScoreApi.class)
                .getFixturePreview(fixture.getId() + "", App.appVersion).enqueue(new Callback<PreviewModel>() {
                    @Override
                    public void onResponse(@NonNull Call<PreviewModel> call, @NonNull Response<PreviewModel> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        PreviewModel preview = response.body();
                        // The page's view may be gone by now (the screen was left).
                        if (getView() == null) {
                            return;
                        }
                        // With Retrofit, an unsuccessful HTTP status also gives a null body, so a
                        // server error lands here and not in onFailure.
                        if (preview == null) {
                            contentView.setVisibility(View.GONE);
                            showEmptyView();
                            return;
                        }
                        contentView.setVisibility(View.VISIBLE);
                        hideEmptyView();
                        showPreview(preview);
                    }

                    @Override
                    public void onFailure(@NonNull Call<PreviewModel> call, @NonNull Throwable t) {
                        // Network or parsing failures hide the content, show the empty view and
                        // log the throwable.
                        swipeRefreshLayout.setRefreshing(false);
                        contentView.setVisibility(View.GONE);
                        showEmptyView();
                        LogUtils.log("preview failed: " + t);
                    }
                });
    }

    /**
     * Fills every part from one reply. The "lost" count is shown with the same won string as the
     * home row, but named for the away side, so a home loss reads as an away win.
     */
    public final void showPreview(PreviewModel preview) {
        Venue venue = preview.getVenue();
        Weather weather = preview.getWeather();
        TextView venueTv = (TextView) findView(R.id.venue_tv);
        TextView weatherTv = (TextView) findView(R.id.weather_tv);
        // Each line is hidden on its own, and the enclosing block is hidden only when both are
        // missing. For example, with a venue and no weather, the venue line shows, the weather
        // line is gone and the block stays visible.
        venueTv.setVisibility(venue == null ? View.GONE : View.VISIBLE);
        weatherTv.setVisibility(weather == null ? View.GONE : View.VISIBLE);
        findView(R.id.preview_info).setVisibility(venue == null && weather == null ? View.GONE : View.VISIBLE);
        if (venue != null) {
            // The h2h_venue string receives the name, city and capacity in that order.
            venueTv.setText(getString(R.string.h2h_venue, venue.getName(), venue.getCity(), venue.getCapacity()));
        }
        if (weather != null) {
            weatherTv.setText(getString(R.string.h2h_weather, weather.getDescription(), weather.getTemperature()));
        }

        // The record counts finished meetings only: none, no record.
        findView(R.id.preview_record).setVisibility(
                preview.getWon() + preview.getDraw() + preview.getLost() == 0 ? View.GONE : View.VISIBLE);
        ((TextView) findView(R.id.won_tv)).setText(getString(R.string.h2h_won, fixture.getH_name(), preview.getWon()));
        ((TextView) findView(R.id.draw_tv)).setText(getString(R.string.h2h_draw, preview.getDraw()));
        ((TextView) findView(R.id.lost_tv)).setText(getString(R.string.h2h_won, fixture.getA_name(), preview.getLost()));

        // The cards are built as child views, not through an adapter, so old ones must be removed
        // first.
        LinearLayout matches = (LinearLayout) findView(R.id.preview_matches);
        // Without this, each refresh would add a second set of cards below the first.
        matches.removeAllViews();
        // Head2heads has Fixture's fields without being one: Gson copies it into a Fixture.
        List<Fixture> head2heads = new ArrayList<>();
        // A null meeting list leaves the list empty, and addMatchesCard then adds no card for it.
        if (preview.getHead2heads() != null) {
            Gson gson = new Gson();
            for (Head2heads h2h : preview.getHead2heads()) {
                // Serialising to a JSON tree and reading it back as Fixture copies fields by
                // matching JSON names. Fields only Head2heads has are dropped, and Fixture fields
                // it lacks keep their defaults.
                head2heads.add(gson.fromJson(gson.toJsonTree(h2h), Fixture.class));
            }
        }
        // The card order is fixed: meetings first, then the home side's latest matches, then the
        // away side's.
        addMatchesCard(matches, getString(R.string.h2h_head2heads), head2heads);
        addMatchesCard(matches, getString(R.string.h2h_latests, fixture.getH_name()), preview.getH_latests());
        addMatchesCard(matches, getString(R.string.h2h_latests, fixture.getA_name()), preview.getA_latests());
    }

    /**
     * A titled card of match rows; no matches, no card.
     */
    public final void addMatchesCard(LinearLayout parent, String cardTitle, List<? extends Fixture> fixtures) {
        // Both null and empty lists are skipped, so a missing part leaves no empty card.
        if (fixtures == null || fixtures.isEmpty()) {
            return;
        }
        // The card is inflated without a parent; its layout params are set when it is added below.
        View card = View.inflate(activity, R.layout.h2h_events_out_layout, null);
        ((TextView) card.findViewById(R.id.title_tv)).setText(cardTitle);
        LinearLayout rows = card.findViewById(R.id.event_contain);
        for (Fixture f : fixtures) {
            View row = View.inflate(activity, R.layout.home_list__item, null);
            // Each row is bound from one Fixture, using the fragment's image loader for logos.
            BusinessFixtureUtil.bindMatchRow(row, imageLoader, f);
            rows.addView(row);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // An 8dp top margin separates each card from the one above.
        params.topMargin = CommonUtils.dp2px(activity, 8);
        parent.addView(card, params);
    }
}
