/*
 * Groups one team's statistics for a match into five sub-objects (defence, discipline, general,
 * pass and shot), alongside the int ids f_id and t_id. EventsModel holds a list of these.
 */
package com.seldato.score.model.events;

import com.seldato.score.model.events.stats.Defence;
import com.seldato.score.model.events.stats.Discipline;
import com.seldato.score.model.events.stats.General;
import com.seldato.score.model.events.stats.Pass;
import com.seldato.score.model.events.stats.Shot;

public class Stats {
    /**
     * Each sub-object field is null until set, so readers should check it before calling its
     * getters. f_id and t_id default to 0.
     */
    private Defence defence;
    private Discipline discipline;
    private int f_id;
    private General general;
    private Pass pass;
    private Shot shot;
    private int t_id;

    public Defence getDefence() {
        return defence;
    }

    public Discipline getDiscipline() {
        return discipline;
    }

    public int getF_id() {
        return f_id;
    }

    public General getGeneral() {
        return general;
    }

    public Pass getPass() {
        return pass;
    }

    public Shot getShot() {
        return shot;
    }

    public int getT_id() {
        return t_id;
    }

    public void setDefence(Defence defence) {
        this.defence = defence;
    }

    public void setDiscipline(Discipline discipline) {
        this.discipline = discipline;
    }

    public void setF_id(int f_id) {
        this.f_id = f_id;
    }

    public void setGeneral(General general) {
        this.general = general;
    }

    public void setPass(Pass pass) {
        this.pass = pass;
    }

    public void setShot(Shot shot) {
        this.shot = shot;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }
}
