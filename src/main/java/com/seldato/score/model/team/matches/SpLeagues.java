/*
 * Holds one league's l_id, l_logo and l_name together with its list of SpYearSeasons;
 * SpMatchesModel keeps a list of these leagues.
 */
package com.seldato.score.model.team.matches;

import java.util.List;

public class SpLeagues {

    private int l_id;
    private String l_logo;
    private String l_name;
    /**
     * Null until setSeasons runs; getSeasons then returns that same list object, not a copy.
     */
    private List<SpYearSeasons> seasons;

    public int getL_id() {
        return l_id;
    }

    public String getL_logo() {
        return l_logo;
    }

    public String getL_name() {
        return l_name;
    }

    public List<SpYearSeasons> getSeasons() {
        return seasons;
    }

    public void setL_id(int l_id) {
        this.l_id = l_id;
    }

    public void setL_logo(String l_logo) {
        this.l_logo = l_logo;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public void setSeasons(List<SpYearSeasons> seasons) {
        this.seasons = seasons;
    }
}
