/*
 * Carries per-team discipline counts as four independent ints, fouls plus three card tallies, each
 * 0 until set.
 */
package com.seldato.score.model.events.stats;

public class Discipline {
    private int fouls;
    /**
     * redcards, yellowcards and yellowredcards are stored separately, and nothing here derives one
     * from another or sums them.
     */
    private int redcards;
    private int yellowcards;
    private int yellowredcards;

    public int getFouls() {
        return fouls;
    }

    public int getRedcards() {
        return redcards;
    }

    public int getYellowcards() {
        return yellowcards;
    }

    public int getYellowredcards() {
        return yellowredcards;
    }

    public void setFouls(int fouls) {
        this.fouls = fouls;
    }

    public void setRedcards(int redcards) {
        this.redcards = redcards;
    }

    public void setYellowcards(int yellowcards) {
        this.yellowcards = yellowcards;
    }

    public void setYellowredcards(int yellowredcards) {
        this.yellowredcards = yellowredcards;
    }
}
