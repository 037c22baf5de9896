/*
 * Carries three per-team general counters, corners, offsides and possessiontime, each a plain int
 * defaulting to 0.
 */
package com.seldato.score.model.events.stats;

public class General {
    private int corners;
    private int offsides;
    /**
     * No unit or range is enforced for possessiontime, and the setter stores whatever int it
     * receives.
     */
    private int possessiontime;

    public int getCorners() {
        return corners;
    }

    public int getOffsides() {
        return offsides;
    }

    public int getPossessiontime() {
        return possessiontime;
    }

    public void setCorners(int corners) {
        this.corners = corners;
    }

    public void setOffsides(int offsides) {
        this.offsides = offsides;
    }

    public void setPossessiontime(int possessiontime) {
        this.possessiontime = possessiontime;
    }
}
