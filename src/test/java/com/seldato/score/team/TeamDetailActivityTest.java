/*
 * Opens TeamDetailActivity for a team id against a local score server on DATA and checks the
 * header and its four tabs (players, transfers, matches, table). It also checks the season table
 * page hosted on its own, and a team id the server does not know. open starts the server and
 * builds the activity with the team_id extra, keeping the controller so tests can recreate or
 * destroy it; stopServer stops the server after each test that started one. openTab opens Arsenal,
 * waits until all four tab fragments exist, switches the pager and returns the resumed page cast
 * to the caller's type. rows and text read row texts so a list can be compared whole. The tall
 * screen from @Config gives each RecyclerView room to lay out every row a test counts, since only
 * laid-out rows are its children.
 */
package com.seldato.score.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.TestSupport;
import com.seldato.score.activities.H2HActivity;
import com.seldato.score.activities.TeamDetailActivity;
import com.seldato.score.fragment.h2h.TableFragment;
import com.seldato.score.fragment.team.matches.TMatchesFrag;
import com.seldato.score.fragment.team.players.TPlayerFrag;
import com.seldato.score.fragment.team.table.TeamTableFragment;
import com.seldato.score.fragment.team.transfer.TransferFrag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pop.footballscoreslive.R;
import scoreserver.ScoreServer;

