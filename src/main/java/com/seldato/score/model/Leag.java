/*
 * Holds one league's name, logo and country name together with its matches; HomeListModel keeps a
 * list of these. Each match is a round.Fixtures, not a Fixture.
 */
package com.seldato.score.model;

import com.seldato.score.model.round.Fixtures;

import java.util.List;

/**
 * One league with its matches of a match list.
 */
public class Leag {

    private String l_name;
    private String l_logo;
    private String c_name;
    private List<Fixtures> fixtures;

    public String getL_name() {
        return l_name;
    }

    public String getL_logo() {
        return l_logo;
    }

    public String getC_name() {
        return c_name;
    }

    public List<Fixtures> getFixtures() {
        return fixtures;
    }
}
