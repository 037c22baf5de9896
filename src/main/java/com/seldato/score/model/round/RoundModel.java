/*
 * Top-level round payload: league and season scalar fields plus the list of Rounds, which is the
 * type DataManager.transData takes as input. All accessors are direct pass-throughs.
 */
package com.seldato.score.model.round;

import java.util.List;

public class RoundModel {
	/**
	 * Exposed as getL_cup, not isL_cup, matching the same flag on TableModel and Fixtures.
	 */
	private boolean l_cup;
	private int l_id;
	private String l_logo;
	private String l_name;
	private int s_id;
	private String s_name;
	/**
	 * Null until setRounds runs. transData calls size() on the list it is given, so passing it an
	 * unset list throws a NullPointerException.
	 */
	private List<Rounds> rounds;

	public boolean getL_cup() {
		return this.l_cup;
	}

	public int getL_id() {
		return this.l_id;
	}

	public String getL_logo() {
		return this.l_logo;
	}

	public String getL_name() {
		return this.l_name;
	}

	public List<Rounds> getRounds() {
		return this.rounds;
	}

	public int getS_id() {
		return this.s_id;
	}

	public String getS_name() {
		return this.s_name;
	}

	public void setL_cup(boolean l_cup) {
		this.l_cup = l_cup;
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

	public void setRounds(List<Rounds> rounds) {
		this.rounds = rounds;
	}

	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

}
