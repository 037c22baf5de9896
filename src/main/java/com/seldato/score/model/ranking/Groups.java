/*
 * Mutable holder for one group in a ranking table: two string labels, an int label and a list of
 * Standings rows. Every accessor reads or writes its field directly, with no checks.
 */
package com.seldato.score.model.ranking;

import java.util.List;

public class Groups {

	private String g_name;
	private String rg_name;
	private int r_name;

	/**
	 * Null until setStandings is called; the getter hands back this same list reference, so
	 * changes through it show up here.
	 */
	private List<Standings> standings;

	public String getG_name() {
		return this.g_name;
	}

	public int getR_name() {
		return this.r_name;
	}

	public String getRg_name() {
		return this.rg_name;
	}

	public List<Standings> getStandings() {
		return this.standings;
	}

	public void setG_name(String g_name) {
		this.g_name = g_name;
	}

	public void setR_name(int r_name) {
		this.r_name = r_name;
	}

	public void setRg_name(String rg_name) {
		this.rg_name = rg_name;
	}

	public void setStandings(List<Standings> standings) {
		this.standings = standings;
	}

}
