/*
 * Shows the popular teams in a four-column grid with CompTeamsGridAdapter. Fetching and the empty
 * view come from PopularListFragment.
 */
package com.seldato.score.fragment.main;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.App;
import com.seldato.score.fragment.competitions.teams.CompTeamsGridAdapter;
import com.seldato.score.model.team.TeamDateilModel;

import java.util.List;

import app.score.core.api.ScoreApi;
import retrofit2.Call;

/**
 * Teams: the popular teams in a grid of four columns; a tap opens the team.
 */
public class AllTeamsFragment extends PopularListFragment<TeamDateilModel> {

    @Override
    public void setupList() {
        // Overrides the base setup, so this grid gets no spacing decoration, unlike the default
        // vertical list.
        recycler.setLayoutManager(new GridLayoutManager(activity, 4));
    }

    @Override
    public Call<List<TeamDateilModel>> request(ScoreApi api) {
        return api.getPopularTeams(App.appVersion);
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter(List<TeamDateilModel> teams) {
        return new CompTeamsGridAdapter(activity, imageLoader, teams);
    }
}
