/*
 * Checks the main screen's soccer date tabs and its sectioned match list. The date test starts
 * MainActivity against a ScoreServer with no data, checks the twelve day tabs around today, then
 * picks a day through the calendar dialog and checks that the tabs are rebuilt around it. The list
 * test puts two leagues into a Live3SectionAdapter wrapped by a WrapperRecyclerAdapter and lays
 * out a RecyclerView by hand. It then checks the header and match rows, the locate mapping, and
 * that change notices reach the wrapper at the same positions.
 */
package com.seldato.score.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.seldato.score.TestSupport;
import com.seldato.score.activities.MainActivity;
import com.seldato.score.adpter.CompsPopAdpter;
import com.seldato.score.fragment.main.SoccerFragment;
import com.seldato.score.fragment.main.live_adpter.Live3SectionAdapter;
import com.seldato.score.fragment.main.live_adpter.WrapperRecyclerAdapter;
import com.seldato.score.model.Leag;
import com.seldato.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pop.footballscoreslive.R;
import scoreserver.ScoreServer;

/**
 * The rules under the main sections: the soccer date tabs, and the sectioned match list's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSectionRulesTest {

    private ScoreServer server;

    @Before
    public void start() throws Exception {
        // The server holds no data, so the main screen's requests are answered with nothing to
        // show.
        server = TestSupport.startServer("{}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Only the date part is compared, so the time of day on either side has no effect.
     */
    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** Tab i and its page are the day `centre` + i - 6; the page at 6 is selected. */
    private static void assertTabsAround(MainActivity main, Calendar centre) {
        SoccerFragment soccer = main.soccerFragment;
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(12, tabs.getTabCount());
        assertEquals(6, tabs.getSelectedTabPosition());
        for (int i = 0; i < 12; i++) {
            // A clone is taken each time because add changes the Calendar in place, and reusing
            // centre would shift every later day.
            Calendar expected = (Calendar) centre.clone();
            expected.add(Calendar.DAY_OF_MONTH, i - 6);
            assertEquals(day(expected.getTime()), day((Date) soccer.fragments.get(i).getArguments().getSerializable("date")));
            String title = tabs.getTabAt(i).getText().toString();
            // The centre tab is skipped, since it may read "today" instead of a date, as it does
            // before a day is picked.
            if (i != 6) {
                // The day of the month must appear with a space on each side, so for example 1
                // does not match inside 21.
                assertTrue(title, title.contains(" " + expected.get(Calendar.DAY_OF_MONTH) + " "));
            }
        }
    }

    @Test
    public void dateTabsRunFromSixDaysBackToFiveAheadAndThePickedDayRebuildsThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test waits until the selected centre page is resumed, so that the tabs and pages
        // have been built.
        TestSupport.waitUntil(() -> main.soccerFragment.fragments.get(6).isResumed());
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertTabsAround(main, Calendar.getInstance());
        // Before any day is picked, the centre tab is labelled today.
        assertEquals(main.getString(R.string.today), tabs.getTabAt(6).getText().toString());

        Calendar picked = Calendar.getInstance();
        // Forty days ahead is far outside the current range of days, so the tabs can only match if
        // they are rebuilt around the picked day.
        picked.add(Calendar.DAY_OF_MONTH, 40);
        main.findViewById(R.id.calendar).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        // Confirming with the positive button is what applies the picked date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> main.soccerFragment.fragments.get(6).isResumed());
        assertTabsAround(main, picked);
        // Once a day is picked, the centre tab is no longer labelled today.
        assertNotEquals(main.getString(R.string.today), tabs.getTabAt(6).getText().toString());
    }

    @Test
    public void sectionedListHasAHeaderThenTheMatchesOfEachLeague() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two leagues with 2 and 1 fixtures give 2 header rows plus 3 match rows, 5 in all.
        List<Leag> leagues = new ArrayList<>(Arrays.asList(new Gson().fromJson(("["
                + "{'l_name':'A league','fixtures':[{'id':1,'h_name':'A1'},{'id':2,'h_name':'A2'}]},"
                + "{'l_name':'B league','fixtures':[{'id':3,'h_name':'B1'}]}]").replace('\'', '"'), Leag[].class)));
        Live3SectionAdapter sections = new Live3SectionAdapter(activity, leagues);
        WrapperRecyclerAdapter wrapper = new WrapperRecyclerAdapter(sections);
        assertEquals(5, wrapper.getItemCount());
        // The positions run 0 header A, 1 A1, 2 A2, 3 header B, 4 B1, so locate(3) gives league 1
        // with -1 for its header, and locate(4) gives league 1, fixture 0.
        assertArrayEquals(new int[]{1, -1}, sections.locate(3));
        assertArrayEquals(new int[]{1, 0}, sections.locate(4));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(wrapper);
        // The list is measured and laid out by hand so it creates and binds its rows without being
        // attached to a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String[] rows = new String[5];
        for (int i = 0; i < 5; i++) {
            View row = list.getChildAt(i);
            // A row counts as a header when its holder is CompsPopAdpter's, and each row is
            // compared as the string MainSectionsTest.texts gives for it.
            rows[i] = (list.getChildViewHolder(row) instanceof CompsPopAdpter.CustomViewHolder ? "header " : "match ")
                    + MainSectionsTest.texts(row);
        }
        // The fixtures have no time, so every match row shows the kick-off time for 0.
        String kickOff = CommonUtils.kickOffTime(0);
        assertArrayEquals(new String[]{"header A league|", "match A1|" + kickOff + "|", "match A2|" + kickOff + "|",
                "header B league|", "match B1|" + kickOff + "|"}, rows);

        int[] changed = new int[2];
        // The observer records the last range change the wrapper reports.
        wrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed[0] = positionStart;
                changed[1] = itemCount;
            }
        });
        sections.notifyItemChanged(4);
        // A change at inner position 4 reaches the wrapper's observers as position 4 for one item,
        // so positions pass through the wrapper unchanged.
        assertArrayEquals(new int[]{4, 1}, changed);
    }
}
