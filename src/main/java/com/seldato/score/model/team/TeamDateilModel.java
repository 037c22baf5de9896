/*
 * Plain mutable holder for one team's detail record: ids, names and logos grouped under the c_, l_
 * and t_ prefixes, an s_id and s_name pair, a t_code, and a list of tab strings. Each field is
 * read and written only through its matching getter and setter pair. These store and return values
 * with no checks or conversions, so whatever fills the model decides what the fields hold.
 */
package com.seldato.score.model.team;

import java.util.List;

public class TeamDateilModel {

    /**
     * Int ids stay 0 and strings stay null until their setters run, so an unset id cannot be told
     * apart from a real 0.
     */
    private int c_id;
    private String c_logo;
    private String c_name;
    private int l_id;
    private String l_logo;
    private String l_name;
    private int s_id;
    private String s_name;
    private String t_code;
    private int t_id;
    private String t_logo;
    private String t_name;
    /**
     * Tab strings are stored exactly as given; nothing here checks them against TeamTab.
     */
    private List<String> tabs;

    public int getC_id() {
        return c_id;
    }

    public String getC_logo() {
        return c_logo;
    }

    public String getC_name() {
        return c_name;
    }

    public int getL_id() {
        return l_id;
    }

    public String getL_logo() {
        return l_logo;
    }

    public String getL_name() {
        return l_name;
    }

    public int getS_id() {
        return s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public String getT_code() {
        return t_code;
    }

    public int getT_id() {
        return t_id;
    }

    public String getT_logo() {
        return t_logo;
    }

    public String getT_name() {
        return t_name;
    }

    /**
     * Returns the stored list object itself, the one passed to setTabs, so edits made through
     * either reference show up in this model.
     */
    public List<String> getTabs() {
        return tabs;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setC_logo(String c_logo) {
        this.c_logo = c_logo;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public void setL_id(int l_id) {
        this.l_id = l_id;
    }

    public void setL_logo(String l_logo) {
        this.l_logo = l_logo;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public void setT_code(String t_code) {
        this.t_code = t_code;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public void setT_logo(String t_logo) {
        this.t_logo = t_logo;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }
}
