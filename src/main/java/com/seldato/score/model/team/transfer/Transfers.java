/*
 * Mutable record of one transfer: the player under the p_ prefix, source and destination teams
 * under t_from_ and t_to_, plus amount, date and transfer strings. Accessors pass values straight
 * through with no parsing or checks. TransferMg.reset reads only the date, so the other fields
 * never affect how transfers are grouped.
 */
package com.seldato.score.model.team.transfer;

public class Transfers {

    /**
     * Kept as text exactly as received; no parsing or arithmetic is done on it here.
     */
    private String amount;
    /**
     * Must be non-null before TransferMg.reset sees this object, because reset calls trim on it.
     * There, surrounding spaces and letter case are ignored when dates are compared.
     */
    private String date;
    private int p_id;
    private String p_logo;
    private String p_name;
    /**
     * The t_from_ and t_to_ field groups mirror each other: an id, a logo and a name for each side
     * of the move.
     */
    private int t_from_id;
    private String t_from_logo;
    private String t_from_name;
    private int t_to_id;
    private String t_to_logo;
    private String t_to_name;
    private String transfer;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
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

    public int getT_from_id() {
        return t_from_id;
    }

    public String getT_from_logo() {
        return t_from_logo;
    }

    public String getT_from_name() {
        return t_from_name;
    }

    public int getT_to_id() {
        return t_to_id;
    }

    public String getT_to_logo() {
        return t_to_logo;
    }

    public String getT_to_name() {
        return t_to_name;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setT_from_id(int t_from_id) {
        this.t_from_id = t_from_id;
    }

    public void setT_from_logo(String t_from_logo) {
        this.t_from_logo = t_from_logo;
    }

    public void setT_from_name(String t_from_name) {
        this.t_from_name = t_from_name;
    }

    public void setT_to_id(int t_to_id) {
        this.t_to_id = t_to_id;
    }

    public void setT_to_logo(String t_to_logo) {
        this.t_to_logo = t_to_logo;
    }

    public void setT_to_name(String t_to_name) {
        this.t_to_name = t_to_name;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }
}
