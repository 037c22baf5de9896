package com.seldato.score.model;

import java.util.List;

/**
 * One match with the names of the tabs the match screen shows, in the server's order.
 */
public class FixtureDetailModel extends Fixture {

    private List<String> tabs;

    public List<String> getTabs() {
        return tabs;
    }
}
