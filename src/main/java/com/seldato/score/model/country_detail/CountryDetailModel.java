/*
 * Splits a country's competitions into cups and no_cups. The country screen's adapter shows no
 * section for a list that is null or empty, as CompsRulesTest checks.
 */
package com.seldato.score.model.country_detail;

import java.util.List;

/**
 * A country's cups and its other competitions (no_cups).
 */
public class CountryDetailModel {

    private List<Comps> cups;
    private List<Comps> no_cups;

    public List<Comps> getCups() {
        return cups;
    }

    public void setCups(List<Comps> cups) {
        this.cups = cups;
    }

    public List<Comps> getNo_cups() {
        return no_cups;
    }

    public void setNo_cups(List<Comps> no_cups) {
        this.no_cups = no_cups;
    }
}
