/*
 * One round of the round payload: an int id, labels, and the Schedules list that transData walks
 * day by day.
 */
package com.seldato.score.model.round;

import java.util.List;

public class Rounds {

	private int x_id;
	/**
	 * transData copies rg_name onto the first Fixture2 of the round as its round name; r_name and
	 * g_name are not read there.
	 */
	private String rg_name;
	private int r_name;
	private String g_name;

	/**
	 * List order fixes the day order. transData puts the date on the first fixture of each entry,
	 * and a null list makes it throw.
	 */
	private List<Schedules> schedules;

	public String getG_name() {
		return this.g_name;
	}

	public int getR_name() {
		return this.r_name;
	}

	public String getRg_name() {
		return this.rg_name;
	}

	public List<Schedules> getSchedules() {
		return this.schedules;
	}

	public int getX_id() {
		return this.x_id;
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

	public void setSchedules(List<Schedules> schedules) {
		this.schedules = schedules;
	}

	public void setX_id(int x_id) {
		this.x_id = x_id;
	}

}
