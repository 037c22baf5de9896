/*
 * Mutable record of one player: identity fields under the p_ prefix, a shirt number, a position_id
 * and per-player counters such as appearances, lineups, goals, assists, cards and saves. Getters
 * and setters copy values straight in and out with no range checks, so negative or oversized
 * counts are stored as given. Squad keeps these in a list beside a position_id of its own.
 */
package com.seldato.score.model.team.players;

public class Player {

    /**
     * Counters default to 0 when never set, so a missing value reads the same as a real zero.
     */
    private int appearances;
    private int assists;
    private int goals;
    private int inside_box_saves;
    private int lineups;
    private int number;
    private int p_age;
    private String p_country_name;
    private int p_id;
    private String p_logo;
    private String p_name;
    /**
     * PlayerPosition.S2L turns this id into a label: 1 gives "Goalkeeper", 4 gives "Attacker", and
     * any id outside 1 to 4 gives an empty string.
     */
    private int position_id;
    private int redcards;
    /**
     * saves and inside_box_saves are set independently; nothing here keeps one at or below the
     * other.
     */
    private int saves;
    private int yellowcards;

    public int getAppearances() {
        return appearances;
    }

    public int getAssists() {
        return assists;
    }

    public int getGoals() {
        return goals;
    }

    public int getInside_box_saves() {
        return inside_box_saves;
    }

    public int getLineups() {
        return lineups;
    }

    public int getNumber() {
        return number;
    }

    public int getP_age() {
        return p_age;
    }

    public String getP_country_name() {
        return p_country_name;
    }

    public int getP_id() {
        return p_id;
    }

    public String getP_logo() {
        return p_logo;
    }

    public String getP_name() {
        return p_name;
    }

    public int getPosition_id() {
        return position_id;
    }

    public int getRedcards() {
        return redcards;
    }

    public int getSaves() {
        return saves;
    }

    public int getYellowcards() {
        return yellowcards;
    }

    public void setAppearances(int appearances) {
        this.appearances = appearances;
    }

    public void setAssists(int assists) {
        this.assists = assists;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setInside_box_saves(int inside_box_saves) {
        this.inside_box_saves = inside_box_saves;
    }

    public void setLineups(int lineups) {
        this.lineups = lineups;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setP_age(int p_age) {
        this.p_age = p_age;
    }

    public void setP_country_name(String p_country_name) {
        this.p_country_name = p_country_name;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public void setP_logo(String p_logo) {
        this.p_logo = p_logo;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public void setRedcards(int redcards) {
        this.redcards = redcards;
    }

    public void setSaves(int saves) {
        this.saves = saves;
    }

    public void setYellowcards(int yellowcards) {
        this.yellowcards = yellowcards;
    }
}
