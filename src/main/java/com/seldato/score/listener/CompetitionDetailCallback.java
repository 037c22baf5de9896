package com.seldato.score.listener;

import androidx.annotation.NonNull;

import com.seldato.score.activities.CompetitionDetailActivity;
import com.seldato.score.model.team.matches.SpLeagues;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// SKELETON: to be written
public class CompetitionDetailCallback implements Callback<SpLeagues> {

    public final CompetitionDetailActivity activity;

    public CompetitionDetailCallback(CompetitionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<SpLeagues> call, @NonNull Response<SpLeagues> response) {
    }

    @Override
    public void onFailure(@NonNull Call<SpLeagues> call, @NonNull Throwable t) {
    }
}
