/*
 * Lists one country's competitions. injectToCountryDetail packs the country's id, name and logo
 * into the intent. onCreate binds the views, turns off the pull gesture and uses the name as the
 * action bar title. Each onResume shows the refresh indicator and requests the country detail
 * again, and CountryDetailCallback receives the result with this activity. showNoData swaps the
 * list for the empty view.
 */
package com.seldato.score.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldato.score.App;
import app.score.core.api.ScoreApi;
import com.seldato.score.listener.CountryDetailCallback;

import com.seldato.utils.CommonUtils;

import pop.footballscoreslive.R;

public class CountryDetailActivity extends AppCompatActivity {


    @BindView(R.id.rcv)
    public RecyclerView rcv;
    @BindView(R.id.nodata_frame)
    public FrameLayout nodata_frame;
    @BindView(R.id.swipeRedreshLayout)
    public SwipeRefreshLayout swipeRedreshLayout;

    public int countryId;

    /**
     * Opens the country's competitions.
     */
    public static void injectToCountryDetail(Activity activity, int c_id, String c_name, String c_logo) {
        Intent intent = new Intent(activity, CountryDetailActivity.class);
        intent.putExtra("country_id", c_id);
        intent.putExtra("country_name", c_name);
        intent.putExtra("country_logo", c_logo);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_country_detail);
        ButterKnife.bind(this, getWindow().getDecorView());

        //禁止下拉刷新
        swipeRedreshLayout.setEnabled(false);

        // A missing extra defaults to 0, and that id is still requested.
        countryId = getIntent().getIntExtra("country_id", 0);
        String countryName = getIntent().getStringExtra("country_name");

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(countryName);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The Up arrow finishes this activity instead of navigating to a declared parent.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();


        // This runs on every resume, so returning to the screen starts a fresh fetch with the
        // indicator shown.
        swipeRedreshLayout.setRefreshing(true);


        CommonUtils.getRetrofit().create(ScoreApi.class).getCountryDetail(countryId, App.appVersion).enqueue(new CountryDetailCallback(this));
    }


    /**
     * Hides the list and shows the no-data frame; nothing in this class switches them back.
     */
    public final void showNoData() {
        nodata_frame.setVisibility(View.VISIBLE);
        rcv.setVisibility(View.GONE);
    }
}
