/*
 * The screen reads the league id, name and logo from the extras that injectToLeague writes, and
 * shows the header at once. It then asks the server for the league, and showSeason reveals the
 * season and teams entries only when the reply names a current season. A failed request is only
 * logged, so both entries keep the visibility the layout gives them.
 */
package com.seldato.score.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import app.score.core.api.ScoreApi;

import com.seldato.logger.LogUtils;
import com.seldato.score.App;
import com.seldato.score.model.pop.Leagues;
import com.seldato.utils.CommonUtils;

import pop.footballscoreslive.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One league: its logo and name, then its current season and that season's teams. Both entries
 * stay hidden until the server names a current season.
 */
public class LeagueActivity extends BaseActivity {

    /**
     * Taken from the "l_id" extra, and 0 when that extra is absent.
     */
    public int leagueId;
    public String leagueName;
    public TextView seasonView;
    public TextView teamsView;

    /**
     * Opens the league.
     */
    public static void injectToLeague(Activity activity, int l_id, String l_name, String l_logo) {
        // These extra keys must match the ones onCreate reads back.
        Intent intent = new Intent(activity, LeagueActivity.class);
        intent.putExtra("l_id", l_id);
        intent.putExtra("l_name", l_name);
        intent.putExtra("l_logo", l_logo);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_league);

        // With no "l_id" extra this is 0, and 0 is then sent to getLeague as the league id.
        leagueId = getIntent().getIntExtra("l_id", 0);
        leagueName = getIntent().getStringExtra("l_name");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(leagueName);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        requestManager.load(getIntent().getStringExtra("l_logo")).into((ImageView) findViewById(R.id.league_logo_iv));
        ((TextView) findViewById(R.id.league_name_tv)).setText(leagueName);
        seasonView = findViewById(R.id.league_season_tv);
        teamsView = findViewById(R.id.league_teams_tv);

        // The call runs asynchronously. Retrofit on Android delivers onResponse on the main
        // thread, so showSeason can change views directly.
        CommonUtils.getRetrofit().create(ScoreApi.class).getLeague(leagueId, App.appVersion).enqueue(new Callback<Leagues>() {
            @Override
            public void onResponse(@NonNull Call<Leagues> call, @NonNull Response<Leagues> response) {
                // body() is null for an unsuccessful HTTP reply, and showSeason treats that like a
                // league without a current season.
                showSeason(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Leagues> call, @NonNull Throwable t) {
                LogUtils.log(t.getMessage());
            }
        });
    }

    /**
     * Shows the entries of the league's current season; a league without one (id 0) shows none.
     */
    public final void showSeason(Leagues league) {
        if (league == null || league.getS_current_id() == 0) {
            return;
        }
        // Copied into a final local so both click lambdas capture the id from this reply.
        final int seasonId = league.getS_current_id();
        seasonView.setText(getString(R.string.league_season, league.getS_current_name()));
        seasonView.setVisibility(View.VISIBLE);
        seasonView.setOnClickListener(v -> {
            Intent intent = new Intent(this, CompetitionDetailActivity.class);
            // Both pages get the same season id, but under different extra keys: "season_id" here
            // and "s_id" for the teams grid.
            intent.putExtra("season_id", seasonId);
            startActivity(intent);
        });
        teamsView.setVisibility(View.VISIBLE);
        teamsView.setOnClickListener(v -> {
            Intent intent = new Intent(this, TeamGirdListActivity.class);
            intent.putExtra("s_id", seasonId);
            intent.putExtra("l_name", leagueName);
            startActivity(intent);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow, enabled in onCreate, just finishes this screen rather than building a
        // parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
