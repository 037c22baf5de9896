/*
 * Checks, under Robolectric, the rules the match screen rests on: BusinessFixtureUtil's text and
 * row binding for each match status, DataManager.transData's flattening of rounds into headed
 * rows, where EventsFragment.populateEvents puts goal rows, and which tabs H2HActivity.setupTabs
 * builds and opens on. Fixtures are built from JSON through Gson by the json helper. The events
 * test and the tabs test set fields on the fragment or activity before calling the method under
 * test, and those fields must be set first. The tab test swaps the static CommonUtils.retrofit for
 * a client whose callbacks are dropped, and tearDown puts it back to null.
 */
package com.seldato.score.h2h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldato.score.activities.H2HActivity;
import com.seldato.score.adpter.SectionAdapter;
import com.seldato.score.fragment.h2h.EventsFragment;
import com.seldato.score.model.BusinessFixtureUtil;
import com.seldato.score.model.Fixture;
import com.seldato.score.model.FixtureDetailModel;
import com.seldato.score.model.events.EventsModel;
import com.seldato.score.model.round.DataManager;
import com.seldato.score.model.round.Fixture2;
import com.seldato.score.model.round.Rounds;
import com.seldato.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pop.footballscoreslive.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The rules under the match screen: what a match shows for its status, the round list's
 * headings, where goal rows go when some goal events are not shown, and which tabs the screen
 * builds and opens on.
 */
@RunWith(RobolectricTestRunner.class)
public class H2HRulesTest {

    private static final Gson GSON = new Gson();

    /** Single quotes stand for double quotes. */
    private static <T> T json(String json, java.lang.reflect.Type type) {
        // Because every apostrophe is turned into a double quote, no JSON value written through
        // this helper can contain an apostrophe.
        return GSON.fromJson(json.replace('\'', '"'), type);
    }

    /**
     * Only the status varies between fixtures built here, so every difference a test sees comes
     * from the status alone.
     */
    private static Fixture match(String status) {
        // With a 1-1 score and penalties 4 and 3, FT_PEN totals work out as 1+4=5 and 1+3=4, shown
        // as "5(1) - 4(1)". The r_time of 67 becomes the LIVE status "'67".
        return json("{'status':'" + status + "','time':1718539200,'h_name':'Home','a_name':'Away',"
                + "'h_score':1,'a_score':1,'h_pen_score':4,'a_pen_score':3,'r_time':67}", Fixture.class);
    }

    @After
    public void tearDown() {
        // The field is static, so the unreachable client set by the tab test would otherwise stay
        // in place for every later test in the same process.
        CommonUtils.retrofit = null;
    }

