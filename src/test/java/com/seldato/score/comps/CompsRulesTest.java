/*
 * Checks the rules under the competition screens without a server: continent lookup by id, the
 * country adapter's section layout, and how the sectioned grid maps positions, spans and data
 * changes. The helpers at the end fill the adapters with empty model objects, because only the
 * list sizes matter.
 */
package com.seldato.score.comps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldato.score.adpter.CountryDetailSectionAdapter;
import com.seldato.score.fragment.competitions.teams.CompTeamsGridAdapter;
import com.seldato.score.fragment.competitions.teams.SectionedGridRecyclerViewAdapter;
import com.seldato.score.fragment.competitions.teams.SectionedGridRecyclerViewAdapter.Section;
import com.seldato.score.model.ContinentEnum;
import com.seldato.score.model.country_detail.Comps;
import com.seldato.score.model.country_detail.CountryDetailModel;
import com.seldato.score.model.team.TeamDateilModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The rules under the country, league and season-team screens. */
@RunWith(RobolectricTestRunner.class)
public class CompsRulesTest {

    @Test
    public void continentIdsMapToTheirContinentAndUnknownToWorld() {
        // Ids 1 to 4 each name a continent; -1 and 7 show that any other id falls back to ALL.
        assertEquals(ContinentEnum.EUROPE, ContinentEnum.getContinentById(1));
        assertEquals(ContinentEnum.ASIA, ContinentEnum.getContinentById(2));
        assertEquals(ContinentEnum.AFRICA, ContinentEnum.getContinentById(3));
        assertEquals(ContinentEnum.AMERICA, ContinentEnum.getContinentById(4));
        assertEquals(ContinentEnum.ALL, ContinentEnum.getContinentById(-1));
        assertEquals(ContinentEnum.ALL, ContinentEnum.getContinentById(7));
    }

    @Test
    public void countrySectionsAreCupsThenLeaguesSkippingEmptyLists() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        CountryDetailSectionAdapter both = new CountryDetailSectionAdapter(activity, country(3, 5));
        assertEquals(2, both.getSectionCount());
        assertEquals(0, both.cupsSectionIndex);
        assertEquals(1, both.noCupsSectionIndex);
        assertEquals(3, both.getItemCountForSection(0));
        assertEquals(5, both.getItemCountForSection(1));
        // Each section adds one header before its rows, so 1 + 3 + 1 + 5 = 10. Position 4 is the
        // leagues header, after the cups header at 0 and its three rows.
        assertEquals(1 + 3 + 1 + 5, both.getItemCount());
        assertTrue(both.isSectionHeaderPosition(4));

        // A null cup list gives no cups section, so cupsSectionIndex is -1 and the leagues move up
        // to section 0.
        CountryDetailSectionAdapter leaguesOnly = new CountryDetailSectionAdapter(activity, country(-1, 2));
        assertEquals(1, leaguesOnly.getSectionCount());
        assertEquals(-1, leaguesOnly.cupsSectionIndex);
        assertEquals(0, leaguesOnly.noCupsSectionIndex);
        assertEquals(2, leaguesOnly.getItemCountForSection(0));

        assertEquals(0, new CountryDetailSectionAdapter(activity, country(0, 0)).getSectionCount());
    }

    @Test
    public void gridHeadersPrecedeEachSectionAndSpanTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        RecyclerView recycler = new RecyclerView(activity);
        GridLayoutManager grid = new GridLayoutManager(activity, 4);
        recycler.setLayoutManager(grid);
        CompTeamsGridAdapter base = new CompTeamsGridAdapter(activity, Glide.with(activity), teams(6));
        SectionedGridRecyclerViewAdapter adapter = new SectionedGridRecyclerViewAdapter(activity, 0, 0, recycler, base);
        // Groups of 3, 0 and 3 teams: the empty group's header stands right before the next one's.
        adapter.setSections(new Section[]{new Section(0, "A"), new Section(3, "B"), new Section(3, "C")});

        // A header goes before the base item at its section's first position, shifted by the
        // headers above it. That puts A at 0, B at 3 + 1 = 4 and C at 3 + 2 = 5, for 6 teams + 3
        // headers = 9 rows.
        assertEquals(9, adapter.getItemCount());
        boolean[] headers = {true, false, false, false, true, true, false, false, false};
        // Headers map to -1. A team row maps back by subtracting the headers above it, so position
        // 6 gives 6 - 3 = 3.
        int[] basePositions = {-1, 0, 1, 2, -1, -1, 3, 4, 5};
        for (int position = 0; position < headers.length; position++) {
            assertEquals(headers[position], adapter.isSectionHeaderPosition(position));
            assertEquals(basePositions[position], adapter.sectionedPositionToPosition(position));
            // Headers take all 4 spans so that each fills a row alone; team rows take 1.
            assertEquals(headers[position] ? 4 : 1, grid.getSpanSizeLookup().getSpanSize(position));
        }
        assertEquals("C", adapter.sections.get(5).title);

        // A change of the base data reaches the grid.
        final boolean[] changed = {false};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        // A removal notified on the base must reach the wrapper's observers as onChanged. The
        // count then drops to 8, and position 7 is base item 4, not a header.
        base.teams.remove(5);
        base.notifyItemRemoved(5);
        assertTrue(changed[0]);
        assertEquals(8, adapter.getItemCount());
        assertFalse(adapter.isSectionHeaderPosition(7));
    }

    private static CountryDetailModel country(int cups, int leagues) {
        CountryDetailModel model = new CountryDetailModel();
        model.setCups(comps(cups));
        model.setNo_cups(comps(leagues));
        return model;
    }

    /** -1 gives no list at all. */
    private static List<Comps> comps(int count) {
        // nCopies repeats one shared Comps, which is enough because only the sizes are read; the
        // ArrayList copy makes the list mutable.
        return count < 0 ? null : new ArrayList<>(Collections.nCopies(count, new Comps()));
    }

    /**
     * These are distinct entries in a mutable list, because the grid test removes one.
     */
    private static List<TeamDateilModel> teams(int count) {
        List<TeamDateilModel> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new TeamDateilModel());
        }
        return list;
    }
}
