package app.score.core.ui.team.table;

import androidx.annotation.NonNull;

import com.seldato.score.fragment.team.table.TeamTableFragment;
import com.seldato.score.model.ranking.TableModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// SKELETON: to be written
public class TeamTableCallback implements Callback<TableModel> {

    public final TeamTableFragment activity;

    public TeamTableCallback(TeamTableFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<TableModel> call, @NonNull Response<TableModel> response) {
    }

    @Override
    public void onFailure(@NonNull Call<TableModel> call, @NonNull Throwable t) {
    }
}
