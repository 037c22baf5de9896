package com.seldato.score.fragment.h2h;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.score.core.api.ScoreApi;
import app.score.core.ui.team.table.RankingTable;
import app.score.core.ui.team.table.TablePage;
import app.score.core.ui.team.table.TeamTableCallback;

import com.seldato.score.App;
import com.seldato.score.fragment.base.CompBaseFragment;
import com.seldato.score.model.ranking.Results;
import com.seldato.score.model.ranking.TableModel;
import com.seldato.utils.CommonUtils;

import java.util.List;

import pop.footballscoreslive.R;

/**
 * A season's table (of a match's season, or a competition's season page), built like the team's
 * table page by RankingTable and loaded again each time the page is shown.
 */
public class TableFragment extends CompBaseFragment implements TablePage {

    public LinearLayout outerLayout;
    public List<Results> results;

    public TableFragment(String title, int seasonId) {
        super(title, seasonId);
    }

    @Override
    public void onLazyLoad(boolean isFirstVisible) {
        CommonUtils.getRetrofit().create(ScoreApi.class).getSeasonTable(seasonId + "", App.appVersion)
                .enqueue(new TeamTableCallback(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        outerLayout = (LinearLayout) findView(R.id.h2h_ranking_outside_linear);
        // Reloads come from onLazyLoad only, as on the team's table page.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_fg_table;
    }

    @Override
    public void setResults(List<Results> results) {
        this.results = results;
    }

    @Override
    public void clearTable() {
        outerLayout.removeAllViews();
    }

    @Override
    public void populateTable(TableModel tableModel) {
        RankingTable.populate(this, outerLayout, results, tableModel);
    }

    @Override
    public void onRefresh() {
    }
}
