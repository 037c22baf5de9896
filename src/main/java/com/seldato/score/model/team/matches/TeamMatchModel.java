/*
 * Wraps a list of ListMonthsGroup entries, each a month string with its fixtures.
 */
package com.seldato.score.model.team.matches;

import java.util.List;

public class TeamMatchModel {

    private List<ListMonthsGroup> months;

    public List<ListMonthsGroup> getMonths() {
        return months;
    }

    public void setMonths(List<ListMonthsGroup> months) {
        this.months = months;
    }
}