    @Test
    public void statusDecidesWhatAMatchShows() {
        // A not-started match shows its kick-off time in place of a score, with an empty status.
        Fixture ns = match("NS");
        BusinessFixtureUtil util = BusinessFixtureUtil.reset(ns);
        assertEquals(CommonUtils.kickOffTime(ns.getTime()), util.getRound_time_or_score());
        assertEquals("", util.getRound_status());
        assertFalse(util.getIsScore());

        // A finished match shows the score "h - a" and the status FIN, and it counts as a score.
        util = BusinessFixtureUtil.reset(match("FT"));
        assertEquals("1 - 1", util.getRound_time_or_score());
        assertEquals("FIN", util.getRound_status());
        assertTrue(util.getIsScore());

        assertEquals("'67", BusinessFixtureUtil.reset(match("LIVE")).getRound_status());
        // each side's total is its match score plus its penalties, the match score in brackets
        assertEquals("5(1) - 4(1)", BusinessFixtureUtil.reset(match("FT_PEN")).getRound_time_or_score());

        // a postponed match strikes its time through; the same row showing a finished one clears it
        Context context = RuntimeEnvironment.getApplication();
        // A real match-row layout is inflated with no parent so that bindMatchRow can be checked
        // against its actual views.
        View row = View.inflate(context, R.layout.home_list__item, null);
        BusinessFixtureUtil.bindMatchRow(row, Glide.with(context), match("POSTP"));
        TextView time = row.findViewById(R.id.time_tv);
        TextView status = row.findViewById(R.id.status);
        // A postponed match still shows its kick-off time; the time is the same as ns's because
        // match() always uses the same time.
        assertEquals(CommonUtils.kickOffTime(ns.getTime()), time.getText().toString());
        assertTrue((time.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("POS", status.getText().toString());
        // The row is bound again, as a recycled row would be, so the strike-through set for POSTP
        // must be cleared explicitly.
        BusinessFixtureUtil.bindMatchRow(row, Glide.with(context), match("FT"));
        assertEquals(0, time.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // The status view, which showed "POS" a moment ago, is hidden for a not-started match.
        BusinessFixtureUtil.bindMatchRow(row, Glide.with(context), ns);
        assertEquals(View.GONE, status.getVisibility());

        // the round list's row, reused from a finished match for an abandoned one, shows it as not started
        List<Fixture2> rounds = new DataManager().transData(json("[{'schedules':[{'fixtures':["
                + "{'id':1,'status':'FT','h_score':2,'a_score':0},{'id':2,'status':'ABAN','time':1718539200}]}]}]",
                new TypeToken<List<Rounds>>() { }.getType()));
        // One holder is created and bound twice, first to the finished match and then to the
        // abandoned one, so the second bind must undo the score and status the first one set.
        SectionAdapter adapter = new SectionAdapter(Robolectric.buildActivity(FragmentActivity.class).setup().get(), rounds, 0);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 2);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        TextView rowTime = holder.itemView.findViewById(R.id.time_tv);
        // Row 1 is the ABAN fixture, so its kick-off time is expected in place of a score.
        assertEquals(CommonUtils.kickOffTime(rounds.get(1).getFixtures().getTime()), rowTime.getText().toString());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.status).getVisibility());

        // isShowSocre is true for the in-play and finished statuses tried here and false for NS
        // and POSTP; isPos is true for CANCL as well as for postponement.
        assertTrue(BusinessFixtureUtil.isShowSocre("HT"));
        assertTrue(BusinessFixtureUtil.isShowSocre("FT_PEN"));
        assertFalse(BusinessFixtureUtil.isShowSocre("NS"));
        assertFalse(BusinessFixtureUtil.isShowSocre("POSTP"));
        assertTrue(BusinessFixtureUtil.isPos("CANCL"));
        assertFalse(BusinessFixtureUtil.isPos("FT"));
    }

    @Test
    public void roundListHeadsEachRoundAndEachDay() {
        // There are two rounds, and Round 1 spans two days, the first of which has two fixtures,
        // so each heading case is covered.
        List<Rounds> rounds = json("[{'rg_name':'Round 1','schedules':["
                + "{'date':'2024-08-10','fixtures':[{'id':1},{'id':2}]},"
                + "{'date':'2024-08-11','fixtures':[{'id':3}]}]},"
                + "{'rg_name':'Round 2','schedules':[{'date':'2024-08-17','fixtures':[{'id':4}]}]}]",
                new TypeToken<List<Rounds>>() { }.getType());
        // transData gives one row per fixture, 2+1+1 = 4 rows, in the order the fixtures appear.
        List<Fixture2> rows = new DataManager().transData(rounds);

        assertEquals(4, rows.size());
        assertEquals("Round 1", rows.get(0).getRoundName());
        assertEquals("2024-08-10", rows.get(0).getDate());
        // The second fixture of the same day carries neither heading, so the list prints each
        // heading only once.
        assertNull(rows.get(1).getRoundName());
        assertNull(rows.get(1).getDate());
        // A new day within the same round gets a date but no round name.
        assertNull(rows.get(2).getRoundName());
        assertEquals("2024-08-11", rows.get(2).getDate());
        assertEquals("Round 2", rows.get(3).getRoundName());
        assertEquals("2024-08-17", rows.get(3).getDate());
        // Row 2 holds fixture 3, which shows the rows keep the input order.
        assertEquals(3, rows.get(2).getFixtures().getId());
    }