/**
 * The team screen and its four tabs, opened as the app opens them, on data given to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TeamDetailActivityTest {

    // Arsenal (1) beat Chelsea (2) 3-0 in January, drew 1-1 at Everton (3) in January and lost 0-1
    // to Everton in February: Arsenal 1st (4 pts, +2), Everton 2nd (4 pts, +1), Chelsea 3rd.
    static final String DATA = "{"
            + "'countries':[{'c_id':1,'c_name':'England','continent_id':1}],"
            + "'leagues':[{'l_id':10,'l_name':'Premier League','c_id':1,'l_cup':false}],"
            + "'seasons':[{'s_id':100,'l_id':10,'s_name':'2023/2024','current':true}],"
            + "'teams':[{'t_id':1,'t_name':'Arsenal','c_id':1},{'t_id':2,'t_name':'Chelsea','c_id':1},"
            + "{'t_id':3,'t_name':'Everton','c_id':1}],"
            + "'season_teams':[{'s_id':100,'t_id':1,'g_name':''},{'s_id':100,'t_id':2,'g_name':''},"
            + "{'s_id':100,'t_id':3,'g_name':''}],"
            + "'players':[{'p_id':1,'t_id':1,'p_name':'Keeper','position_id':1,'saves':41,'inside_box_saves':17,'goals':0},"
            + "{'p_id':2,'t_id':1,'p_name':'Back One','position_id':2},{'p_id':3,'t_id':1,'p_name':'Back Two','position_id':2},"
            + "{'p_id':4,'t_id':1,'p_name':'Middle','position_id':3},{'p_id':5,'t_id':1,'p_name':'Striker','position_id':4,'goals':9},"
            + "{'p_id':6,'t_id':3,'p_name':'Leaver','position_id':3}],"
            + "'fixtures':["
            + "{'id':501,'s_id':100,'h_id':1,'a_id':2,'time':1705320000,'status':'FT','h_score':3,'a_score':0,'rg_name':'Regular Season'},"
            + "{'id':502,'s_id':100,'h_id':3,'a_id':1,'time':1705924800,'status':'FT','h_score':1,'a_score':1,'rg_name':'Regular Season'},"
            + "{'id':503,'s_id':100,'h_id':1,'a_id':3,'time':1707134400,'status':'FT','h_score':0,'a_score':1,'rg_name':'Regular Season'}],"
            + "'transfers':[{'p_id':5,'date':'2024-01-31','t_from_id':2,'t_to_id':1,'amount':'10M'},"
            + "{'p_id':4,'date':'2024-01-31','t_from_id':3,'t_to_id':1,'transfer':'Loan'},"
            + "{'p_id':6,'date':'2023-08-01','t_from_id':1,'t_to_id':3,'amount':'2M'}],"
            + "'zones':[{'s_id':100,'from':1,'to':1,'result':'Champions League','color':'#1E88E5'}]"
            + "}";

    ScoreServer server;
    ActivityController<TeamDetailActivity> controller;

    @After
    public void stopServer() {
        // The server stays null when a test fails before starting one, so the guard keeps such a
        // test from also throwing here.
        if (server != null) {
            server.stop();
        }
    }

    TeamDetailActivity open(int teamId) throws Exception {
        server = TestSupport.startServerQuoted(DATA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class);
        intent.putExtra("team_id", teamId);
        // setup() runs the activity through create, start and resume. The controller is kept for
        // the lifecycle steps some tests drive later.
        controller = Robolectric.buildActivity(TeamDetailActivity.class, intent).setup();
        return controller.get();
    }

    /** Opens Arsenal on the given tab and waits for that page's view. */
    <T> T openTab(int tab) throws Exception {
        TeamDetailActivity activity = open(1);
        // The tab fragments appear only some time after setup, so their list is waited on before
        // the pager is moved.
        TestSupport.waitUntil(() -> activity.fragments.size() == 4);
        activity.viewPager.setCurrentItem(tab, false);
        // Waiting until the page is resumed means its view has been created, so the view fields
        // the tests read are set.
        TestSupport.waitUntil(() -> activity.fragments.get(tab).isResumed());
        // The cast is unchecked: a tab of another type fails with ClassCastException where the
        // caller assigns the result.
        @SuppressWarnings("unchecked")
        T page = (T) activity.fragments.get(tab);
        return page;
    }

    static String text(View root, int id) {
        // Throws NullPointerException when the root has no view with that id, and
        // ClassCastException when that view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows: a header's text, or a row's text in the view with the given id. */
    static List<String> rows(RecyclerView recycler, int rowTextId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View child = recycler.getChildAt(i);
            // Section headers are bare TextViews and rows are layouts, so headers come out as "# "
            // plus their text and rows as the text of rowTextId.
            out.add(child instanceof TextView ? "# " + ((TextView) child).getText() : text(child, rowTextId));
        }
        return out;
    }

    @Test
    public void headerShowsTeamLeagueAndCountry() throws Exception {
        TeamDetailActivity activity = open(1);
        // team is set once the team reply has been handled, after which the header views are
        // filled.
        TestSupport.waitUntil(() -> activity.team != null);
        assertEquals("Arsenal", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Premier League", activity.l_team_nameTV.getText().toString());
        assertEquals("England", activity.c_team_nameTv.getText().toString());
        assertEquals("PLAYERS", activity.tab_layout.getTabAt(0).getText().toString());
    }

    @Test
    public void playersTabShowsSquadsByPosition() throws Exception {
        TPlayerFrag page = openTab(0);
        RecyclerView recycler = page.recycler;
        // Nine rows: a header for each of the four positions and Arsenal's five players. Leaver
        // belongs to Everton and is left out.
        TestSupport.waitUntil(() -> recycler.getChildCount() == 9);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            View row = recycler.getChildAt(i);
            // Header rows are recognised here by holding an R.id.title view, and player rows by
            // their player name.
            titles.add(row.findViewById(R.id.title) != null ? "# " + text(row, R.id.title) : text(row, R.id.player_name_tv));
        }
        assertEquals(List.of("# Goalkeeper", "Keeper", "# Defender", "Back One", "Back Two",
                "# Midfielder", "Middle", "# Attacker", "Striker"), titles);
        // the goalkeeper's goal and assist columns show his saves
        assertEquals("41", text(recycler.getChildAt(1), R.id.in_tv));
        assertEquals("17", text(recycler.getChildAt(1), R.id.assists_tv));
        // The striker's nine goals appear in the same in_tv column that holds the keeper's saves.
        assertEquals("9", text(recycler.getChildAt(8), R.id.in_tv));
    }

    @Test
    public void playersTabOutlivesAnErrorReplyAndALateOne() throws Exception {
        TPlayerFrag page = openTab(0);
        TestSupport.waitUntil(() -> page.recycler.getChildCount() == 9);
        // an error status (no such team) shows the error view; the next refresh lists the squads again
        page.teamId = 77;
        page.onRefresh();
        TestSupport.waitForReplies();
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
        // Restoring the real id must bring the nine rows back, which shows the error left the page
        // usable.
        page.teamId = 1;
        page.onRefresh();
        TestSupport.waitUntil(() -> page.recycler.getChildCount() == 9);

        // the reply comes after the screen has closed
        page.onRefresh();
        controller.pause().stop().destroy();
        TestSupport.waitForReplies();
        assertNull(page.recycler);
    }

    @Test
    public void recreatedScreenShowsItsTabsAgain() throws Exception {
        // The table tab is index 3; its single group must be shown before the activity is
        // recreated.
        TeamTableFragment page = openTab(3);
        TestSupport.waitUntil(() -> page.outerLayout.getChildCount() == 1);
        // recreate() replaces the activity instance, so the new one and its restored fragments are
        // fetched and waited on again.
        controller.recreate();
        TeamDetailActivity again = controller.get();
        TestSupport.waitUntil(() -> again.fragments.size() == 4 && again.fragments.get(3).isResumed());
        TeamTableFragment table = (TeamTableFragment) again.fragments.get(3);
        TestSupport.waitUntil(() -> table.outerLayout.getChildCount() == 1);
        // The season_teams rows carry an empty group name, so the group title shows the league
        // name.
        assertEquals("Premier League", text(table.outerLayout.getChildAt(0), R.id.g_name));
    }

    @Test
    public void transfersTabGroupsTransfersByDate() throws Exception {
        TransferFrag page = openTab(1);
        // Five rows: a header for each of the two dates and the three transfers, newest date
        // first. Within a date the rows follow the data's order, Striker before Middle.
        TestSupport.waitUntil(() -> page.recycler.getChildCount() == 5);
        assertEquals(List.of("# 2024-01-31", "Striker", "Middle", "# 2023-08-01", "Leaver"),
                rows(page.recycler, R.id.transfer_player_tv));
        View striker = page.recycler.getChildAt(1);
        // The teams line reads from-team, arrow, to-team: Striker moved from Chelsea (2) to
        // Arsenal (1).
        assertEquals("Chelsea \u2192 Arsenal", text(striker, R.id.transfer_teams_tv));
        assertEquals("10M", text(striker, R.id.transfer_fee_tv));
        // The loan carries no amount, so the fee column shows its transfer type instead.
        assertEquals("Loan", text(page.recycler.getChildAt(2), R.id.transfer_fee_tv));
    }

    @Test
    public void matchesTabShowsTheSeasonByMonth() throws Exception {
        TMatchesFrag page = openTab(2);
        // Five rows: two month headers and the three Arsenal fixtures. The first two fixture times
        // fall in one month and the third in the next.
        TestSupport.waitUntil(() -> page.recycler.getChildCount() == 5);
        // The season label joins the league name and the current season's name.
        assertEquals("Premier League 2023/2024", page.seasonTv.getText().toString());
        // team_name_tv of each match row holds the home side: Arsenal in 501 and 503, Everton in
        // 502.
        assertEquals(List.of("# January 2024", "Arsenal", "Everton", "# February 2024", "Arsenal"),
                rows(page.recycler, R.id.team_name_tv));
        // A finished match shows its score in the column used for the kickoff time.
        assertEquals("1 - 1", text(page.recycler.getChildAt(2), R.id.time_tv));

        // Child 4 is the row of fixture 503, the only one under the second month header, so the
        // click must open H2HActivity with that id.
        page.recycler.getChildAt(4).performClick();
        Intent next = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(H2HActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(503, next.getIntExtra("fixture_id", 0));
    }

    @Test
    public void tableTabShowsTheGroupWithZonesAndForm() throws Exception {
        TeamTableFragment page = openTab(3);
        LinearLayout outer = page.outerLayout;
        // The single child is the one group of season 100.
        TestSupport.waitUntil(() -> outer.getChildCount() == 1);
        assertEquals("Premier League", text(outer.getChildAt(0), R.id.g_name));
        ViewGroup rowsView = outer.getChildAt(0).findViewById(R.id.content);
        // Three rows, one for each team in season_teams.
        assertEquals(3, rowsView.getChildCount());
        View first = rowsView.getChildAt(0);
        assertEquals("Arsenal", text(first, R.id.clasificacionEquipo));
        // Arsenal's 3-0 win, 1-1 draw and 0-1 loss give 3 + 1 + 0 = 4 points.
        assertEquals("4", text(first, R.id.clasificacionPTS));
        // The zone from 1 to 1 covers position 1, so the leader's legend takes the zone's colour,
        // #1E88E5 with full alpha.
        assertEquals(0xFF1E88E5, ((ColorDrawable) first.findViewById(R.id.clasificacionLegend).getBackground()).getColor());

        // form, oldest first: won, drew, lost
        ViewGroup form = first.findViewById(R.id.clasificacionRacha);
        // One text colour for each result, in the order win, draw, loss, all with full alpha.
        int[] colours = {0xFF2EA840, 0xFFEDBB28, 0xFFFC4158};
        String[] letters = {"W", "D", "L"};
        assertEquals(3, form.getChildCount());
        for (int k = 0; k < 3; k++) {
            TextView badge = form.getChildAt(k).findViewById(R.id.recent_tv);
            // trim() allows the badge text to carry spaces around its letter.
            assertEquals(letters[k], badge.getText().toString().trim());
            assertEquals(colours[k], badge.getCurrentTextColor());
        }

        View chelsea = rowsView.getChildAt(2);
        assertEquals("Chelsea", text(chelsea, R.id.clasificacionEquipo));
        // Clicking a table row opens that team's own screen, here Chelsea with team_id 2.
        chelsea.performClick();
        Intent next = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("team_id", 0));
    }

    @Test
    public void seasonTablePageShowsTheSameTable() throws Exception {
        server = TestSupport.startServerQuoted(DATA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is hosted in a plain FragmentActivity, with "TABLE" and season 100 given to its
        // constructor, so it is tested outside the team screen. commitNow attaches it before the
        // wait starts.
        TableFragment page = new TableFragment("TABLE", 100);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TestSupport.waitUntil(() -> page.outerLayout.getChildCount() == 1);
        ViewGroup rowsView = page.outerLayout.getChildAt(0).findViewById(R.id.content);
        List<String> teams = new ArrayList<>();
        for (int i = 0; i < rowsView.getChildCount(); i++) {
            teams.add(text(rowsView.getChildAt(i), R.id.clasificacionEquipo));
        }
        // Arsenal and Everton both have 4 points and goal difference orders them. Arsenal scored 4
        // and conceded 2 (+2), while Everton scored 2 and conceded 1 (+1). Chelsea has 0 points.
        assertEquals(List.of("Arsenal", "Everton", "Chelsea"), teams);
    }

    @Test
    public void unknownTeamShowsThePlaceholder() throws Exception {
        TeamDetailActivity activity = open(77);
        // For an unknown team the layout gets a single placeholder child instead of the tab
        // layout, and no tab fragment is created.
        ViewGroup layout = activity.findViewById(R.id.team_detail_layout);
        TestSupport.waitUntil(() -> layout.getChildCount() == 1);
        assertNull(activity.findViewById(R.id.tabLayout));
        assertTrue(activity.fragments.isEmpty());
    }
}
