/*
 * Top of the matches tree: wraps a list of SpLeagues, each carrying its own seasons.
 */
package com.seldato.score.model.team.matches;

import java.util.List;

public class SpMatchesModel {

    private List<SpLeagues> leagues;

    public List<SpLeagues> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<SpLeagues> leagues) {
        this.leagues = leagues;
    }
}
