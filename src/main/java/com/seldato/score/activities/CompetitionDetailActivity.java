/*
 * Shows one season of a competition. It reads the season id from the launching intent, binds the
 * tab and pager views and sets up the toolbar. It then asks ScoreApi for the season detail and
 * hands the asynchronous result to a CompetitionDetailCallback that holds this activity.
 */
package com.seldato.score.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldato.score.App;
import app.score.core.api.ScoreApi;
import com.seldato.score.fragment.base.CompBaseFragment;
import com.seldato.score.listener.CompetitionDetailCallback;
import com.seldato.score.listener.CompetitionNavigationClickListener;
import com.google.android.material.tabs.TabLayout;

import com.seldato.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import pop.footballscoreslive.R;

public class CompetitionDetailActivity extends BaseActivity {


    public List<CompBaseFragment> fragments = new ArrayList<>();
    @BindView(R.id.tabLayout)
    public TabLayout tab_layout;
    @BindView(R.id.pager)
    public ViewPager2 viewPager;
    /**
     * Unlike the tab and pager fields, this view is not bound by ButterKnife; onCreate looks it up
     * with findViewById.
     */
    public TextView selectSeasonView;

    public int seasonId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_detail);
        // Binding must follow setContentView, because the generated binding requires the tab and
        // pager ids to exist in the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());


        // A missing extra yields 0, and that value is still requested as "0".
        seasonId = getIntent().getIntExtra("season_id", DEFAULT_SEASON_ID);


        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new CompetitionNavigationClickListener(this));

        selectSeasonView = findViewById(R.id.select_season);


        // Concatenation turns the id into the path string, e.g. 42 becomes "42". enqueue returns
        // at once and the callback runs later.
        CommonUtils.getRetrofit().create(ScoreApi.class).getSeasonDetail(seasonId + "", App.appVersion).enqueue(new CompetitionDetailCallback(this));

    }


    public static final int DEFAULT_SEASON_ID = 0;
}
