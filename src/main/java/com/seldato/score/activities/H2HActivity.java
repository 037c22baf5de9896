/*
 * Shows the detail of one fixture. onCreate starts a MoPub banner and requests the fixture detail,
 * passing this activity to FixtureDetailCallback. bindFixtureViews and setupTabs both read the
 * fixture field, which this class never assigns, so it must be set before either runs.
 * showEmptyLayout replaces the content with a no-data view.
 */
package com.seldato.score.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.seldato.score.App;
import com.seldato.score.adpter.FragmentLazyAdapter;
import app.score.core.api.ScoreApi;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.fragment.h2h.EventsFragment;
import com.seldato.score.fragment.h2h.PreviewFragment;
import com.seldato.score.fragment.h2h.RoundFragment3;
import com.seldato.score.fragment.h2h.TableFragment;
import com.seldato.score.listener.FixtureDetailCallback;
import com.seldato.score.listener.H2HBannerAdListener;
import com.seldato.score.listener.H2HNavigationClickListener;
import com.seldato.score.model.BusinessFixtureUtil;
import com.seldato.score.model.FixtureDetailModel;
import com.seldato.score.model.H2hTab;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mopub.mobileads.MoPubView;

import com.seldato.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pop.footballscoreslive.R;

public class H2HActivity extends BaseActivity {


