/*
 * Handles the league-season reply for the competition screen, writing straight into the activity's
 * public views and page list. On a reply with seasons, it sets the title and labels the picker
 * with the season whose id equals the activity's seasonId. Every other season becomes a picker
 * choice. It then rebuilds the pages as a rounds page and a table page for that season id and
 * links them to the tabs. An empty reply or a failed call hides the season label, tabs and pager
 * and adds the no-data layout to the pager's parent.
 */
package com.seldato.score.listener;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayoutMediator;
import com.seldato.logger.LogUtils;
import com.seldato.score.activities.CompetitionDetailActivity;
import com.seldato.score.adpter.CompFragmentLazyAdapter;
import com.seldato.score.fragment.h2h.RoundFragment3;
import com.seldato.score.fragment.h2h.TableFragment;
import com.seldato.score.model.team.matches.SpLeagues;
import com.seldato.score.model.team.matches.SpYearSeasons;

import java.util.ArrayList;
import java.util.List;

import pop.footballscoreslive.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a season: the league's name as title, the season's name in select_season (a tap offers the
 * league's other seasons), and its rounds and table as pages. No data shows the placeholder.
 */
public class CompetitionDetailCallback implements Callback<SpLeagues> {

    /**
     * The screen this callback fills; its seasonId decides which season is labelled and which
     * pages are built.
     */
    public final CompetitionDetailActivity activity;

    public CompetitionDetailCallback(CompetitionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<SpLeagues> call, @NonNull Response<SpLeagues> response) {
        SpLeagues league = response.body();
        // A missing body, a missing season list and an empty one all count as no data.
        if (league == null || league.getSeasons() == null || league.getSeasons().isEmpty()) {
            showNoData();
            return;
        }
        activity.getSupportActionBar().setTitle(league.getL_name());

        // The other seasons, in the server's order, are the choices of the season picker.
        final List<SpYearSeasons> others = new ArrayList<>();
        // When no season's id equals seasonId, the label's text is left unchanged and every season
        // becomes a choice.
        for (SpYearSeasons season : league.getSeasons()) {
            if (season.getS_id() == activity.seasonId) {
                activity.selectSeasonView.setText(season.getS_name());
            } else {
                others.add(season);
            }
        }
        // The listener captures this reply's list, so a later reply replaces the choices.
        activity.selectSeasonView.setOnClickListener(v -> pickSeason(others));

        // Cleared first so that a repeated reply does not add a second rounds-and-table pair.
        activity.fragments.clear();
        activity.fragments.add(new RoundFragment3("ROUNDS", activity.seasonId));
        activity.fragments.add(new TableFragment("TABLE", activity.seasonId));
        activity.viewPager.setAdapter(new CompFragmentLazyAdapter(activity, activity.fragments));
        // Each tab's title comes from the page at the same index the pager uses.
        new TabLayoutMediator(activity.tab_layout, activity.viewPager,
                (tab, position) -> tab.setText(activity.fragments.get(position).getTabTitle())).attach();
    }

    @Override
    public void onFailure(@NonNull Call<SpLeagues> call, @NonNull Throwable t) {
        showNoData();
        LogUtils.log(t.getMessage());
    }

    /**
     * Lists the other seasons; the picked one opens in a new screen.
     */
    public void pickSeason(final List<SpYearSeasons> others) {
        // With no other season, a tap does nothing and no dialog opens.
        if (others.isEmpty()) {
            return;
        }
        // Names keep the order of others, so the dialog's which index picks the matching season.
        String[] names = new String[others.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = others.get(i).getS_name();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.select_season)
                .setItems(names, (dialog, which) -> {
                    // Starts a new competition screen carrying only the season_id extra; this
                    // screen is not finished, so back returns to it.
                    Intent intent = new Intent(activity, CompetitionDetailActivity.class);
                    intent.putExtra("season_id", others.get(which).getS_id());
                    activity.startActivity(intent);
                })
                .show();
    }

    /**
     * Hides the season and its pages and shows the placeholder in their place.
     */
    public void showNoData() {
        activity.selectSeasonView.setVisibility(View.GONE);
        activity.tab_layout.setVisibility(View.GONE);
        activity.viewPager.setVisibility(View.GONE);
        // Inflating with a parent attaches the no-data layout to the pager's parent, which is cast
        // to ViewGroup.
        LayoutInflater.from(activity).inflate(R.layout.no_data_layout, (ViewGroup) activity.viewPager.getParent());
    }
}
