/*
 * Maps four numeric position ids to display labels.
 */
package com.seldato.score.model.team.players;

public enum PlayerPosition {

    Goalkeeper(1, "Goalkeeper"),
    Defender(2, "Defender"),
    Midfielder(3, "Midfielder"),
    Attacker(4, "Attacker");

    public final int server_id;
    public final String name;

    PlayerPosition(int server_id, String name) {

        this.server_id = server_id;
        this.name = name;
    }

    /**
     * Scans constants in order and returns the first matching label, e.g. 2 gives "Defender"; an
     * unknown id returns an empty string, not null.
     */
    public static String S2L(int server_id) {

        PlayerPosition[] playerPositions = PlayerPosition.values();

        for (int i = 0; i < playerPositions.length; i ++) {

            if (playerPositions[i].server_id == server_id) {

                return playerPositions[i].name;
            }
        }

        return "";
    }
}
