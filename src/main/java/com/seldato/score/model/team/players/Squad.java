/*
 * A list of Player objects with a position_id of the squad's own; nothing here checks that each
 * player's position_id equals it.
 */
package com.seldato.score.model.team.players;

import java.util.List;

public class Squad {

    private List<Player> players;
    private int position_id;

    public List<Player> getPlayers() {
        return players;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }
}
