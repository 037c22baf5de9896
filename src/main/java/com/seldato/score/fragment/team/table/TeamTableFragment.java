/*
 * Shows the team's league table, loaded from the score API when the page is lazily loaded. The
 * response goes to a TeamTableCallback that holds this fragment as its TablePage. Through that
 * interface the fragment stores the results list, empties outerLayout, and has
 * RankingTable.populate build the rows into outerLayout. outerLayout is set in onCreateView, so
 * the TablePage methods need the view to exist.
 */
package com.seldato.score.fragment.team.table;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.score.core.api.ScoreApi;
import app.score.core.ui.team.table.RankingTable;
import app.score.core.ui.team.table.TablePage;
import app.score.core.ui.team.table.TeamTableCallback;

import com.seldato.score.App;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.model.ranking.Results;
import com.seldato.score.model.ranking.TableModel;
import com.truizlop.spinner.table.TeamTableSpLeagues;

import com.seldato.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import pop.footballscoreslive.R;

/**
 * Shows the table of the team's current league season, built by RankingTable.
 */
public class TeamTableFragment extends BaseFragment implements TablePage {


    /**
     * Final, so one fragment serves one team; it is 0 when built by the no-argument constructor.
     */
    public final int teamId;
    public LinearLayout outerLayout;
    /**
     * Null until setResults runs; populateTable passes it on as it stands.
     */
    public List<Results> results;
    public int selectedIndex = -1000;
    public ArrayList<TeamTableSpLeagues> leagues;
    /**
     * For the fragment manager, which recreates a restored page with this constructor.
     */
    public TeamTableFragment() {
        this(null, 0);
    }

    public TeamTableFragment(String title, int teamId) {
        super();
        this.title = title;
        this.teamId = teamId;
    }

    @Override
    public void onLazyLoad(boolean isVisibleToUser) {
        // Each lazy load sends a new request; no earlier table is kept.
        CommonUtils.getRetrofit().create(ScoreApi.class).getTeamTable(teamId + "", App.appVersion)
                .enqueue(new TeamTableCallback(this));
    }

    @Override
    public final void populateTable(TableModel tableModel) {
        RankingTable.populate(this, outerLayout, results, tableModel);
    }

    @Override
    public void setResults(List<Results> results) {
        this.results = results;
    }

    @Override
    public void clearTable() {
        // Removes every child view, so a later populate starts from an empty layout.
        outerLayout.removeAllViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Looked up in the view from super.onCreateView; it is null if that layout has no view
        // with this id.
        outerLayout = view.findViewById(R.id.h2h_ranking_outside_linear);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh is switched off, and onRefresh does nothing here. Reloads come only from
        // onLazyLoad.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_fg_table;
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onRefresh() {

    }

}
