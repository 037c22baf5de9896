/*
 * Drives H2HActivity end to end against a local ScoreServer loaded with DATA, checking each tab
 * for a finished match (11) and a not-started one (14), and checking the empty layout for an id
 * that is not in the data (999). Each test calls open, which starts the server and runs the
 * activity through setup. The test then polls with TestSupport.waitUntil until views built from
 * the server's replies appear, because tabs and pages are filled asynchronously. Tests that move
 * to another page use setCurrentItem without a smooth scroll before waiting on that page's views.
 * The controller is kept so that one test can destroy the screen while replies are pending, and
 * the server is stopped after each test.
 */
package com.seldato.score.h2h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.seldato.score.TestSupport;
import com.seldato.score.activities.H2HActivity;
import com.seldato.score.fragment.h2h.EventsFragment;
import com.seldato.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pop.footballscoreslive.R;
import scoreserver.ScoreServer;

/**
 * The match screen opened from a match row, one test per tab, on a season of four matches:
 * 11 United 2-1 Liverpool and 12 Arsenal 0-1 Liverpool in round 1, 13 Liverpool 1-1 United in
 * round 2, 14 United - Liverpool not started in round 3.
 */
@RunWith(RobolectricTestRunner.class)
public class H2HScreenTest {

    /**
     * Several expected values follow from this data. Fixture 11's third goal at minute 90 with
     * e_minute 2 shows as 92'. The United-Liverpool record is one United win (11) and one draw
     * (13). United's points are 3+1 = 4. Liverpool's goal difference is (1+1+1) - (2+0+1) = 0.
     */
    private static final String DATA = "{"
            + "'countries':[{'c_id':1,'c_name':'England','continent_id':1}],"
            + "'leagues':[{'l_id':10,'l_name':'Premier League','c_id':1}],"
            + "'seasons':[{'s_id':100,'l_id':10,'s_name':'2024/2025','current':true}],"
            + "'teams':[{'t_id':1,'t_name':'Manchester United','t_code':'MUN','c_id':1},"
            + "{'t_id':2,'t_name':'Liverpool','t_code':'LIV','c_id':1},"
            + "{'t_id':3,'t_name':'Arsenal','t_code':'ARS','c_id':1}],"
            + "'players':[{'p_id':7,'t_id':1,'p_name':'Bruno Fernandes'},{'p_id':8,'t_id':2,'p_name':'Mohamed Salah'}],"
            + "'fixtures':["
            + "{'id':11,'s_id':100,'h_id':1,'a_id':2,'time':1722693600,'status':'FT','h_score':2,'a_score':1,'r_name':1,'rg_name':'Round 1'},"
            + "{'id':12,'s_id':100,'h_id':3,'a_id':2,'time':1722780000,'status':'FT','h_score':0,'a_score':1,'r_name':1,'rg_name':'Round 1'},"
            + "{'id':13,'s_id':100,'h_id':2,'a_id':1,'time':1723298400,'status':'FT','h_score':1,'a_score':1,'r_name':2,'rg_name':'Round 2'},"
            + "{'id':14,'s_id':100,'h_id':1,'a_id':2,'time':1723903200,'status':'NS','r_name':3,'rg_name':'Round 3',"
            + "'venue':{'name':'Old Trafford','city':'Manchester','capacity':74310},"
            + "'weather':{'description':'light rain','temperature':17}}],"
            + "'events':[{'f_id':11,'kind':'goal','t_id':1,'p_id':7,'type':'goal','minute':23},"
            + "{'f_id':11,'kind':'goal','t_id':2,'p_id':8,'type':'goal','minute':60},"
            + "{'f_id':11,'kind':'goal','t_id':1,'p_id':7,'type':'penalty','minute':90,'e_minute':2}],"
            + "'stats':[{'f_id':11,'t_id':1,'general':{'possessiontime':58,'corners':6,'offsides':2},"
            + "'shot':{'total':14,'ongoal':6,'offgoal':8},'defence':{'saves':2,'tackles':15},"
            + "'discipline':{'fouls':9,'yellowcards':1,'redcards':0}},"
            + "{'f_id':11,'t_id':2,'general':{'possessiontime':42,'corners':3,'offsides':1},"
            + "'shot':{'total':9,'ongoal':3,'offgoal':6},'defence':{'saves':4,'tackles':18},"
            + "'discipline':{'fouls':12,'yellowcards':3,'redcards':0}}]"
            + "}";

