/*
 * Carries per-team shot counts as six independent ints that start at 0.
 */
package com.seldato.score.model.events.stats;

public class Shot {
    private int goals;
    private int insidebox;
    private int offgoal;
    private int ongoal;
    private int outsidebox;
    /**
     * total is stored as given, not computed from ongoal and offgoal or from insidebox and
     * outsidebox, and no setter checks that the parts add up. For example, setting ongoal to 3 and
     * offgoal to 4 leaves total at whatever was last set, not 7.
     */
    private int total;

    public int getGoals() {
        return goals;
    }

    public int getInsidebox() {
        return insidebox;
    }

    public int getOffgoal() {
        return offgoal;
    }

    public int getOngoal() {
        return ongoal;
    }

    public int getOutsidebox() {
        return outsidebox;
    }

    public int getTotal() {
        return total;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setInsidebox(int insidebox) {
        this.insidebox = insidebox;
    }

    public void setOffgoal(int offgoal) {
        this.offgoal = offgoal;
    }

    public void setOngoal(int ongoal) {
        this.ongoal = ongoal;
    }

    public void setOutsidebox(int outsidebox) {
        this.outsidebox = outsidebox;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
