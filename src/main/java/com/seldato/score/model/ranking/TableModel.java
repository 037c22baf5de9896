/*
 * Top-level ranking payload: league and season scalar fields plus a list of Groups, each carrying
 * Standings rows, and a separate list of Results. All accessors read or write their fields
 * directly.
 */
package com.seldato.score.model.ranking;

import java.util.List;

public class TableModel {

	/**
	 * Both int ids default to 0 when never set, so 0 can't be told apart from an absent id.
	 */
	private int l_id;
	private String s_name;
	private boolean l_cup;
	private String l_name;
	private String l_logo;
	private int s_id;

	/**
	 * The groups list and the results list are independent; nothing here links a Results entry to
	 * any group or standing.
	 */
	private List<Groups> groups;

	/**
	 * Null until setResults runs; the getter returns the stored reference, not a copy.
	 */
	private List<Results> results;

	public List<Groups> getGroups() {
		return this.groups;
	}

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

	public List<Results> getResults() {
		return this.results;
	}

	public int getS_id() {
		return this.s_id;
	}

	public String getS_name() {
		return this.s_name;
	}

	public void setGroups(List<Groups> groups) {
		this.groups = groups;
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

	public void setResults(List<Results> results) {
		this.results = results;
	}

	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

}
