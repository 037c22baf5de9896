/*
 * Mutable holder that pairs the same scalar fields as Head2heads with three lists of related
 * records (A_latests, H_latests and Head2heads), won, draw and lost counts, and Venue and Weather
 * objects. Every member is a private field with a getter returning it and a setter replacing it;
 * there is no constructor and no validation. The list and object setters store the reference they
 * are given and the getters return that same reference, so a caller who mutates a returned list
 * changes this model's contents. getTime scales the stored time by 1000, as the list element
 * classes do.
 */
package com.seldato.score.model.preview;

import java.util.List;

/**
 * Unset lists, venue and weather read null, so callers must check before iterating or
 * dereferencing them; unset counts and ids read 0.
 */
public class PreviewModel {
    private String a_code;

    private int a_id;

    /**
     * a_latests and h_latests use distinct element types, both Fixture subclasses, so each list
     * accepts only its own type even though both expose the same accessors.
     */
    private List<A_latests> a_latests;

    private String a_logo;

    private String a_name;

    private int a_pen_score;

    private int a_score;

    /**
     * draw, lost and won are set separately and are not computed from any list in this class.
     */
    private int draw;

    private String g_name;

    private String h_code;

    private int h_id;

    private List<H_latests> h_latests;

    private String h_logo;

    private String h_name;

    private int h_pen_score;

    private int h_score;

    /**
     * Head2heads is not a Fixture subclass, so the three lists cannot share one element type.
     */
    private List<Head2heads> head2heads;

    private int id;

    private boolean l_cup;

    private int l_id;

    private String l_logo;

    private String l_name;

    private int lost;

    private int n_id;

    private int r_name;

    private int r_time;

    private String rg_name;

    private int s_id;

    private String s_name;

    private String status;

    private int time;

    private Venue venue;

    private Weather weather;

    private int won;

    public String getA_code(){
        return this.a_code;
    }
    public void setA_code(String a_code){
        this.a_code = a_code;
    }
    public int getA_id(){
        return this.a_id;
    }
    public void setA_id(int a_id){
        this.a_id = a_id;
    }
    public List<A_latests> getA_latests(){
        return this.a_latests;
    }
    /**
     * Stores the caller's list itself, not a copy; passing null makes getA_latests return null.
     */
    public void setA_latests(List<A_latests> a_latests){
        this.a_latests = a_latests;
    }
    public String getA_logo(){
        return this.a_logo;
    }
    public void setA_logo(String a_logo){
        this.a_logo = a_logo;
    }
    public String getA_name(){
        return this.a_name;
    }
    public void setA_name(String a_name){
        this.a_name = a_name;
    }
    public int getA_pen_score(){
        return this.a_pen_score;
    }
    public void setA_pen_score(int a_pen_score){
        this.a_pen_score = a_pen_score;
    }
    public int getA_score(){
        return this.a_score;
    }
    public void setA_score(int a_score){
        this.a_score = a_score;
    }
    public int getDraw(){
        return this.draw;
    }
    public void setDraw(int draw){
        this.draw = draw;
    }
    public String getG_name(){
        return this.g_name;
    }
    public void setG_name(String g_name){
        this.g_name = g_name;
    }
    public String getH_code(){
        return this.h_code;
    }
    public void setH_code(String h_code){
        this.h_code = h_code;
    }
    public int getH_id(){
        return this.h_id;
    }
    public void setH_id(int h_id){
        this.h_id = h_id;
    }
    public List<H_latests> getH_latests(){
        return this.h_latests;
    }
    public void setH_latests(List<H_latests> h_latests){
        this.h_latests = h_latests;
    }
    public String getH_logo(){
        return this.h_logo;
    }
    public void setH_logo(String h_logo){
        this.h_logo = h_logo;
    }
    public String getH_name(){
        return this.h_name;
    }
    public void setH_name(String h_name){
        this.h_name = h_name;
    }
    public int getH_pen_score(){
        return this.h_pen_score;
    }
    public void setH_pen_score(int h_pen_score){
        this.h_pen_score = h_pen_score;
    }
    public int getH_score(){
        return this.h_score;
    }
    public void setH_score(int h_score){
        this.h_score = h_score;
    }
    /**
     * Returns the stored list itself, so adding to or removing from it changes this model.
     */
    public List<Head2heads> getHead2heads(){
        return this.head2heads;
    }
    public void setHead2heads(List<Head2heads> head2heads){
        this.head2heads = head2heads;
    }
    public int getId(){
        return this.id;
    }
    public void setId(int id){
        this.id = id;
    }
    public boolean getL_cup(){
        return this.l_cup;
    }
    public void setL_cup(boolean l_cup){
        this.l_cup = l_cup;
    }
    public int getL_id(){
        return this.l_id;
    }
    public void setL_id(int l_id){
        this.l_id = l_id;
    }
    public String getL_logo(){
        return this.l_logo;
    }
    public void setL_logo(String l_logo){
        this.l_logo = l_logo;
    }
    public String getL_name(){
        return this.l_name;
    }
    public void setL_name(String l_name){
        this.l_name = l_name;
    }
    public int getLost(){
        return this.lost;
    }
    public void setLost(int lost){
        this.lost = lost;
    }
    public int getN_id(){
        return this.n_id;
    }
    public void setN_id(int n_id){
        this.n_id = n_id;
    }
    public int getR_name(){
        return this.r_name;
    }
    public void setR_name(int r_name){
        this.r_name = r_name;
    }
    public int getR_time(){
        return this.r_time;
    }
    public void setR_time(int r_time){
        this.r_time = r_time;
    }
    public String getRg_name(){
        return this.rg_name;
    }
    public void setRg_name(String rg_name){
        this.rg_name = rg_name;
    }
    public int getS_id(){
        return this.s_id;
    }
    public void setS_id(int s_id){
        this.s_id = s_id;
    }
    public String getS_name(){
        return this.s_name;
    }
    public void setS_name(String s_name){
        this.s_name = s_name;
    }
    public String getStatus(){
        return this.status;
    }
    public void setStatus(String status){
        this.status = status;
    }
    /**
     * The multiplication runs in long, so for example a stored 1600000000 is returned as
     * 1600000000000 without int overflow.
     */
    public long getTime(){
        return this.time*1000L;
    }
    /**
     * Stores the unscaled value, so setTime(7) is read back as 7000.
     */
    public void setTime(int time){
        this.time = time;
    }
    public Venue getVenue(){
        return this.venue;
    }
    /**
     * Keeps the given Venue reference rather than a copy; setWeather behaves the same way for
     * Weather.
     */
    public void setVenue(Venue venue){
        this.venue = venue;
    }
    public Weather getWeather(){
        return this.weather;
    }
    public void setWeather(Weather weather){
        this.weather = weather;
    }
    public int getWon(){
        return this.won;
    }
    public void setWon(int won){
        this.won = won;
    }
}
