/*
 * Checks the start path and section switching while the server answers from empty data. Each test
 * calls startApp, which waits for the splash to finish and builds MainActivity from the intent the
 * splash started, just as a real launch would. After each switch the main looper is idled once
 * before the assertions, so that work posted by the switch has run.
 */
package com.seldato.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.seldato.score.activities.FlashAcitvity;
import com.seldato.score.activities.MainActivity;
import com.seldato.score.fragment.main.CompsFragment;
import com.seldato.score.fragment.main.Live3Fragment;
import com.seldato.score.fragment.main.SoccerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pop.footballscoreslive.R;
import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class StartAndNavigationTest {

    private ScoreServer server;

    @Before
    public void startServer() throws Exception {
        // An empty JSON object gives the server no data; these tests look only at navigation, not
        // at list contents.
        server = TestSupport.startServer("{}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static MainActivity startApp() {
        ActivityController<FlashAcitvity> splash = Robolectric.buildActivity(FlashAcitvity.class).setup();
        TestSupport.waitUntil(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // Fails early if the splash started anything other than MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static Object shownSection(MainActivity main) {
        // The shown section is whichever fragment the frameLayout container currently holds.
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void splashOpensSoccerOnToday() {
        MainActivity main = startApp();
        assertEquals("Soccer", main.getTitle().toString());
        assertTrue(shownSection(main) instanceof SoccerFragment);
        TabLayout tabs = main.findViewById(R.id.tabs);
        // On start the date tabs select index 6, and that tab's text must be the today string.
        assertEquals(6, tabs.getSelectedTabPosition());
        assertEquals(main.getString(R.string.today), tabs.getTabAt(6).getText().toString());
        // The calendar shows on the Soccer section, and it is GONE on Live, as the next test
        // checks.
        assertEquals(View.VISIBLE, main.findViewById(R.id.calendar).getVisibility());
        TextView version = main.navigationView.getHeaderView(0).findViewById(R.id.version);
        assertEquals("version:1.0", version.getText().toString());
    }

    @Test
    public void bottomBarAndDrawerSwitchSectionsAndRecreateKeepsIt() {
        MainActivity main = startApp();
        main.bottomNavigationView.setSelectedItemId(R.id.live_side);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Live", main.getTitle().toString());
        assertTrue(shownSection(main) instanceof Live3Fragment);
        assertEquals(View.GONE, main.findViewById(R.id.calendar).getVisibility());

        // Choosing the drawer item must also move the bottom bar's selection, so that both menus
        // agree.
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.comps_side));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Competitions", main.getTitle().toString());
        assertTrue(shownSection(main) instanceof CompsFragment);
        assertEquals(R.id.comps_side, main.bottomNavigationView.getSelectedItemId());

        // This is a separate activity built without the splash intent. switchFragment selects
        // Teams, and recreate must restore both the title and the drawer's checked item.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().switchFragment(R.id.teams_side);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        controller.recreate();
        assertEquals("Teams", controller.get().getTitle().toString());
        assertEquals(R.id.teams_side, controller.get().navigationView.getCheckedItem().getItemId());
    }
}
