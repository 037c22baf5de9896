/*
 * Enum of team tabs, each pairing a server-side name with a local label, plus a lookup from server
 * name to constant.
 */
package com.seldato.score.model.team;

public enum TeamTab {

    TRANSFERS("transfer", "TRANSFERS"),
    TABLE("table", "TABLE"),
    MATCHES("matches", "MATCHES"),
    PLAYERS("players", "PLAYERS"),
    TEAMS("team", "TEAMS"),
    /**
     * TEAMS and RANKINGS share "team", so S2L("team") always yields TEAMS, the first in
     * declaration order.
     */
    RANKINGS("team", "RANKINGS");


    public final String server_name;
    public final String local_name;

    TeamTab(String server_name, String local_name) {
        this.server_name = server_name;
        this.local_name = local_name;
    }

    /**
     * Linear, case-sensitive scan that returns null on no match, including a null argument.
     */
    public static TeamTab S2L(String server_name) {

        TeamTab[] values = values();

        for (int i = 0; i < values.length; i ++) {

            if (values[i].server_name.equals(server_name)) {

                return values[i];
            }
        }

        return null;
    }
}
