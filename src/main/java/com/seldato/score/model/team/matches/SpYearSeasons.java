/*
 * Holds one season's id and name, read-only as the server sends them.
 */
package com.seldato.score.model.team.matches;

/**
 * One season of a league.
 */
public class SpYearSeasons {

    private int s_id;
    private String s_name;

    public int getS_id() {
        return s_id;
    }

    public String getS_name() {
        return s_name;
    }
}
