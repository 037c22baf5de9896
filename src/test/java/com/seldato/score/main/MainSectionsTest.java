/*
 * Drives MainActivity through its bottom-navigation sections against a local score server. start
 * opens the server on DATA before each test and stop closes it after, so every test gets a fresh
 * server and a freshly set-up activity. Each test switches to a section, waits until the expected
 * number of rows is laid out, then compares the visible texts and the intents that clicks start.
 * texts flattens a view tree into its visible strings so a whole row or list can be matched as one
 * string. openList combines the section switch with that wait for the list sections.
 */
package com.seldato.score.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.TestSupport;
import com.seldato.score.activities.H2HActivity;
import com.seldato.score.activities.MainActivity;
import com.seldato.score.activities.SelCountryActivity;
import com.seldato.score.fragment.main.CompsFragment;
import com.seldato.score.fragment.main.Live3Fragment;
import com.seldato.score.fragment.main.PopularListFragment;
import com.seldato.score.fragment.main.SoccerMatchListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pop.footballscoreslive.R;
import scoreserver.ScoreServer;

/**
 * The five sections of MainActivity, each opened the way the app opens it, on the data below.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSectionsTest {

    /**
     * Fixtures 1 and 2 have day 0 and fixture 3 has day 1, so the today page should list only the
     * first two and the page before it nothing. Championship, Getafe and Mayoral lack the popular
     * flag, which is why the competitions, teams and players sections expect two, five and two
     * rows.
     */
    static final String DATA = "{'countries':[{'c_id':1,'c_name':'England','continent_id':1},"
            + "{'c_id':2,'c_name':'Spain','continent_id':1}],"
            + "'leagues':[{'l_id':10,'l_name':'Premier League','c_id':1,'popular':true},"
            + "{'l_id':20,'l_name':'La Liga','c_id':2,'popular':true},{'l_id':30,'l_name':'Championship','c_id':1}],"
            + "'seasons':[{'s_id':100,'l_id':10,'s_name':'2024/2025','current':true},"
            + "{'s_id':200,'l_id':20,'s_name':'2024/2025','current':true}],"
            + "'teams':[{'t_id':1,'t_name':'Arsenal','c_id':1,'popular':true},{'t_id':2,'t_name':'Chelsea','c_id':1,'popular':true},"
            + "{'t_id':3,'t_name':'Barcelona','c_id':2,'popular':true},{'t_id':4,'t_name':'Sevilla','c_id':2,'popular':true},"
            + "{'t_id':5,'t_name':'Leeds','c_id':1,'popular':true},{'t_id':6,'t_name':'Getafe','c_id':2}],"
            + "'players':[{'p_id':1,'t_id':1,'p_name':'Saka','position_id':4,'p_age':23,'rating':'7.9','popular':true},"
            + "{'p_id':2,'t_id':3,'p_name':'Pedri','position_id':3,'p_age':22,'rating':'7.5','popular':true},"
            + "{'p_id':3,'t_id':6,'p_name':'Mayoral','position_id':4,'p_age':27,'rating':'6.8'}],"
            + "'fixtures':[{'id':1,'s_id':100,'h_id':1,'a_id':2,'day':0,'kickoff':'15:00','status':'FT','h_score':2,'a_score':1},"
            + "{'id':2,'s_id':200,'h_id':3,'a_id':4,'day':0,'kickoff':'18:30','status':'NS'},"
            + "{'id':3,'s_id':100,'h_id':5,'a_id':1,'day':1,'kickoff':'20:00','status':'NS'}]}";

    private ScoreServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // The server is started first so it is already listening when setup() takes the activity
        // through create and resume, where the first section starts loading.
        server = TestSupport.startServerQuoted(DATA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        // JUnit runs this after every test, failed ones included, so no server outlives its test.
        server.stop();
    }

    /** The texts a view shows, in order, joined by "|". */
    static String texts(View view) {
        // A TextView is a leaf: its text counts only if it is visible and not empty, so hidden
        // labels and blank placeholders leave no "|" behind. For a row holding "Arsenal", a gone
        // label and "2 - 1" the result is "Arsenal|2 - 1|".
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return view.getVisibility() == View.VISIBLE && text.length() > 0 ? text + "|" : "";
        }
        StringBuilder shown = new StringBuilder();
        // Views that are neither TextViews nor groups, such as images, add the empty string;
        // children are visited depth first in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }

    private PopularListFragment<?> openList(int menuId, int rows) {
        // Selecting the menu item replaces the fragment in R.id.frameLayout; the wait below passes
        // only once that fragment's recycler exists and holds exactly rows children.
        main.bottomNavigationView.setSelectedItemId(menuId);
        TestSupport.waitUntil(() -> {
            PopularListFragment<?> shown = (PopularListFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            return shown.recycler != null && shown.recycler.getChildCount() == rows;
        });
        // The fragment is looked up again because the one found inside the wait is local to the
        // lambda.
        return (PopularListFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void soccerListsTodaysMatchesByLeagueAndAnEmptyDayShowsTheEmptyView() {
        // Page 6 of the soccer pager is taken as the today list and page 5 as the day before. Four
        // children are expected: a league header and one match row for each of the two leagues
        // with a day-0 fixture.
        SoccerMatchListFragment today = (SoccerMatchListFragment) main.soccerFragment.fragments.get(6);
        TestSupport.waitUntil(() -> today.matchRecycler != null && today.matchRecycler.getChildCount() == 4);
        RecyclerView list = today.matchRecycler;
        String shown = texts(list);
        // The finished fixture shows its score and FIN, while the not-started one shows its
        // kickoff time.
        assertTrue(shown, shown.contains("Premier League|England|Arsenal|2 - 1|FIN|Chelsea|"));
        assertTrue(shown, shown.contains("La Liga|Spain|Barcelona|18:30|Sevilla|"));
        // Leeds plays only in fixture 3, which is on day 1.
        assertFalse(shown, shown.contains("Leeds"));

        // Match rows start with the home team, so the row starting with Barcelona is fixture 2;
        // clicking it must start H2HActivity with that fixture's id.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).startsWith("Barcelona")) {
                list.getChildAt(i).performClick();
            }
        }
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(H2HActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("fixture_id", -1));

        // Switching without smooth scroll makes page 5 current at once. With no fixture on that
        // day it must show its empty view and stop the refresh spinner.
        main.soccerFragment.viewPager.setCurrentItem(5, false);
        SoccerMatchListFragment yesterday = (SoccerMatchListFragment) main.soccerFragment.fragments.get(5);
        TestSupport.waitUntil(() -> yesterday.emptyView != null && yesterday.emptyView.getVisibility() == View.VISIBLE
                && !yesterday.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void liveWithNoLiveMatchShowsTheEmptyViewAndStopsTheSpinner() {
        // No fixture in DATA has a live status (only FT and NS), so the live section must end with
        // an empty list, no view in its native container, and the spinner stopped.
        main.bottomNavigationView.setSelectedItemId(R.id.live_side);
        Live3Fragment live = main.liveFragment;
        TestSupport.waitUntil(() -> live.emptyView != null && live.emptyView.getVisibility() == View.VISIBLE
                && !live.swipeRefreshLayout.isRefreshing());
        assertEquals(0, live.fixtureRecycler.getChildCount());
        assertEquals(0, ((ViewGroup) live.findView(R.id.native_container)).getChildCount());
    }

    @Test
    public void competitionsListPopularLeaguesAndContinentsOpenTheirCountries() {
        // Two rows, the popular leagues 10 and 20; Championship is not popular.
        CompsFragment comps = (CompsFragment) openList(R.id.comps_side, 2);
        String shown = texts(comps.recycler);
        assertTrue(shown, shown.contains("Premier League") && shown.contains("La Liga") && !shown.contains("Championship"));

        ViewGroup continents = (ViewGroup) comps.findView(R.id.continent_list);
        assertEquals("EUROPE|ASIA|AFRICA|AMERICA|WORLD|", texts(continents));
        // The continent buttons, in their shown order, pass ids 1 to 4, and WORLD passes -1.
        int[] ids = {1, 2, 3, 4, -1};
        for (int i = 0; i < ids.length; i++) {
            continents.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent of its own click.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(SelCountryActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(ids[i], opened.getIntExtra("continent_id", 0));
        }
    }

    @Test
    public void teamsShowThePopularTeamsInFourColumns() {
        // Five popular teams go into four columns. The first four share one row and Leeds wraps
        // onto a second, which the top offsets below check.
        RecyclerView grid = openList(R.id.teams_side, 5).recycler;
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Arsenal|Chelsea|Barcelona|Sevilla|Leeds|", texts(grid));
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(3).getTop());
        assertTrue(grid.getChildAt(4).getTop() > grid.getChildAt(0).getTop());
    }

    @Test
    public void playersListThePopularPlayers() {
        RecyclerView list = openList(R.id.players_side, 2).recycler;
        String shown = texts(list);
        // position_id 4 shows as Attacker and 3 as Midfielder, followed by age and rating. Mayoral
        // is not popular.
        assertTrue(shown, shown.contains("Saka|Attacker|23|7.9|") && shown.contains("Pedri|Midfielder|22|7.5|"));
        assertFalse(shown, shown.contains("Mayoral"));
    }
}
