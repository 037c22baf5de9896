/*
 * Shows the teams of one season in a four-column grid. onCreate reads the season id and title from
 * the intent. onResume shows the spinner and requests the season's teams, passing this activity to
 * SeasonTeamsCallback. The callback side can call showGroups for a sectioned grid with group
 * headers, showGroupTeams for a single group, or showNoData. Both grid paths add the spacing
 * decoration only when none exists yet, since reloads reuse the same RecyclerView.
 */
package com.seldato.score.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldato.utils.CommonUtils;
import app.score.core.api.ScoreApi;
import app.score.core.callback.SeasonTeamsCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldato.score.App;
import com.seldato.score.fragment.competitions.teams.CompTeamSpacesItemDecoration;
import com.seldato.score.fragment.competitions.teams.CompTeamsGridAdapter;
import com.seldato.score.fragment.competitions.teams.CompTeamsSectionAdapter;
import com.seldato.score.fragment.competitions.teams.SectionedGridRecyclerViewAdapter;
import com.seldato.score.model.competition.teams.CompTeamsGroup;

import java.util.ArrayList;
import java.util.List;

import pop.footballscoreslive.R;

public class TeamGirdListActivity extends BaseActivity {

    @BindView(R.id.recycler_teams)
    public RecyclerView recycler;
    @BindView(R.id.nodata_frame)
    public FrameLayout nodata_frame;

    @BindView(R.id.swipeRedreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Taken from the "s_id" extra, defaulting to 0, and sent to the server as a string.
     */
    public int seasonId;

    /**
     * Flattens all groups into one team list and records a header at the flat index of each
     * group's first team. For example, group A with 4 teams and group B with 3 give headers at 0
     * and 4 and a list of 7 teams.
     */
    public final void showGroups(List<CompTeamsGroup> groups) {
        List<SectionedGridRecyclerViewAdapter.Section> sectionList = new ArrayList<>();
        // A raw list is used because getTeams returns List<?>, whose elements are copied over
        // unchanged.
        List teamList = new ArrayList<>();
        int sectionIndex = 0;
        for (int j = 0; j < groups.size(); j++) {
            CompTeamsGroup group = groups.get(j);
            List<?> teams = group.getTeams();
            // The section is added before its teams are counted, so its position is where the
            // group's first team lands. An empty group gets the same position as the next header.
            sectionList.add(new SectionedGridRecyclerViewAdapter.Section(sectionIndex,
                    group.getG_name()));
            for (int i = 0; i < teams.size(); i++) {
                sectionIndex++;
                teamList.add(teams.get(i));
            }
        }

        TextView team_count_tv = findViewById(R.id.team_count_tv);
        // After the loop sectionIndex equals the total number of teams, so it doubles as the count
        // shown.
        team_count_tv.setText("" + sectionIndex);

        recycler.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recycler.setLayoutManager(layoutManager);
        // Decorations accumulate on the RecyclerView, so this check keeps repeated loads from
        // stacking extra spacing.
        if (recycler.getItemDecorationCount() == 0) {
            CompTeamSpacesItemDecoration gridSpacingItemDecoration = new CompTeamSpacesItemDecoration(CommonUtils.dp2px(this, 1.0f));
            recycler.addItemDecoration(gridSpacingItemDecoration);
        }

        CompTeamsGridAdapter mAdapter = new CompTeamsGridAdapter(this, requestManager, teamList);
        // The array is sized to the list so toArray fills it directly.
        SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sectionList.size()];
        // The sectioned adapter wraps the grid adapter and uses the comp_teams_item_header layout
        // for header rows, with the group name in group_name_tv.
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new SectionedGridRecyclerViewAdapter(this, R.layout.comp_teams_item_header, R.id.group_name_tv, recycler, mAdapter);
        // Sections are set before the adapter is attached to the RecyclerView.
        mSectionedAdapter.setSections(sectionList.toArray(dummy));
        recycler.setAdapter(mSectionedAdapter);

    }

    /**
     * Hides the grid. SeasonTeamsCallback shows it again when a later load has teams.
     */
    public final void showNoData() {
        nodata_frame.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
    }

    /**
     * Shows one group's teams in a plain four-column grid without headers; the count is just that
     * group's team list size.
     */
    public final void showGroupTeams(CompTeamsGroup groupTeams) {
        List<?> teams = groupTeams.getTeams();
        TextView team_count_tv = findViewById(R.id.team_count_tv);
        team_count_tv.setText(String.valueOf(teams.size()));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        CompTeamsSectionAdapter mAdapter = new CompTeamsSectionAdapter(this, groupTeams);
        if (recycler.getItemDecorationCount() == 0) {
            CompTeamSpacesItemDecoration gridSpacingItemDecoration = new CompTeamSpacesItemDecoration(CommonUtils.dp2px(this, 1.0f));
            recycler.addItemDecoration(gridSpacingItemDecoration);
        }
        recycler.setAdapter(mAdapter);
        recycler.setLayoutManager(layoutManager);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_gird_list);
     
        ButterKnife.bind(this, getWindow().getDecorView());
        // With the pull gesture off, the spinner is only shown or hidden from code.
        swipeRefreshLayout.setEnabled(false);
        seasonId = getIntent().getIntExtra("s_id", 0);
        // The "l_name" extra becomes the action bar title.
        String title = getIntent().getStringExtra("l_name");
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
   
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow finishes the activity and returns to the previous screen.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The team list reloads on every resume, and each response builds a fresh adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        swipeRefreshLayout.setRefreshing(true);
        
        CommonUtils.getRetrofit().create(ScoreApi.class).getSeasonTeams(seasonId + "", App.appVersion).enqueue(new SeasonTeamsCallback(this));
    }
}
