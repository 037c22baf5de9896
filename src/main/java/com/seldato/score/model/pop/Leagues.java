/*
 * Plain mutable holder for one league record: eleven private fields, each with a getter that
 * returns it and a setter that overwrites it, with no checks and no constructor, so a new instance
 * reads 0, false or null until its setters run.
 */
package com.seldato.score.model.pop;

public class Leagues {
    /**
     * l_cup is a primitive boolean, so getL_cup can never return null; an instance whose setter
     * was never called reports false.
     */
    private boolean l_cup;

    private int l_id;

    private String l_logo;

    private String l_name;

    /**
     * n_current_id and r_current_id are long while l_id and s_current_id are int, so only the two
     * long fields can hold values above Integer.MAX_VALUE.
     */
    private long n_current_id;

    private String n_current_name;

    private long r_current_id;

    /**
     * r_current_name is typed int, unlike the String-typed name fields, so its getter and setter
     * take and return an int.
     */
    private int r_current_name;

    private String rg_current_name;

    private int s_current_id;

    private String s_current_name;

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
    public long getN_current_id(){
        return this.n_current_id;
    }
    public void setN_current_id(long n_current_id){
        this.n_current_id = n_current_id;
    }
    public String getN_current_name(){
        return this.n_current_name;
    }
    public void setN_current_name(String n_current_name){
        this.n_current_name = n_current_name;
    }
    public long getR_current_id(){
        return this.r_current_id;
    }
    public void setR_current_id(long r_current_id){
        this.r_current_id = r_current_id;
    }
    public int getR_current_name(){
        return this.r_current_name;
    }
    public void setR_current_name(int r_current_name){
        this.r_current_name = r_current_name;
    }
    public String getRg_current_name(){
        return this.rg_current_name;
    }
    public void setRg_current_name(String rg_current_name){
        this.rg_current_name = rg_current_name;
    }
    public int getS_current_id(){
        return this.s_current_id;
    }
    public void setS_current_id(int s_current_id){
        this.s_current_id = s_current_id;
    }
    public String getS_current_name(){
        return this.s_current_name;
    }
    public void setS_current_name(String s_current_name){
        this.s_current_name = s_current_name;
    }

}
