/*
 * Carries two per-team defence counts, saves and tackles, as plain ints that default to 0.
 */
package com.seldato.score.model.events.stats;

public class Defence {
    private int saves;
    private int tackles;

    public int getSaves() {
        return saves;
    }

    public int getTackles() {
        return tackles;
    }

    public void setSaves(int saves) {
        this.saves = saves;
    }

    public void setTackles(int tackles) {
        this.tackles = tackles;
    }
}