    @Test
    public void goalRowsCloseUpOverSkippedEvents() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // In the detail model, h_id 1 and a_id 2 decide the side: events with t_id 1 go on the
        // local side and events with t_id 2 on the visitor side.
        EventsFragment events = new EventsFragment("EVENTS", json("{'id':5,'h_id':1,'a_id':2}", FixtureDetailModel.class));
        // The fields populateEvents uses are set directly, so the events can be laid out without
        // running the fragment's view lifecycle.
        events.activity = activity;
        events.imageLoader = Glide.with(activity);
        events.eventsContainer = new LinearLayout(activity);
        events.populateEvents(json("{'goal_events':["
                + "{'t_id':1,'type':'goal','p_name':'A','minute':10},"
                + "{'t_id':2,'type':'var','p_name':'B','minute':20},"
                + "{'t_id':1,'type':'missed_penalty','p_name':'C','minute':30},"
                + "{'t_id':2,'type':'goal','p_name':'D','minute':40},"
                + "{'t_id':2,'type':'assist','p_name':'E','minute':40}],"
                + "'card_events':[],'substitution_events':[],'stats':[]}", EventsModel.class));

        // goals, VAR, substitutions, bookings
        assertEquals(4, events.eventsContainer.getChildCount());
        ViewGroup goals = events.eventsContainer.getChildAt(0).findViewById(R.id.event_contain);
        // Three of the five goal events appear here: the var event has its own card and the missed
        // penalty is not in this card.
        assertEquals(3, goals.getChildCount());
        assertEquals("A", ((TextView) goals.getChildAt(0).findViewById(R.id.eventPlayerLocal)).getText().toString());
        // D was the fourth event but is child 1, so rows are placed by the count of rows already
        // shown, not by the event's index, and no gap is left.
        assertEquals("D", ((TextView) goals.getChildAt(1).findViewById(R.id.eventPlayerVisitor)).getText().toString());
        assertEquals("40'", ((TextView) goals.getChildAt(1).findViewById(R.id.eventTime)).getText().toString());
        // The assist at the same minute gets its own visitor row after its goal.
        assertEquals("E", ((TextView) goals.getChildAt(2).findViewById(R.id.eventPlayerVisitor)).getText().toString());
        // The second card, the VAR one, holds B's event on the visitor side because its t_id is 2.
        ViewGroup var = events.eventsContainer.getChildAt(1).findViewById(R.id.event_contain);
        assertEquals(1, var.getChildCount());
        assertEquals("B", ((TextView) var.getChildAt(0).findViewById(R.id.eventPlayerVisitor)).getText().toString());
    }

    @Test
    public void tabsFollowTheServerAndOpenOnEvents() {
        // no reply ever reaches the screen: the test gives it its fixture itself
        CommonUtils.retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(command -> { }).build();
        // The server lists five tabs in mixed case; titles are shown in upper case, and lineups is
        // never among them.
        String tabs = "'tabs':['preview','lineups','EVENTS','round','table']";

        H2HActivity started = open("{'id':5,'s_id':3,'status':'FT'," + tabs + "}");
        assertEquals(List.of("PREVIEW", "EVENTS", "ROUND", "TABLE"), tabTitles(started));
        // For a finished match the screen opens on index 1, the EVENTS tab.
        assertEquals(1, ((ViewPager2) started.findViewById(R.id.viewPager)).getCurrentItem());

        H2HActivity notStarted = open("{'id':6,'s_id':3,'status':'NS'," + tabs + "}");
        // For a match not started the EVENTS tab is dropped too, and the screen opens on the first
        // tab.
        assertEquals(List.of("PREVIEW", "ROUND", "TABLE"), tabTitles(notStarted));
        assertEquals(0, ((ViewPager2) notStarted.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /**
     * The intent always asks for fixture 5, whatever id the JSON holds, because the fixture the
     * tabs are built from is the one assigned afterwards.
     */
    private static H2HActivity open(String fixture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H2HActivity.class);
        H2HActivity activity = Robolectric.buildActivity(H2HActivity.class, intent.putExtra("fixture_id", 5)).setup().get();
        // The fixture has to be in place before setupTabs runs, since the tabs and the opening
        // page are decided from its status and tab list.
        activity.fixture = json(fixture, FixtureDetailModel.class);
        activity.setupTabs();
        return activity;
    }

    /**
     * Titles are read from the TabLayout in tab order, so the list can be compared with the
     * expected order.
     */
    private static List<String> tabTitles(H2HActivity activity) {
        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(tabLayout.getTabAt(i).getText().toString());
        }
        return titles;
    }
}
