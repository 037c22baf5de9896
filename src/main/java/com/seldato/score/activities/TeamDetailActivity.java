/*
 * Loads a team by the id passed in the intent and fills the header and a tabbed pager with the
 * result. onCreate enqueues the detail request. A failed call, a null body, or any exception while
 * binding makes showNoDataLayout replace the whole screen with a placeholder. On success the model
 * is stored in team, and bindTeamHeader then setupTabs read it. Both helpers therefore need team
 * to be non-null.
 */
package com.seldato.score.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.seldato.utils.CommonUtils;
import com.seldato.logger.LogUtils;
import app.score.core.api.ScoreApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldato.score.App;
import com.seldato.score.adpter.FragmentLazyAdapter;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.fragment.team.matches.TMatchesFrag;
import com.seldato.score.fragment.team.players.TPlayerFrag;
import com.seldato.score.fragment.team.table.TeamTableFragment;
import com.seldato.score.fragment.team.transfer.TransferFrag;
import com.seldato.score.model.team.TeamDateilModel;
import com.seldato.score.model.team.TeamTab;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import pop.footballscoreslive.R;

public class TeamDetailActivity extends BaseActivity {
    /**
     * The fallback team id when the intent has no "team_id"; the request is still sent with it.
     */
    public static final int defaultId = 0;

    @BindView(R.id.tabLayout)
    public TabLayout tab_layout;
    @BindView(R.id.pager)
    public ViewPager2 viewPager;

    /**
     * The list order is the tab order, and the tab mediator reads each title by position from this
     * list. setupTabs only appends to it, so it is meant to run once.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Stays null until a response with a body arrives.
     */
    public TeamDateilModel team;

    /**
     * The comp_iv view is bound to l_team_logoImg.
     */
    @BindView(R.id.comp_iv)
    public ImageView l_team_logoImg;
    @BindView(R.id.team_l_name)
    public TextView l_team_nameTV;
    @BindView(R.id.team_iv)
    public ImageView team_logoImg;
    @BindView(R.id.team_c_logo)
    public ImageView c_team_logoImg;
    @BindView(R.id.team_c_name)
    public TextView c_team_nameTv;


    /**
     * Each tab fragment gets its tab title and the same team id. The order is players, transfers,
     * matches, then table.
     */
    public final void setupTabs() {
        fragments.add(new TPlayerFrag(TeamTab.PLAYERS.local_name, team.getT_id()));
        fragments.add(new TransferFrag(TeamTab.TRANSFERS.local_name, team.getT_id()));
        fragments.add(new TMatchesFrag(TeamTab.MATCHES.local_name, team.getT_id()));
        fragments.add(new TeamTableFragment(TeamTab.TABLE.local_name, team.getT_id()));
        
        viewPager.setAdapter(new FragmentLazyAdapter(this, fragments));
        // attach needs the pager to already have an adapter, which is why it follows setAdapter.
        // It creates one tab per page, titled from the fragment at the same position.
        new TabLayoutMediator(tab_layout, viewPager, (tab, position) ->
                tab.setText(fragments.get(position).getTabTitle())
        ).attach();

    }

    public final void bindTeamHeader() {
        // The toolbar is installed as the action bar here, so getSupportActionBar is only usable
        // after setSupportActionBar.
        Toolbar mToolBar = findViewById(R.id.tool_bar);
        mToolBar.setTitle(team.getT_name());
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        l_team_nameTV.setText(team.getL_name());
        c_team_nameTv.setText(team.getC_name());

        // requestManager is inherited from BaseActivity and loads each logo from the model into
        // its image view.
        requestManager.load(team.getL_logo()).into(l_team_logoImg);
        requestManager.load(team.getT_logo()).into(team_logoImg);
        requestManager.load(team.getC_logo()).into(c_team_logoImg);
    }

    /**
     * Removes every child of team_detail_layout, tabs and pager included, and inserts the
     * placeholder at index 0 with the container's own layout params. This works even if the header
     * was partly filled.
     */
    public final void showNoDataLayout() {
        ConstraintLayout layout = findViewById(R.id.team_detail_layout);
        layout.removeAllViews();
        RelativeLayout noLayout = (RelativeLayout) View.inflate(this, R.layout.no_data_layout, null);
        layout.addView(noLayout, 0, layout.getLayoutParams());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);
        ButterKnife.bind(this, getWindow().getDecorView());
        int team_id = getIntent().getIntExtra("team_id", TeamDetailActivity.defaultId);
   
        // The numeric id is sent as a string, e.g. 42 becomes "42".
        Call<TeamDateilModel> call = CommonUtils.getRetrofit().create(ScoreApi.class).getTeamDetail("" + team_id, App.appVersion);
        call.enqueue(new Callback<TeamDateilModel>() {

            @Override
            public void onFailure(@NonNull Call<TeamDateilModel> call, Throwable t) {
                showNoDataLayout();
            }

            @Override
            public void onResponse(@NonNull Call<TeamDateilModel> call, @NonNull Response<TeamDateilModel> response) {
                // Retrofit returns a null body for a non-2xx response as well, so that case also
                // ends in the placeholder below.
                team = response.body();
                // A null body also ends in the placeholder, before anything reads the model.
                if (team == null) {
                    showNoDataLayout();
                    return;
                }
                // If anything in the header or tab setup throws, such as a missing field, the
                // screen falls back to the placeholder and the message is logged.
                try {
                    bindTeamHeader();
                    setupTabs();
                } catch (Throwable t) {
                    showNoDataLayout();
                    LogUtils.log(t.getMessage());
                    t.printStackTrace();
                }
            }

        });
    }
}
