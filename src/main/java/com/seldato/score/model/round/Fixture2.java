/*
 * Wraps one Fixtures entry with display extras that callers set afterwards: a round name, a date
 * and the index of its source round.
 */
package com.seldato.score.model.round;

public class Fixture2 {
	private Fixtures fixtures;
	/**
	 * Stays null unless set. transData sets it only on the first fixture of a round, so a null
	 * here marks a row that continues an earlier round.
	 */
	private String roundName;
	private String date;
	/**
	 * Holds the position of the source Rounds in the list passed to transData, not any id from the
	 * data.
	 */
	private int gounpIndex;

	public Fixture2(Fixtures f) {
		this.fixtures = f;
	}

	public String getDate() {
		return this.date;
	}

	public Fixtures getFixtures() {
		return this.fixtures;
	}

	public int getGounpIndex() {
		return this.gounpIndex;
	}

	public String getRoundName() {
		return this.roundName;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setFixtures(Fixtures fixtures) {
		this.fixtures = fixtures;
	}

	public void setGounpIndex(int gounpIndex) {
		this.gounpIndex = gounpIndex;
	}

	public void setRoundName(String roundName) {
		this.roundName = roundName;
	}

}
