package com.seldato.score.team;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.model.team.TeamTab;
import com.seldato.score.model.team.players.PlayerPosition;
import com.seldato.score.model.team.transfer.TransferMg;
import com.seldato.score.model.team.transfer.Transfers;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeamRulesTest {

    @Test
    public void transfersAreGroupedByAdjacentEqualDates() {
        List<Transfers> list = new ArrayList<>();
        for (String date : new String[]{"2024-01-31", " 2024-01-31 ", "2023-08-01", "2024-01-31"}) {
            Transfers t = new Transfers();
            t.setDate(date);
            list.add(t);
        }
        TransferMg mg = TransferMg.getInstance();
        mg.reset(list);
        assertEquals(3, mg.data.size());
        assertEquals(2, mg.data.get(0).size());
        assertEquals(1, mg.data.get(1).size());
        assertEquals("2024-01-31", mg.data.get(2).get(0).getDate());

        mg.reset(new ArrayList<>());
        assertTrue(mg.data.isEmpty());
    }

    @Test
    public void positionAndTabNamesFollowTheServerNames() {
        assertEquals("Goalkeeper", PlayerPosition.S2L(1));
        assertEquals("Attacker", PlayerPosition.S2L(4));
        assertEquals("", PlayerPosition.S2L(0));

        assertEquals(TeamTab.TRANSFERS, TeamTab.S2L("transfer"));
        assertEquals(TeamTab.TEAMS, TeamTab.S2L("team"));
        assertNull(TeamTab.S2L("standings"));
        assertNull(TeamTab.S2L(null));
    }

    @Test
    public void sectionedAdapterMapsPositionsWithAndWithoutFooters() {
        // sections of 2 and 0 items: [header, item, item] [header]
        Sections plain = new Sections(false, 2, 0);
        assertEquals(4, plain.getItemCount());
        assertArrayEquals(new int[]{0, 1}, plain.locate(2));
        assertTrue(plain.isSectionHeaderPosition(3));
        assertEquals(SectionedRecyclerViewAdapter.TYPE_ITEM, plain.getItemViewType(2));

        // with footers: [header, item, item, footer] [header, footer]
        Sections footed = new Sections(true, 2, 0);
        assertEquals(6, footed.getItemCount());
        assertEquals(SectionedRecyclerViewAdapter.TYPE_SECTION_FOOTER, footed.getItemViewType(3));
        assertArrayEquals(new int[]{1, -1}, footed.locate(4));
        assertFalse(footed.isSectionHeaderPosition(5));
        assertEquals(SectionedRecyclerViewAdapter.TYPE_SECTION_FOOTER, footed.getItemViewType(5));
    }

    /** A stand-in adapter with given section sizes. */
    static class Sections extends SectionedRecyclerViewAdapter {
        final boolean footers;
        final int[] sizes;

        Sections(boolean footers, int... sizes) {
            this.footers = footers;
            this.sizes = sizes;
        }

        @Override public int b() { return sizes.length; }
        @Override public int a(int section) { return sizes[section]; }
        @Override public boolean f(int section) { return footers; }
        @Override public RecyclerView.ViewHolder n(ViewGroup parent, int viewType) { return null; }
        @Override public RecyclerView.ViewHolder l(ViewGroup parent, int viewType) { return null; }
        @Override public RecyclerView.ViewHolder m(ViewGroup parent, int viewType) { return null; }
        @Override public void k(RecyclerView.ViewHolder holder, int section) { }
        @Override public void i(RecyclerView.ViewHolder holder, int section, int relativePosition) { }
        @Override public void j(RecyclerView.ViewHolder holder, int section) { }
    }
}
