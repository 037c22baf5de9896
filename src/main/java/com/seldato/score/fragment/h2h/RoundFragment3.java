/*
 * Loads a season's rounds and shows them as one list built by SectionAdapter. The
 * competition-screen constructor takes a season id directly. The match-screen constructor takes
 * the fixture's season and keeps its id in currentFixtureId. onRefresh fetches the rounds, and
 * DataManager.transData turns them into a flat list of Fixture2. showRounds then sets a new
 * adapter and scrolls to the row whose fixture id equals currentFixtureId. The empty view covers a
 * failed call, a null body, and null or empty rounds.
 */
package com.seldato.score.fragment.h2h;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.logger.LogUtils;
import com.seldato.score.App;
import com.seldato.score.adpter.SectionAdapter;
import com.seldato.score.fragment.base.CompBaseFragment;
import com.seldato.score.model.FixtureDetailModel;
import com.seldato.score.model.round.DataManager;
import com.seldato.score.model.round.Fixture2;
import com.seldato.score.model.round.RoundModel;
import com.seldato.utils.CommonUtils;

import java.util.List;

import app.score.core.api.ScoreApi;
import pop.footballscoreslive.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A season's matches by round and day, on the match screen (scrolled to the shown match, which a
 * tap does not open again) and on the competition screen.
 */
public class RoundFragment3 extends CompBaseFragment {

    /**
     * The match screen's fixture; 0 on the competition screen.
     */
    public int currentFixtureId = 0;

    public RoundFragment3(String title, int seasonId) {
        super(title, seasonId);
    }

    public RoundFragment3(String title, FixtureDetailModel fixture) {
        super(title, fixture.getS_id());
        // The id is passed to the adapter and also used to find the row to scroll to.
        currentFixtureId = fixture.getId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.h2h_fg_round;
    }

    @Override
    public void onFirstVisible() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        CommonUtils.getRetrofit().create(ScoreApi.class)
                .getSeasonRounds(seasonId + "", App.appVersion).enqueue(new Callback<RoundModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RoundModel> call, @NonNull Response<RoundModel> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        RoundModel model = response.body();
                        // The page's view may be gone by now (the screen was left).
                        if (getView() == null) {
                            return;
                        }
                        // Any one of the three conditions counts as no data.
                        if (model == null || model.getRounds() == null || model.getRounds().isEmpty()) {
                            showEmptyView();
                            return;
                        }
                        hideEmptyView();
                        // DataManager flattens the rounds into the row list that both the adapter
                        // and the scroll search index into.
                        showRounds(new DataManager().transData(model.getRounds()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<RoundModel> call, @NonNull Throwable t) {
                        swipeRefreshLayout.setRefreshing(false);
                        showEmptyView();
                        LogUtils.log("rounds failed: " + t);
                    }
                });
    }

    public final void showRounds(List<Fixture2> fixtures) {
        RecyclerView recycler = (RecyclerView) findView(R.id.round_rcv);
        // Each refresh installs a new layout manager and adapter, replacing the old list.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(new SectionAdapter(activity, fixtures, currentFixtureId));
        // A linear scan stops at the first row whose fixture id matches. If none matches, the list
        // stays at its top.
        for (int i = 0; i < fixtures.size(); i++) {
            if (fixtures.get(i).getFixtures().getId() == currentFixtureId) {
                // An offset of 0 puts the matched row at the top edge of the list.
                manager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }
}
