package app.score.core.callback;

import androidx.annotation.NonNull;

import com.seldato.score.activities.TeamGirdListActivity;
import com.seldato.score.model.competition.teams.CompTeamsGroup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// SKELETON: to be written
public class SeasonTeamsCallback implements Callback<List<CompTeamsGroup>> {

    public final TeamGirdListActivity activity;

    public SeasonTeamsCallback(TeamGirdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<List<CompTeamsGroup>> call, @NonNull Response<List<CompTeamsGroup>> response) {
    }

    @Override
    public void onFailure(@NonNull Call<List<CompTeamsGroup>> call, @NonNull Throwable t) {
    }
}
