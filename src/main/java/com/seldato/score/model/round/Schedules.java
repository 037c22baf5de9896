/*
 * One day of fixtures: a date string and its Fixtures list, which only the setters fill in.
 */
package com.seldato.score.model.round;

import java.util.List;

public class Schedules {

	private String date;

	/**
	 * Declaring the two-String constructor removes the implicit no-arg one, so every instance
	 * needs two arguments. Both fields stay null until their setters run.
	 */
	private List<Fixtures> fixtures;

	// The arguments are not stored.
	public Schedules(String date, String fixtures) {

	}

	public String getDate() {
		return this.date;
	}

	public List<Fixtures> getFixtures() {
		return this.fixtures;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setFixtures(List<Fixtures> fixtures) {
		this.fixtures = fixtures;
	}

}
