package com.seldato.score.model;

import java.util.List;

/**
 * A list of matches grouped by league.
 */
public class HomeListModel {

    private List<Leag> leagues;

    public List<Leag> getLeagues() {
        return leagues;
    }
}
