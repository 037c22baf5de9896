/*
 * Holds one country as the score server sends it. There are no setters, so its fields are set
 * straight from the JSON.
 */
package com.seldato.score.model;

/**
 * One country with the number of its competitions.
 */
public class Countrys {

    private int c_id;
    private String c_name;
    private String c_logo;
    private int count;

    public int getC_id() {
        return c_id;
    }

    public String getC_name() {
        return c_name;
    }

    public String getC_logo() {
        return c_logo;
    }

    public int getCount() {
        return count;
    }
}