    /**
     * Pager pages in tab order; setupTabs appends to this list without clearing it.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public FixtureDetailModel fixture;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h2h);


        // The banner view is created in code and is not added to any layout in this method;
        // H2HBannerAdListener receives both the activity and the view.
        MoPubView adView = new MoPubView(this);
        adView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");

        adView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

        adView.setBannerAdListener(new H2HBannerAdListener(this, adView));


        Intent intent = getIntent();
        // A missing fixture_id falls back to DEFAULT_FIXTURE_ID, which is 0, and that value is still
        // requested.
        int fixtureId = intent.getIntExtra("fixture_id", DEFAULT_FIXTURE_ID);


        // Concatenation turns the id into the request's path string.
        CommonUtils.getRetrofit().create(ScoreApi.class).getFixtureDetail("" + fixtureId, App.appVersion).enqueue(new FixtureDetailCallback(this));
    }


    public final void bindFixtureViews() {
        TextView h2h_l_name_tv = findViewById(R.id.h2h_l_name_tv);
        // The league name and the round-group name are joined by one space.
        h2h_l_name_tv.setText(fixture.getL_name() + " " + fixture.getRg_name());


        TextView h2h_h_team_name_tv = findViewById(R.id.h2h_h_team_name_tv);
        h2h_h_team_name_tv.setText(fixture.getH_name());
        TextView h2h_a_team_name_tv = findViewById(R.id.h2h_a_team_name_tv);
        h2h_a_team_name_tv.setText(fixture.getA_name());

        ImageView h2h_h_team_ic_img = findViewById(R.id.h2h_h_team_ic_img);
        requestManager.load(fixture.getH_logo()).into(h2h_h_team_ic_img);

        ImageView h2h_a_team_ic_img = findViewById(R.id.h2h_a_team_ic_img);
        requestManager.load(fixture.getA_logo()).into(h2h_a_team_ic_img);

        // Supplies the round status, the time-or-score text and the score flag used further down.
        BusinessFixtureUtil businessFixtureUtil = BusinessFixtureUtil.reset(fixture);

        TextView round_status = findViewById(R.id.round_status);
        round_status.setText(businessFixtureUtil.getRound_status());


        TextView round_date = findViewById(R.id.round_date);

        Locale locale = Locale.getDefault();


        // The fixture time is taken as epoch milliseconds.
        Date date = new Date(fixture.getTime());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // The weekday follows the device locale, but the month abbreviation is always US English,
        // e.g. "Sat 5 Mar" followed by the kick-off time.
        String weekday = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale);
        String dd = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        String mm = String.format(Locale.US, "%tb", cal.getTime());

        String str_date = weekday + " " + dd + " " + mm;
        round_date.setText(str_date + " " + CommonUtils.kickOffTime(fixture.getTime()));


        TextView round_time_or_score = findViewById(R.id.round_time_or_score);

        // Both branches are needed because paint flags persist on the TextView: a postponed status
        // adds the strike-through and any other status removes it.
        if (BusinessFixtureUtil.isPos(fixture.getStatus().trim())) {
            round_time_or_score.setPaintFlags(round_time_or_score.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            round_time_or_score.setPaintFlags(round_time_or_score.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        round_time_or_score.setText(businessFixtureUtil.getRound_time_or_score());



        String h_code = fixture.getH_code();
        String a_code = fixture.getA_code();


        // The fallback code is the name with its spaces removed, cut to three characters, e.g.
        // "Real Madrid" gives "Rea". This requires at least three non-space characters.
        if (TextUtils.isEmpty(h_code)) {
            h_code = fixture.getH_name().replaceAll(" ", "").substring(0, 3);
        }
        if (TextUtils.isEmpty(a_code)) {
            // This matches the home-side fallback. replace and replaceAll give the same result
            // here, because a single space is not a regex metacharacter.
            a_code = fixture.getA_name().replace(" ", "").substring(0, 3);
        }

        String title = "";

        // If the score text is "2 - 1", the title is "Rea 2 - 1 Bar"; without a score it is "Rea -
        // Bar".
        if (businessFixtureUtil.getIsScore()) {
            title = h_code + " " + businessFixtureUtil.getRound_time_or_score() + " " + a_code;
        } else {
            title = h_code + " - " + a_code;
        }


        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new H2HNavigationClickListener(this));


        // The left area opens the home team and the right area opens the away team, each passed as
        // team_id.
        findViewById(R.id.click_area_team_l).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(H2HActivity.this, TeamDetailActivity.class);
                intent.putExtra("team_id", fixture.getH_id());
                startActivity(intent);
            }
        });


        findViewById(R.id.click_area_team_r).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(H2HActivity.this, TeamDetailActivity.class);
                intent.putExtra("team_id", fixture.getA_id());
                startActivity(intent);
            }
        });


        // Opens the season this fixture belongs to, passing season_id, which
        // CompetitionDetailActivity reads.
        findViewById(R.id.jump_season).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(H2HActivity.this, CompetitionDetailActivity.class);
                intent.putExtra("season_id", fixture.getS_id());
                startActivity(intent);
            }
        });
    }


    /**
     * Creates one page per server tab name it recognizes, compared case-insensitively with the
     * H2hTab server names; any other name is skipped. The events page is added only when
     * isShowSocre accepts the trimmed status, and its position is kept so the pager opens on it.
     * For example, tabs [preview, events, table] with events shown give pages 0, 1 and 2 and open
     * at 1.
     */
    public final void setupTabs() {

        List<String> tabs = fixture.getTabs();

        int show_events_index = -1;

        for (int i = 0; i < tabs.size(); i++) {
            String tabName = tabs.get(i);

            if (tabName.equalsIgnoreCase(H2hTab.PREVIEW.server_name)) {
                fragments.add(new PreviewFragment(H2hTab.PREVIEW.local_name, fixture));
            } else if (tabName.equalsIgnoreCase(H2hTab.ROUND.server_name)) {
                fragments.add(new RoundFragment3(H2hTab.ROUND.local_name, fixture));
            } else if (tabName.equalsIgnoreCase(H2hTab.TABLE.server_name)) {
                fragments.add(new TableFragment(H2hTab.TABLE.local_name, fixture.getS_id()));
            } else if (tabName.equalsIgnoreCase(H2hTab.EVENTS.server_name) && BusinessFixtureUtil.isShowSocre(fixture.getStatus().trim())) {
                // The size is read before add, so it equals the new page's position.
                show_events_index = fragments.size();
                fragments.add(new EventsFragment(H2hTab.EVENTS.local_name, fixture));
            }
        }


        /**2、定义 TabLayout 对象**/
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager2 = findViewById(R.id.viewPager);
        viewPager2.setAdapter(new FragmentLazyAdapter(H2HActivity.this, fragments));

        /**3、将两者进行关联**/
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        /**3.1、设置不同页数Tab选项名称**/
                        BaseFragment fragment = fragments.get(position);

                        tab.setText(fragment.getTabTitle());
                    }
                });
        // attach must follow setAdapter, because TabLayoutMediator throws if the ViewPager2 has no
        // adapter yet.
        mediator.attach();

        if (show_events_index != -1) {
            // false jumps straight to the page with no scroll animation.
            viewPager2.setCurrentItem(show_events_index, false);
        }
    }


    /**
     * Replaces all of h2h_p's content with the no-data layout.
     */
    public final void showEmptyLayout() {
        ConstraintLayout h2h_p = findViewById(R.id.h2h_p);
        h2h_p.removeAllViews();
        View no_data = View.inflate(H2HActivity.this, R.layout.no_data_layout, null);
        // The child reuses h2h_p's own layout params object.
        h2h_p.addView(no_data, 0, h2h_p.getLayoutParams());
    }


    public static final int DEFAULT_FIXTURE_ID = 0;
}
