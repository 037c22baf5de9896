/*
 * Plain bean pairing a color string with a result string; both start null and the setters accept
 * any value.
 */
package com.seldato.score.model.ranking;

public class Results {

	private String color;
	private String result;

	public String getColor() {
		return this.color;
	}

	public String getResult() {
		return this.result;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
