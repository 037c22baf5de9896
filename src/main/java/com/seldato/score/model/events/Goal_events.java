/*
 * Holds one goal-related event entry as a plain bean with the same fields as Card_events and
 * Substitution_events, each behind a getter and setter. EventsModel lists these under goal_events,
 * and getMinute builds the display label from the two minute fields.
 */
package com.seldato.score.model.events;

public class Goal_events {

    private long e_id;
    private int e_minute;
    private int f_id;
    private boolean injuried;
    private int minute;
    private int p_id;
    private String p_logo;
    private String p_name;
    private String reason;
    private String result;
    private int t_id;
    private String var_result;
    /**
     * This String can be passed to EventType.EventGoals.setEventIcon. That method compares it,
     * ignoring case, with server_name values such as "own-goal", and an unmatched value sets no
     * icon.
     */
    private String type;

    public long getE_id() {
        return e_id;
    }

    public int getE_minute() {
        return e_minute;
    }

    public int getF_id() {
        return f_id;
    }

    public boolean getInjuried() {
        return injuried;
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

    public String getReason() {
        return reason;
    }

    public String getResult() {
        return result;
    }

    public int getT_id() {
        return t_id;
    }

    public String getType() {
        return type;
    }

    public String getVar_result() {
        return var_result;
    }

    public void setE_id(long e_id) {
        this.e_id = e_id;
    }

    public void setE_minute(int e_minute) {
        this.e_minute = e_minute;
    }

    public void setF_id(int f_id) {
        this.f_id = f_id;
    }

    public void setInjuried(boolean injuried) {
        this.injuried = injuried;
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

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVar_result(String var_result) {
        this.var_result = var_result;
    }

    /**
     * Sums minute and e_minute as ints, then appends an apostrophe: 90 and 3 give "93'". With
     * e_minute left at its default of 0, the label shows minute alone, e.g. "67'".
     */
    public String getMinute() {
        return this.minute + this.e_minute + "'";
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
