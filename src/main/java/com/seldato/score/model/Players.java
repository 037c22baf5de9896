/*
 * Holds one popular player as the server sends it, and is read only through getters.
 */
package com.seldato.score.model;

/**
 * One popular player.
 */
public class Players {

    private String p_name;
    private String p_logo;
    private String c_logo;
    private String t_logo;
    private int position_id;
    /**
     * The rating is kept as the server's string; nothing here parses it into a number.
     */
    private String rating;
    private int age;

    public String getP_name() {
        return p_name;
    }

    public String getP_logo() {
        return p_logo;
    }

    public String getC_logo() {
        return c_logo;
    }

    public String getT_logo() {
        return t_logo;
    }

    public int getPosition_id() {
        return position_id;
    }

    public String getRating() {
        return rating;
    }

    public int getAge() {
        return age;
    }
}
