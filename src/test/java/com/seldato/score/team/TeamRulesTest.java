/*
 * Checks rules that need no server: how TransferMg groups transfers into date sections, and how
 * server position ids and tab names map to labels and TeamTab values.
 */
package com.seldato.score.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldato.score.model.team.TeamTab;
import com.seldato.score.model.team.players.PlayerPosition;
import com.seldato.score.model.team.transfer.TransferMg;
import com.seldato.score.model.team.transfer.Transfers;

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
        // The second date differs from the first only by spaces and still joins its group. The
        // fourth equals the first but follows a different date, so it starts a third group: sizes
        // 2, 1, 1.
        for (String date : new String[]{"2024-01-31", " 2024-01-31 ", "2023-08-01", "2024-01-31"}) {
            Transfers t = new Transfers();
            t.setDate(date);
            list.add(t);
        }
        // TransferMg is reached through getInstance, so reset must replace whatever an earlier
        // call left, as the empty reset below checks.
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
        // A position id with no name gives the empty string.
        assertEquals("", PlayerPosition.S2L(0));

        assertEquals(TeamTab.TRANSFERS, TeamTab.S2L("transfer"));
        assertEquals(TeamTab.TEAMS, TeamTab.S2L("team"));
        // An unknown tab name, or null, gives null rather than a TeamTab.
        assertNull(TeamTab.S2L("standings"));
        assertNull(TeamTab.S2L(null));
    }
}