    private ScoreServer server;
    /**
     * The controller is kept so a test can pause, stop and destroy the activity itself.
     */
    private ActivityController<H2HActivity> controller;

    @After
    public void stopServer() {
        // The guard means a test that failed before open started a server does not also fail here.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Each call starts its own server, so a test calls this once; setup runs the activity through
     * create and resume, and the fixture request goes out during that.
     */
    private H2HActivity open(int fixtureId) throws Exception {
        server = TestSupport.startServerQuoted(DATA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H2HActivity.class).putExtra("fixture_id", fixtureId);
        controller = Robolectric.buildActivity(H2HActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * This fails with a cast or null error if the id is missing from parent or does not name a
     * TextView, so a missing view fails the test at once.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static TabLayout tabs(H2HActivity activity) {
        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        // Tabs appear only after the fixture reply has been handled, so tests must wait for them
        // before reading pages.
        TestSupport.waitUntil(() -> tabLayout.getTabCount() > 0);
        return tabLayout;
    }

    @Test
    public void finishedMatchOpensOnItsEvents() throws Exception {
        H2HActivity activity = open(11);
        // The finished match has four tabs: PREVIEW, EVENTS, ROUND and TABLE.
        assertEquals(4, tabs(activity).getTabCount());
        assertEquals("2 - 1", text(activity.getWindow().getDecorView(), R.id.round_time_or_score));
        assertEquals("FIN", text(activity.getWindow().getDecorView(), R.id.round_status));
        // The title uses the team codes with the score between them.
        assertEquals("MUN 2 - 1 LIV", ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle().toString());
        assertEquals("EVENTS", tabs(activity).getTabAt(((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem()).getText());

        // The events page's views are filled only after its own reply, so the test waits for at
        // least one card.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.h2h_events_outside_linear) != null
                && ((ViewGroup) activity.findViewById(R.id.h2h_events_outside_linear)).getChildCount() > 0);
        LinearLayout cards = activity.findViewById(R.id.h2h_events_outside_linear);
        ViewGroup goals = cards.getChildAt(0).findViewById(R.id.event_contain);
        assertEquals(3, goals.getChildCount());
        View first = goals.getChildAt(0);
        assertEquals("Bruno Fernandes", text(first, R.id.eventPlayerLocal));
        assertEquals("23'", text(first, R.id.eventTime));
        // A local-side event hides the visitor half of its row, keeping the row's layout but
        // showing nothing there.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.visitor_rl_container).getVisibility());
        View second = goals.getChildAt(1);
        assertEquals("Mohamed Salah", text(second, R.id.eventPlayerVisitor));
        assertEquals(View.INVISIBLE, second.findViewById(R.id.local_rl_container).getVisibility());
        // The third goal's minute comes from 90 + e_minute 2.
        assertEquals("92'", text(goals.getChildAt(2), R.id.eventTime));

        // Possession values are shown with a percent sign, and both sides are read from the same
        // stat row.
        View possession = cards.findViewById(R.id.possession);
        assertEquals("58%", text(possession, R.id.eventStatsLocal));
        assertEquals("42%", text(possession, R.id.eventStatsVisitor));
        assertEquals("14", text(cards.findViewById(R.id.total), R.id.eventStatsLocal));

        // two refreshes in flight: the later reply replaces the earlier one's cards
        int shown = cards.getChildCount();
        // The cast shows that fragments entry 3 is the EventsFragment; list positions do not
        // follow tab order.
        EventsFragment page = (EventsFragment) activity.fragments.get(3);
        page.onRefresh();
        page.onRefresh();
        TestSupport.waitForReplies();
        // The card count is unchanged after two refreshes, so a later reply replaces the cards
        // instead of adding to those from the earlier one.
        assertEquals(shown, cards.getChildCount());
    }

    @Test
    public void notStartedMatchShowsKickOffAndNoEvents() throws Exception {
        H2HActivity activity = open(14);
        TabLayout tabLayout = tabs(activity);
        // For a match not started, only PREVIEW, ROUND and TABLE are built.
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("PREVIEW", tabLayout.getTabAt(0).getText());
        assertEquals("ROUND", tabLayout.getTabAt(1).getText());
        assertEquals("TABLE", tabLayout.getTabAt(2).getText());
        // The kick-off is checked against the fixture's time in seconds multiplied by 1000.
        assertEquals(CommonUtils.kickOffTime(1723903200000L), text(activity.getWindow().getDecorView(), R.id.round_time_or_score));
        // With no score the title shows the codes joined by a bare dash.
        assertEquals("MUN - LIV", ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle().toString());
        // The heading joins the league name and the round group's name.
        assertEquals("Premier League Round 3", text(activity.getWindow().getDecorView(), R.id.h2h_l_name_tv));
    }

    @Test
    public void previewShowsVenueWeatherRecordAndLatestMatches() throws Exception {
        H2HActivity activity = open(14);
        tabs(activity);
        TestSupport.waitUntil(() -> activity.findViewById(R.id.venue_tv) != null
                && ((TextView) activity.findViewById(R.id.venue_tv)).length() > 0);
        // The root view is used so that every preview view can be looked up from one place.
        View page = activity.findViewById(R.id.preview_record).getRootView();
        assertEquals("Venue: Old Trafford, Manchester (74310)", text(page, R.id.venue_tv));
        assertEquals("Weather: light rain, 17°C", text(page, R.id.weather_tv));
        // The record counts only the finished meetings of the two teams: 11 a United win and 13 a
        // draw, so Liverpool won none.
        assertEquals("Manchester United won 1", text(page, R.id.won_tv));
        assertEquals("Draw 1", text(page, R.id.draw_tv));
        assertEquals("Liverpool won 0", text(page, R.id.lost_tv));

        // head to head, then each side's latest matches, newest first
        ViewGroup cards = activity.findViewById(R.id.preview_matches);
        // There are three cards: head to head, then the home side's latest matches, then the away
        // side's.
        assertEquals(3, cards.getChildCount());
        ViewGroup head2heads = cards.getChildAt(0).findViewById(R.id.event_contain);
        assertEquals(2, head2heads.getChildCount());
        // Newest first puts 13 (Liverpool at home, 1-1) before 11.
        assertEquals("Liverpool", text(head2heads.getChildAt(0), R.id.team_name_tv));
        assertEquals("1 - 1", text(head2heads.getChildAt(0), R.id.time_tv));
        assertEquals("FIN", text(head2heads.getChildAt(0), R.id.status));
        assertEquals("LATEST MATCHES: Liverpool", text(cards.getChildAt(2), R.id.title_tv));
        ViewGroup awayLatest = cards.getChildAt(2).findViewById(R.id.event_contain);
        // Liverpool's three finished matches are shown, newest first, with 12 at Arsenal in the
        // middle.
        assertEquals(3, awayLatest.getChildCount());
        assertEquals("Arsenal", text(awayLatest.getChildAt(1), R.id.team_name_tv));
        assertEquals("0 - 1", text(awayLatest.getChildAt(1), R.id.time_tv));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void roundTabListsTheSeasonAndOpensOnlyAnotherMatch() throws Exception {
        H2HActivity activity = open(14);
        tabs(activity);
        // straight to the page: a smooth scroll would also build the next page
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        TestSupport.waitUntil(() -> activity.findViewById(R.id.round_rcv) != null
                && ((RecyclerView) activity.findViewById(R.id.round_rcv)).getChildCount() == 4);
        RecyclerView recycler = activity.findViewById(R.id.round_rcv);

        // The first row of a round carries both the round and the date heading.
        View first = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Round 1", text(first, R.id.round_tv));
        assertEquals("2024-08-03", text(first, R.id.date_tv));
        View second = recycler.findViewHolderForAdapterPosition(1).itemView;
        // A row that continues a round has no round view at all, not just an empty one.
        assertNull(second.findViewById(R.id.round_tv));
        assertEquals("2024-08-04", text(second, R.id.date_tv));
        assertEquals("Arsenal", text(second, R.id.team_name_tv));
        View last = recycler.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Round 3", text(last, R.id.round_tv));

        // The last row is match 14, the one already open, and clicking it starts no screen.
        last.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Clicking another match's row opens a new match screen for that fixture's id.
        second.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(H2HActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(12, opened.getIntExtra("fixture_id", 0));
    }

    @Test
    public void tableTabShowsTheSeasonStandings() throws Exception {
        H2HActivity activity = open(14);
        tabs(activity);
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        TestSupport.waitUntil(() -> activity.findViewById(R.id.h2h_ranking_outside_linear) != null
                && ((ViewGroup) activity.findViewById(R.id.h2h_ranking_outside_linear)).getChildCount() > 0);
        // The standings rows are in the content view of the first ranking card.
        ViewGroup rows = ((ViewGroup) activity.findViewById(R.id.h2h_ranking_outside_linear)).getChildAt(0).findViewById(R.id.content);
        // There is one row for each of the three teams in the season.
        assertEquals(3, rows.getChildCount());
        assertEquals("Manchester United", text(rows.getChildAt(0), R.id.clasificacionEquipo));
        // United have 3 points for the 2-1 win and 1 for the 1-1 draw.
        assertEquals("4", text(rows.getChildAt(0), R.id.clasificacionPTS));
        assertEquals("Liverpool", text(rows.getChildAt(1), R.id.clasificacionEquipo));
        assertEquals("0", text(rows.getChildAt(1), R.id.clasificacionGD));
        // Liverpool's form strip has one entry for each of their three finished matches.
        assertEquals(3, ((ViewGroup) rows.getChildAt(1).findViewById(R.id.clasificacionRacha)).getChildCount());
    }

    @Test
    public void repliesAfterTheScreenClosedChangeNothing() throws Exception {
        H2HActivity activity = open(14);
        tabs(activity);
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The round page must be resumed before refreshing it means anything.
        TestSupport.waitUntil(() -> activity.fragments.get(1).isResumed());
        // The first replies are allowed to settle so only the refreshes below are left pending.
        TestSupport.waitForReplies();
        activity.fragments.get(0).onRefresh();
        activity.fragments.get(1).onRefresh();
        // The screen is destroyed while both refreshes are still in flight.
        controller.pause().stop().destroy();
        TestSupport.waitForReplies();
        // The round page still has no view after the late replies, so nothing recreated or filled
        // it.
        assertNull(activity.fragments.get(1).getView());
    }

    @Test
    public void unknownFixtureShowsTheEmptyLayout() throws Exception {
        // Fixture 999 is not in DATA, so the server's reply carries no match.
        H2HActivity activity = open(999);
        ViewGroup page = activity.findViewById(R.id.h2h_p);
        // The page ends up with a single child, the empty layout, in place of its normal content.
        TestSupport.waitUntil(() -> page.getChildCount() == 1);
        // The toolbar is gone because the page's content has been replaced.
        assertNull(activity.findViewById(R.id.tool_bar));
        assertEquals(activity.getString(R.string.no_data), ((TextView) ((ViewGroup) page.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
