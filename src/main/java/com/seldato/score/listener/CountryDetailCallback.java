package com.seldato.score.listener;

import androidx.annotation.NonNull;

import com.seldato.score.activities.CountryDetailActivity;
import com.seldato.score.model.country_detail.CountryDetailModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// SKELETON: to be written
public class CountryDetailCallback implements Callback<CountryDetailModel> {

    public final CountryDetailActivity activity;

    public CountryDetailCallback(CountryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<CountryDetailModel> call, @NonNull Response<CountryDetailModel> response) {
    }

    @Override
    public void onFailure(@NonNull Call<CountryDetailModel> call, @NonNull Throwable t) {
    }
}
