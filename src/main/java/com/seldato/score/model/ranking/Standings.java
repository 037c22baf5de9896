/*
 * Holds one row of a ranking table: team strings, a position, and three parallel blocks of int
 * counters. One block is prefixed a_, one h_, and one has no prefix. Every accessor is a direct
 * pass-through. Nothing validates a value or computes one counter from another.
 */
package com.seldato.score.model.ranking;

public class Standings {

	/**
	 * Both strings stay null until their setters run.
	 */
	private String recent;
	private String status;
	/**
	 * The a_ block has eight int counters, and the h_ block below uses the same eight suffixes.
	 * All of them read 0 until set, so an unset counter can't be told apart from a real zero.
	 */
	private int a_w;
	private int a_d;
	private int a_l;
	private int a_p;
	private int a_gp;
	private int a_gs;
	private int a_ga;
	/**
	 * Stored as set, not computed from a_gs and a_ga, so the three can drift apart if only some
	 * are updated.
	 */
	private int a_gd;
	/**
	 * The h_ block mirrors the a_ suffixes. No setter links a value here to its a_ partner or to
	 * the unprefixed counter of the same suffix.
	 */
	private int h_w;
	private int h_d;
	private int h_l;
	private int h_p;
	private int h_gp;
	private int h_gs;
	private int h_ga;
	private int h_gd;
	private String t_name;
	private String result;
	private String t_logo;
	private String t_code;
	/**
	 * The unprefixed counters are d, l, p, gp, gs, ga, gd and w, with w declared last. As with the
	 * prefixed blocks, each holds only what its setter last stored.
	 */
	private int d;
	private int l;
	private int p;
	private int gp;
	private int gs;
	private int ga;
	/**
	 * Like a_gd and h_gd, gd is never derived from gs and ga here; a caller that changes those
	 * must set gd as well.
	 */
	private int gd;
	/**
	 * Filled from outside; this class never sorts rows or numbers them, so position is only as
	 * reliable as whoever sets it.
	 */
	private int position;
	/**
	 * A primitive int, so a row whose t_id was never set reads 0 rather than null.
	 */
	private int t_id;
	private int w;

	public int getA_d() {
		return this.a_d;
	}

	public int getA_ga() {
		return this.a_ga;
	}

	public int getA_gd() {
		return this.a_gd;
	}

	public int getA_gp() {
		return this.a_gp;
	}

	public int getA_gs() {
		return this.a_gs;
	}

	public int getA_l() {
		return this.a_l;
	}

	public int getA_p() {
		return this.a_p;
	}

	public int getA_w() {
		return this.a_w;
	}

	public int getD() {
		return this.d;
	}

	public int getGa() {
		return this.ga;
	}

	public int getGd() {
		return this.gd;
	}

	public int getGp() {
		return this.gp;
	}

	public int getGs() {
		return this.gs;
	}

	public int getH_d() {
		return this.h_d;
	}

	public int getH_ga() {
		return this.h_ga;
	}

	public int getH_gd() {
		return this.h_gd;
	}

	public int getH_gp() {
		return this.h_gp;
	}

	public int getH_gs() {
		return this.h_gs;
	}

	public int getH_l() {
		return this.h_l;
	}

	public int getH_p() {
		return this.h_p;
	}

	public int getH_w() {
		return this.h_w;
	}

	public int getL() {
		return this.l;
	}

	public int getP() {
		return this.p;
	}

	public int getPosition() {
		return this.position;
	}

	public String getRecent() {
		return this.recent;
	}

	public String getResult() {
		return this.result;
	}

	public String getStatus() {
		return this.status;
	}

	public String getT_code() {
		return this.t_code;
	}

	public int getT_id() {
		return this.t_id;
	}

	public String getT_logo() {
		return this.t_logo;
	}

	public String getT_name() {
		return this.t_name;
	}

	public int getW() {
		return this.w;
	}

	public void setA_d(int a_d) {
		this.a_d = a_d;
	}

	public void setA_ga(int a_ga) {
		this.a_ga = a_ga;
	}

	public void setA_gd(int a_gd) {
		this.a_gd = a_gd;
	}

	public void setA_gp(int a_gp) {
		this.a_gp = a_gp;
	}

	public void setA_gs(int a_gs) {
		this.a_gs = a_gs;
	}

	public void setA_l(int a_l) {
		this.a_l = a_l;
	}

	public void setA_p(int a_p) {
		this.a_p = a_p;
	}

	public void setA_w(int a_w) {
		this.a_w = a_w;
	}

	public void setD(int d) {
		this.d = d;
	}

	public void setGa(int ga) {
		this.ga = ga;
	}

	public void setGd(int gd) {
		this.gd = gd;
	}

	public void setGp(int gp) {
		this.gp = gp;
	}

	public void setGs(int gs) {
		this.gs = gs;
	}

	public void setH_d(int h_d) {
		this.h_d = h_d;
	}

	public void setH_ga(int h_ga) {
		this.h_ga = h_ga;
	}

	public void setH_gd(int h_gd) {
		this.h_gd = h_gd;
	}

	public void setH_gp(int h_gp) {
		this.h_gp = h_gp;
	}

	public void setH_gs(int h_gs) {
		this.h_gs = h_gs;
	}

	public void setH_l(int h_l) {
		this.h_l = h_l;
	}

	public void setH_p(int h_p) {
		this.h_p = h_p;
	}

	public void setH_w(int h_w) {
		this.h_w = h_w;
	}

	public void setL(int l) {
		this.l = l;
	}

	public void setP(int p) {
		this.p = p;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setRecent(String recent) {
		this.recent = recent;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public void setW(int w) {
		this.w = w;
	}

}
