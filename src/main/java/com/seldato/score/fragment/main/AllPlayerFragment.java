/*
 * Supplies PopularListFragment with the popular-players request and a PlayersPopAdpter for the
 * reply. Loading, refreshing and the empty view all come from the base class.
 */
package com.seldato.score.fragment.main;

import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.App;
import com.seldato.score.adpter.PlayersPopAdpter;
import com.seldato.score.model.Players;

import java.util.List;

import app.score.core.api.ScoreApi;
import retrofit2.Call;

/**
 * Players: the popular players.
 */
public class AllPlayerFragment extends PopularListFragment<Players> {

    @Override
    public Call<List<Players>> request(ScoreApi api) {
        return api.getPopularPlayers(App.appVersion);
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter(List<Players> players) {
        return new PlayersPopAdpter(activity, players);
    }
}
