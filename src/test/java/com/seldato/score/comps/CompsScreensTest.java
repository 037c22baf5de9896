/*
 * Runs the real competition screens against a server loaded with the data set below, with one
 * server per test. Each test opens an activity with the extras it reads. It then waits with
 * TestSupport.waitUntil until the rows show, because the replies arrive from other threads and are
 * posted to the main looper. The texts helper reads only the recycler's attached children, so only
 * rows that are laid out count.
 */
package com.seldato.score.comps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.seldato.score.TestSupport;
import com.seldato.score.activities.CompetitionDetailActivity;
import com.seldato.score.activities.CountryDetailActivity;
import com.seldato.score.activities.LeagueActivity;
import com.seldato.score.activities.SelCountryActivity;
import com.seldato.score.activities.TeamGirdListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pop.footballscoreslive.R;
import scoreserver.ScoreServer;

/** The screens from a continent's countries down to a season's teams, on data the test gives. */
@RunWith(RobolectricTestRunner.class)
public class CompsScreensTest {

    /**
     * startServerQuoted turns the single quotes into double quotes. No country has continent_id 3,
     * so Africa comes back empty. England has two leagues and one cup, while Spain has one league.
     * League 10 has seasons 100 and 101, and 101 is current. Season 101 has three teams with an
     * empty group name, and cup season 120 has two teams in Group A and three in Group B.
     */
    private static final String DATA = "{'countries':["
            + "{'c_id':1,'c_name':'England','continent_id':1},{'c_id':2,'c_name':'Spain','continent_id':1},"
            + "{'c_id':3,'c_name':'Japan','continent_id':2},{'c_id':4,'c_name':'Korea','continent_id':2},"
            + "{'c_id':5,'c_name':'USA','continent_id':4}],"
            + "'leagues':[{'l_id':10,'l_name':'Premier League','c_id':1},{'l_id':11,'l_name':'Championship','c_id':1},"
            + "{'l_id':12,'l_name':'FA Cup','c_id':1,'l_cup':true},{'l_id':20,'l_name':'La Liga','c_id':2},"
            + "{'l_id':30,'l_name':'J1 League','c_id':3},{'l_id':40,'l_name':'K League','c_id':4},"
            + "{'l_id':50,'l_name':'MLS','c_id':5}],"
            + "'seasons':[{'s_id':100,'l_id':10,'s_name':'2023/2024'},{'s_id':101,'l_id':10,'s_name':'2024/2025','current':true},"
            + "{'s_id':120,'l_id':12,'s_name':'2024/2025','current':true}],"
            + "'teams':[{'t_id':1,'t_name':'Arsenal','c_id':1},{'t_id':2,'t_name':'Chelsea','c_id':1},"
            + "{'t_id':3,'t_name':'Everton','c_id':1},{'t_id':4,'t_name':'Fulham','c_id':1},{'t_id':5,'t_name':'Wigan','c_id':1}],"
            + "'season_teams':[{'s_id':101,'t_id':1,'g_name':''},{'s_id':101,'t_id':2,'g_name':''},{'s_id':101,'t_id':3,'g_name':''},"
            + "{'s_id':120,'t_id':1,'g_name':'Group A'},{'s_id':120,'t_id':2,'g_name':'Group A'},"
            + "{'s_id':120,'t_id':3,'g_name':'Group B'},{'s_id':120,'t_id':4,'g_name':'Group B'},{'s_id':120,'t_id':5,'g_name':'Group B'}]}";

