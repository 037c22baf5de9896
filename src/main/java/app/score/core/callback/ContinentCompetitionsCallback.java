package app.score.core.callback;

import androidx.annotation.NonNull;

import com.seldato.score.activities.SelCountryActivity;
import com.seldato.score.model.Countrys;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// SKELETON: to be written
public class ContinentCompetitionsCallback implements Callback<List<Countrys>> {

    public final SelCountryActivity activity;

    public ContinentCompetitionsCallback(SelCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<List<Countrys>> call, @NonNull Response<List<Countrys>> response) {
    }

    @Override
    public void onFailure(@NonNull Call<List<Countrys>> call, @NonNull Throwable t) {
    }
}
