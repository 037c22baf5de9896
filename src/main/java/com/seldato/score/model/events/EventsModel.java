/*
 * Gathers one match's events and statistics: separate lists of card, goal and substitution
 * entries, plus a list of Stats, with h_id and a_id kept as plain ints.
 */
package com.seldato.score.model.events;

import java.util.List;

public class EventsModel {
    private int a_id;
    /**
     * Each list field starts as null and stays null until its setter runs. The setters store the
     * reference passed in, so callers should check for null before iterating.
     */
    private List<Card_events> card_events;
    private List<Goal_events> goal_events;
    private int h_id;
    private List<Stats> stats;
    private List<Substitution_events> substitution_events;

    public int getA_id() {
        return a_id;
    }

    public List<Card_events> getCard_events() {
        return card_events;
    }

    public List<Goal_events> getGoal_events() {
        return goal_events;
    }

    public int getH_id() {
        return h_id;
    }

    public List<Stats> getStats() {
        return stats;
    }

    public List<Substitution_events> getSubstitution_events() {
        return substitution_events;
    }

    public void setA_id(int a_id) {
        this.a_id = a_id;
    }

    public void setCard_events(List<Card_events> card_events) {
        this.card_events = card_events;
    }

    public void setGoal_events(List<Goal_events> goal_events) {
        this.goal_events = goal_events;
    }

    public void setH_id(int h_id) {
        this.h_id = h_id;
    }

    public void setStats(List<Stats> stats) {
        this.stats = stats;
    }

    public void setSubstitution_events(List<Substitution_events> substitution_events) {
        this.substitution_events = substitution_events;
    }
}
