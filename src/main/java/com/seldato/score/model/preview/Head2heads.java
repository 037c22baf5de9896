/*
 * Standalone mutable holder with twenty-six private fields, each exposed through a plain getter
 * and setter; PreviewModel keeps a list of these in head2heads. It does not extend Fixture yet
 * carries the same field names and accessor signatures as A_latests and H_latests, so a Head2heads
 * cannot be passed where a Fixture is expected. getTime is the only accessor that changes a value,
 * returning the stored time multiplied by 1000.
 */
package com.seldato.score.model.preview;

/**
 * With no constructor, every int field starts at 0, l_cup at false and every String at null until
 * a setter runs.
 */
public class Head2heads {
    private String a_code;

    private int a_id;

    private String a_logo;

    private String a_name;

    private int a_pen_score;

    private int a_score;

    private String g_name;

    private String h_code;

    private int h_id;

    private String h_logo;

    private String h_name;

    private int h_pen_score;

    private int h_score;

    private int id;

    private boolean l_cup;

    private int l_id;

    private String l_logo;

    private String l_name;

    private int n_id;

    private int r_name;

    private int r_time;

    private String rg_name;

    private int s_id;

    private String s_name;

    private String status;

    /**
     * time is stored as an int and widened to long only in getTime, so the range that can be set
     * is limited to int while the returned value is not.
     */
    private int time;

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

    /**
     * Uses a get prefix rather than is for the boolean; the field is primitive, so the result is
     * never null.
     */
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
     * Example: setTime(1700000000) makes this return 1700000000000; the 1000L literal keeps the
     * multiplication in long, where int arithmetic would have wrapped.
     */
    public long getTime() {
        return time*1000L;
    }

    /**
     * Stores the raw value, so getTime() after setTime(3) returns 3000, and passing getTime's
     * result back in unchanged would scale it a second time.
     */
    public void setTime(int time) {
        this.time = time;
    }
}
