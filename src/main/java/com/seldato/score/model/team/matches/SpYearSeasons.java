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

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }
}
