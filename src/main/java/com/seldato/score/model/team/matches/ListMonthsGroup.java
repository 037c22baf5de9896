/*
 * Groups a list of Fixture objects under one month string; TeamMatchModel holds a list of these
 * groups.
 */
package com.seldato.score.model.team.matches;

import com.seldato.score.model.Fixture;

import java.util.List;

public class ListMonthsGroup {

    private List<Fixture> fixtures;
    /**
     * Kept as a plain string with no parsing or validation.
     */
    private String month;

    public List<Fixture> getFixtures() {
        return fixtures;
    }

    public String getMonth() {
        return month;
    }

    public void setFixtures(List<Fixture> fixtures) {
        this.fixtures = fixtures;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
