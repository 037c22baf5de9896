/*
 * Carries one match between the server's JSON and the screens, with a getter and a setter for each
 * field. The fields are protected, so FixtureDetailModel adds its tab list and inherits the rest
 * unchanged. Time is the only field that is not read back as it was stored: it is kept in seconds
 * and returned in milliseconds, which is the unit CommonUtils.kickOffTime takes.
 */
package com.seldato.score.model;

/**
 * One match as the score server sends it. time is in epoch seconds; getTime gives epoch
 * milliseconds.
 */
public class Fixture {

    /**
     * The field names match the JSON keys, because no renaming annotation is present; renaming a
     * field cuts it off from its key.
     */
    protected String a_code;
    protected int a_id;
    protected String a_logo;
    protected String a_name;
    protected int a_pen_score;
    /**
     * Scores are ints, so a key missing from the JSON leaves 0, which cannot be told apart from a
     * real score of 0.
     */
    protected int a_score;
    protected String g_name;
    protected String h_code;
    protected int h_id;
    protected String h_logo;
    protected String h_name;
    protected int h_pen_score;
    protected int h_score;
    protected int id;
    protected boolean l_cup;
    protected int l_id;
    protected String l_logo;
    protected String l_name;
    protected int n_id;
    protected int r_name;
    protected int r_time;
    protected String rg_name;
    protected int s_id;
    protected String s_name;
    /**
     * This is the status text as sent; nothing here interprets it.
     */
    protected String status;
    /**
     * This is epoch seconds as sent. An int holds up to 2,147,483,647, which is enough for seconds
     * but not for the milliseconds that getTime returns.
     */
    protected int time;

    public String getA_code() {
        return a_code;
    }

    public void setA_code(String a_code) {
        this.a_code = a_code;
    }

    public int getA_id() {
        return a_id;
    }

    public void setA_id(int a_id) {
        this.a_id = a_id;
    }

    public String getA_logo() {
        return a_logo;
    }

    public void setA_logo(String a_logo) {
        this.a_logo = a_logo;
    }

    public String getA_name() {
        return a_name;
    }

    public void setA_name(String a_name) {
        this.a_name = a_name;
    }

    public int getA_pen_score() {
        return a_pen_score;
    }

    public void setA_pen_score(int a_pen_score) {
        this.a_pen_score = a_pen_score;
    }

    public int getA_score() {
        return a_score;
    }

    public void setA_score(int a_score) {
        this.a_score = a_score;
    }

    public String getG_name() {
        return g_name;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }

    public String getH_code() {
        return h_code;
    }

    public void setH_code(String h_code) {
        this.h_code = h_code;
    }

    public int getH_id() {
        return h_id;
    }

    public void setH_id(int h_id) {
        this.h_id = h_id;
    }

    public String getH_logo() {
        return h_logo;
    }

    public void setH_logo(String h_logo) {
        this.h_logo = h_logo;
    }

    public String getH_name() {
        return h_name;
    }

    public void setH_name(String h_name) {
        this.h_name = h_name;
    }

    public int getH_pen_score() {
        return h_pen_score;
    }

    public void setH_pen_score(int h_pen_score) {
        this.h_pen_score = h_pen_score;
    }

    public int getH_score() {
        return h_score;
    }

    public void setH_score(int h_score) {
        this.h_score = h_score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getL_cup() {
        return l_cup;
    }

    public void setL_cup(boolean l_cup) {
        this.l_cup = l_cup;
    }

    public int getL_id() {
        return l_id;
    }

    public void setL_id(int l_id) {
        this.l_id = l_id;
    }

    public String getL_logo() {
        return l_logo;
    }

    public void setL_logo(String l_logo) {
        this.l_logo = l_logo;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public int getN_id() {
        return n_id;
    }

    public void setN_id(int n_id) {
        this.n_id = n_id;
    }

    public int getR_name() {
        return r_name;
    }

    public void setR_name(int r_name) {
        this.r_name = r_name;
    }

    public int getR_time() {
        return r_time;
    }

    public void setR_time(int r_time) {
        this.r_time = r_time;
    }

    public String getRg_name() {
        return rg_name;
    }

    public void setRg_name(String rg_name) {
        this.rg_name = rg_name;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Multiplying by 1000L makes the product long. For example, time 1,700,000,000 gives
     * 1,700,000,000,000 ms, whereas an int multiplication would overflow and wrap.
     */
    public long getTime() {
        return time * 1000L;
    }

    /**
     * This takes seconds while getTime returns milliseconds, so a getTime result cannot be passed
     * back in: it is a long needing a cast, and it is a thousand times too large.
     */
    public void setTime(int time) {
        this.time = time;
    }
}
