/*
 * Holds one competition of a country, as listed in CountryDetailModel's cups or no_cups. It is
 * read-only and set from the server's JSON.
 */
package com.seldato.score.model.country_detail;

/**
 * One competition of a country.
 */
public class Comps {

    private int l_id;
    private String l_name;
    private String l_logo;
    private String rg_current_name;

    public int getL_id() {
        return l_id;
    }

    public String getL_name() {
        return l_name;
    }

    public String getL_logo() {
        return l_logo;
    }

    public String getRg_current_name() {
        return rg_current_name;
    }
}
