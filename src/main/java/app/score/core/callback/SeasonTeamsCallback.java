package app.score.core.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.seldato.logger.LogUtils;
import com.seldato.score.activities.TeamGirdListActivity;
import com.seldato.score.model.competition.teams.CompTeamsGroup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a season's teams: with headers when the season has several groups, as one grid when it has
 * one, and the placeholder when it has none or the request failed.
 */
public class SeasonTeamsCallback implements Callback<List<CompTeamsGroup>> {

    public final TeamGirdListActivity activity;

    public SeasonTeamsCallback(TeamGirdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<List<CompTeamsGroup>> call, @NonNull Response<List<CompTeamsGroup>> response) {
        activity.swipeRefreshLayout.setRefreshing(false);
        List<CompTeamsGroup> groups = response.body();
        if (groups == null || groups.isEmpty()) {
            activity.showNoData();
            return;
        }
        // A later reply with teams, on a resume, shows the grid again.
        activity.recycler.setVisibility(View.VISIBLE);
        activity.nodata_frame.setVisibility(View.GONE);
        if (groups.size() == 1) {
            activity.showGroupTeams(groups.get(0));
        } else {
            activity.showGroups(groups);
        }
    }

    @Override
    public void onFailure(@NonNull Call<List<CompTeamsGroup>> call, @NonNull Throwable t) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.showNoData();
        LogUtils.log(t.getMessage());
    }
}
