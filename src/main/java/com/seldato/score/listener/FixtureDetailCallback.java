package com.seldato.score.listener;

import androidx.annotation.NonNull;

import com.seldato.score.activities.H2HActivity;
import com.seldato.score.model.FixtureDetailModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// SKELETON: to be written
public class FixtureDetailCallback implements Callback<FixtureDetailModel> {

    public final H2HActivity activity;

    public FixtureDetailCallback(H2HActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<FixtureDetailModel> call, @NonNull Response<FixtureDetailModel> response) {
    }

    @Override
    public void onFailure(@NonNull Call<FixtureDetailModel> call, @NonNull Throwable t) {
    }
}
