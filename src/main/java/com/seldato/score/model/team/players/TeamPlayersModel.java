package com.seldato.score.model.team.players;

import java.util.List;

/**
 * A team's squads, one per position.
 */
public class TeamPlayersModel {

    private List<Squad> squads;

    public List<Squad> getSquads() {
        return squads;
    }
}