    private ScoreServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServerQuoted(DATA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The texts of the views with this id in the list's rows, top to bottom. */
    private static List<String> texts(RecyclerView list, int id) {
        // Children are visited in order, top to bottom; a row without the id, such as a header,
        // adds nothing.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static Intent intent(String key, int value) {
        return new Intent().putExtra(key, value);
    }

    @Test
    public void continentsListTheirCountriesAndAnEmptyOneThePlaceholder() {
        // continent_id 1 opens Europe, whose countries in the data are England and Spain.
        SelCountryActivity screen = Robolectric.buildActivity(SelCountryActivity.class, intent("continent_id", 1)).setup().get();
        List<String> europe = Arrays.asList("England", "Spain");
        TestSupport.waitUntil(() -> texts(screen.rcv, R.id.l_name_tv).equals(europe));
        // Each count line gives the country's leagues: three for England, one of them a cup, and
        // one for Spain.
        assertEquals(Arrays.asList("3 Competitions", "1 Competitions"), texts(screen.rcv, R.id.round_name_tv));
        assertEquals("COMPETITIONS-EUROPE", screen.title.getText().toString());
        assertTrue(screen.europe.isSelected());

        // Clicking a_o loads Japan and Korea and moves the selection from Europe to Asia.
        screen.findViewById(R.id.a_o).performClick();
        TestSupport.waitUntil(() -> texts(screen.rcv, R.id.l_name_tv).equals(Arrays.asList("Japan", "Korea")));
        assertTrue(screen.asia.isSelected());
        assertFalse(screen.europe.isSelected());

        screen.findViewById(R.id.africa).performClick();
        // No country has continent_id 3, so the empty result must swap the list for the
        // placeholder.
        TestSupport.waitUntil(() -> screen.nodata_frame.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.content_data.getVisibility());

        // A continent with data must bring the list back and hide the placeholder, and the refresh
        // spinner must have stopped.
        screen.findViewById(R.id.america).performClick();
        TestSupport.waitUntil(() -> texts(screen.rcv, R.id.l_name_tv).equals(Arrays.asList("USA")));
        assertEquals(View.VISIBLE, screen.content_data.getVisibility());
        assertEquals(View.GONE, screen.nodata_frame.getVisibility());
        assertFalse(screen.swipeRedreshLayout.isRefreshing());
    }

    @Test
    public void countryListsItsCupsBeforeItsLeagues() {
        CountryDetailActivity screen = Robolectric.buildActivity(CountryDetailActivity.class, intent("country_id", 1)).setup().get();
        // Five rows: a header and the one cup, then a header and the two leagues.
        TestSupport.waitUntil(() -> screen.rcv.getChildCount() == 5);
        // The headers' count fields give each section's size, cups first.
        assertEquals(Arrays.asList("1", "2"), texts(screen.rcv, R.id.team_count_tv));
        assertEquals(Arrays.asList("COMPETITIONS", "LEAGUES"), texts(screen.rcv, R.id.cup_or_no_tv));
        List<String> names = texts(screen.rcv, R.id.l_name_tv);
        assertEquals("FA Cup", names.get(0));
        // The two leagues may come back in either order, so they are compared after sorting.
        assertEquals(Arrays.asList("Championship", "Premier League"), Arrays.asList(names.get(1), names.get(2)).stream().sorted().toList());
        assertFalse(screen.swipeRedreshLayout.isRefreshing());
    }

    @Test
    public void leagueOpensItsCurrentSeasonAndItsTeams() {
        // injectToLeague starts LeagueActivity from a country screen, and the test builds that
        // activity from the started intent.
        Activity country = Robolectric.buildActivity(CountryDetailActivity.class).create().get();
        LeagueActivity.injectToLeague(country, 10, "Premier League", null);
        LeagueActivity screen = Robolectric.buildActivity(LeagueActivity.class, shadowOf(country).getNextStartedActivity()).setup().get();
        assertEquals("Premier League", screen.getSupportActionBar().getTitle().toString());
        assertEquals("Premier League", ((TextView) screen.findViewById(R.id.league_name_tv)).getText().toString());
        // The season label appears only once the seasons have loaded, and it names season 101, the
        // one marked current.
        TestSupport.waitUntil(() -> screen.seasonView.getVisibility() == View.VISIBLE);
        assertEquals("Season 2024/2025", screen.seasonView.getText().toString());

        // Both the season button and the teams button pass the current season's id, 101, under
        // different extra keys.
        screen.seasonView.performClick();
        Intent season = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompetitionDetailActivity.class.getName(), season.getComponent().getClassName());
        assertEquals(101, season.getIntExtra("season_id", 0));

        screen.teamsView.performClick();
        Intent teams = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeamGirdListActivity.class.getName(), teams.getComponent().getClassName());
        assertEquals(101, teams.getIntExtra("s_id", 0));
        assertEquals("Premier League", teams.getStringExtra("l_name"));
    }

    @Test
    public void seasonShowsItsNameAndPagesAndOpensAnotherSeason() {
        CompetitionDetailActivity screen = Robolectric.buildActivity(CompetitionDetailActivity.class, intent("season_id", 101)).setup().get();
        // Two tabs are the sign that season 101 has loaded; the title then names its league.
        TestSupport.waitUntil(() -> screen.tab_layout.getTabCount() == 2);
        assertEquals("Premier League", screen.getSupportActionBar().getTitle().toString());
        assertEquals("2024/2025", screen.selectSeasonView.getText().toString());
        TabLayout tabs = screen.tab_layout;
        assertEquals("ROUNDS", tabs.getTabAt(0).getText().toString());
        assertEquals("TABLE", tabs.getTabAt(1).getText().toString());

        screen.selectSeasonView.performClick();
        ListView seasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The picker lists only the league's other season, leaving out the one shown. Picking it
        // opens a new CompetitionDetailActivity for season 100.
        assertEquals(1, seasons.getCount());
        assertEquals("2023/2024", seasons.getItemAtPosition(0));
        shadowOf(seasons).performItemClick(0);
        Intent other = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompetitionDetailActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(100, other.getIntExtra("season_id", 0));
    }

    @Test
    public void cupSeasonShowsItsGroupsAndALeagueSeasonItsTeams() {
        TeamGirdListActivity cup = Robolectric.buildActivity(TeamGirdListActivity.class, intent("s_id", 120)).setup().get();
        // The cup season has seven rows: the Group A and Group B headers, and the five teams under
        // them.
        TestSupport.waitUntil(() -> cup.recycler.getChildCount() == 7);
        assertEquals(Arrays.asList("Group A", "Group B"), texts(cup.recycler, R.id.group_name_tv));
        assertEquals(Arrays.asList("Arsenal", "Chelsea", "Everton", "Fulham", "Wigan"), texts(cup.recycler, R.id.team_name_tv));
        // The count line shows all five teams, not the number of groups.
        assertEquals("5", ((TextView) cup.findViewById(R.id.team_count_tv)).getText().toString());
        assertFalse(cup.swipeRefreshLayout.isRefreshing());

        TeamGirdListActivity league = Robolectric.buildActivity(TeamGirdListActivity.class, intent("s_id", 101)).setup().get();
        // All of season 101's teams have an empty group name, so the grid shows three team rows
        // and no group header.
        TestSupport.waitUntil(() -> league.recycler.getChildCount() == 3);
        assertEquals(Arrays.asList("Arsenal", "Chelsea", "Everton"), texts(league.recycler, R.id.team_name_tv));
        assertTrue(texts(league.recycler, R.id.group_name_tv).isEmpty());
        assertEquals("3", ((TextView) league.findViewById(R.id.team_count_tv)).getText().toString());
    }
}
