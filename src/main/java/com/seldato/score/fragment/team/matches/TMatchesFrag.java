/*
 * Shows a team's matches for one league season as month sections, loaded from the score API in two
 * steps. The first refresh, when the page is first visible, asks for the leagues the team played.
 * That reply fills leagues and passes the first season to showSeason, which stores seasonId and
 * fetches that season's matches. Later refreshes skip the leagues and reload matches for the
 * stored seasonId, and a pick in the season dialog goes through showSeason the same way. Every
 * empty or failed reply ends in showNoMatches, which stops the spinner and clears the list.
 */
package com.seldato.score.fragment.team.matches;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.score.core.api.ScoreApi;

import com.seldato.score.App;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.fragment.team.SpacesItemDecoration;
import com.seldato.score.model.team.matches.SpLeagues;
import com.seldato.score.model.team.matches.SpMatchesModel;
import com.seldato.score.model.team.matches.SpYearSeasons;
import com.seldato.score.model.team.matches.TeamMatchModel;
import com.seldato.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import pop.footballscoreslive.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A team's matches of one league season, by month. The seasons to pick from are those of the
 * leagues the team played; the first season of the first league is shown first, and a tap on the
 * season's name lists them all.
 */
public class TMatchesFrag extends BaseFragment {

    /**
     * Sent to both requests as a decimal string; 0 when the no-argument constructor made the page.
     */
    public int teamId;
    public TextView seasonTv;
    public RecyclerView recycler;
    /**
     * Null until the team's leagues have arrived.
     */
    public List<SpLeagues> leagues;
    /**
     * Season whose matches loadMatches requests; only showSeason sets it, so it is 0 until a
     * season has been shown.
     */
    public int seasonId;

    /**
     * For the fragment manager, which recreates a restored page with this constructor.
     */
    public TMatchesFrag() {
        this(null, 0);
    }

    public TMatchesFrag(String title, int teamId) {
        this.title = title;
        this.teamId = teamId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_fg_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seasonTv = (TextView) findView(R.id.season_picker_tv);
        // The picker iterates leagues, which only the league reply fills; showSeason makes this
        // label visible once a season is chosen.
        seasonTv.setOnClickListener(v -> pickSeason());
        recycler = (RecyclerView) findView(R.id.team_list_rv);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.addItemDecoration(new SpacesItemDecoration(CommonUtils.dp2px(activity, 10.0f)));
    }

    @Override
    public void onLazyLoad(boolean isFirstVisible) {
        // Loads only on the first showing; later showings keep the list already loaded.
        if (isFirstVisible) {
            onRefresh();
        }
    }

    /**
     * Loads the leagues first; once they are known, the shown season's matches.
     */
    @Override
    public void onRefresh() {
        // A failed or empty league reply leaves leagues null, so the next refresh retries the
        // leagues rather than the matches.
        if (leagues == null) {
            loadLeagues();
        } else {
            loadMatches();
        }
    }

    public void loadLeagues() {
        // The spinner is stopped on every path: through the match reply that showSeason's
        // loadMatches starts, or through showNoMatches.
        swipeRefreshLayout.setRefreshing(true);
        CommonUtils.getRetrofit().create(ScoreApi.class).getTeamLeagues(teamId + "", App.appVersion)
                .enqueue(new Callback<SpMatchesModel>() {
                    @Override
                    public void onResponse(@NonNull Call<SpMatchesModel> call, @NonNull Response<SpMatchesModel> response) {
                        SpMatchesModel model = response.body();
                        // A missing body, a missing league list and an empty one all count as no
                        // matches, and leagues stays unset.
                        if (model == null || model.getLeagues() == null || model.getLeagues().isEmpty()) {
                            showNoMatches();
                            return;
                        }
                        leagues = model.getLeagues();
                        // The default is the first season of the first league in the server's
                        // order; showSeason then labels it and loads its matches.
                        showSeason(leagues.get(0), leagues.get(0).getSeasons().get(0));
                    }

                    @Override
                    public void onFailure(@NonNull Call<SpMatchesModel> call, @NonNull Throwable t) {
                        showNoMatches();
                    }
                });
    }

    public void showSeason(SpLeagues league, SpYearSeasons season) {
        // The label is the league name, a space, then the season name: league "Premier" and season
        // "2020/2021" give "Premier 2020/2021".
        seasonTv.setText(league.getL_name() + " " + season.getS_name());
        seasonTv.setVisibility(View.VISIBLE);
        // Stored before loadMatches so that both this load and later refreshes request the same
        // season.
        seasonId = season.getS_id();
        loadMatches();
    }

    /**
     * Lists every season of every league; the one picked is shown.
     */
    public void pickSeason() {
        // Three parallel lists with one entry per season, so a dialog index picks the matching
        // league, season and label.
        List<SpLeagues> ofLeague = new ArrayList<>();
        List<SpYearSeasons> seasons = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // With league A holding seasons s1 and s2 and league B holding s3, the rows are "A s1", "A
        // s2", "B s3", and tapping index 2 shows B with s3.
        for (SpLeagues league : leagues) {
            for (SpYearSeasons season : league.getSeasons()) {
                ofLeague.add(league);
                seasons.add(season);
                names.add(league.getL_name() + " " + season.getS_name());
            }
        }
        new AlertDialog.Builder(activity)
                .setItems(names.toArray(new String[0]),
                        (dialog, which) -> showSeason(ofLeague.get(which), seasons.get(which)))
                .show();
    }

    public void loadMatches() {
        swipeRefreshLayout.setRefreshing(true);
        // The team id goes as a string and the season id as a number; the reply groups the
        // season's fixtures by month.
        CommonUtils.getRetrofit().create(ScoreApi.class).getTeamMatches(teamId + "", seasonId, App.appVersion)
                .enqueue(new Callback<TeamMatchModel>() {
                    @Override
                    public void onResponse(@NonNull Call<TeamMatchModel> call, @NonNull Response<TeamMatchModel> response) {
                        TeamMatchModel model = response.body();
                        // A missing body, a missing month list and an empty one all mean no
                        // matches, and any list shown before is cleared.
                        if (model == null || model.getMonths() == null || model.getMonths().isEmpty()) {
                            showNoMatches();
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        hideEmptyView();
                        // A new adapter each time replaces the sections of the previously shown
                        // season.
                        recycler.setAdapter(new TMatchesSectionAdapter(activity, imageLoader, model.getMonths()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeamMatchModel> call, @NonNull Throwable t) {
                        showNoMatches();
                    }
                });
    }

    public void showNoMatches() {
        swipeRefreshLayout.setRefreshing(false);
        // Dropping the adapter removes the rows of an earlier load, so they do not stay on screen
        // beside the empty view.
        recycler.setAdapter(null);
        showEmptyView();
    }
}
