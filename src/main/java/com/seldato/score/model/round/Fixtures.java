/*
 * Fixture type used by round data. It overrides each accessor of the Fixture base class to read or
 * write the inherited fields directly, so those fields must be visible to subclasses outside their
 * package. Every override is a plain pass-through except getTime. getTime converts the stored int
 * seconds to milliseconds as a long, while setTime still takes seconds.
 */
package com.seldato.score.model.round;

import com.seldato.score.model.Fixture;

public class Fixtures extends Fixture {
	@Override
	public String getA_code() {
		return a_code;
	}

	@Override
	public int getA_id() {
		return a_id;
	}

	@Override
	public String getA_logo() {
		return a_logo;
	}

	@Override
	public String getA_name() {
		return a_name;
	}

	@Override
	public int getA_pen_score() {
		return a_pen_score;
	}

	@Override
	public int getA_score() {
		return a_score;
	}

	@Override
	public String getG_name() {
		return g_name;
	}

	@Override
	public String getH_code() {
		return h_code;
	}

	@Override
	public int getH_id() {
		return h_id;
	}

	@Override
	public String getH_logo() {
		return h_logo;
	}

	@Override
	public String getH_name() {
		return h_name;
	}

	@Override
	public int getH_pen_score() {
		return h_pen_score;
	}

	@Override
	public int getH_score() {
		return h_score;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public boolean getL_cup() {
		return l_cup;
	}

	@Override
	public int getL_id() {
		return l_id;
	}

	@Override
	public String getL_logo() {
		return l_logo;
	}

	@Override
	public String getL_name() {
		return l_name;
	}

	@Override
	public int getN_id() {
		return n_id;
	}

	/**
	 * Returns an int, matching the int r_name in Rounds and Groups, while rg_name and g_name are
	 * strings.
	 */
	@Override
	public int getR_name() {
		return r_name;
	}

	@Override
	public int getR_time() {
		return r_time;
	}

	@Override
	public String getRg_name() {
		return rg_name;
	}

	@Override
	public int getS_id() {
		return s_id;
	}

	@Override
	public String getS_name() {
		return s_name;
	}

	@Override
	public String getStatus() {
		return status;
	}

	// Seconds to milliseconds
	@Override
	public long getTime() {
		// The cast applies before the multiplication, so the product is computed in long. For
		// example, time 1700000000 gives 1700000000000, which int arithmetic would have wrapped.
		return (long) time * 1000;
	}

	@Override
	public void setA_code(String a_code) {
		this.a_code = a_code;
	}

	@Override
	public void setA_id(int a_id) {
		this.a_id = a_id;
	}

	@Override
	public void setA_logo(String a_logo) {
		this.a_logo = a_logo;
	}

	@Override
	public void setA_name(String a_name) {
		this.a_name = a_name;
	}

	@Override
	public void setA_pen_score(int a_pen_score) {
		this.a_pen_score = a_pen_score;
	}

	@Override
	public void setA_score(int a_score) {
		this.a_score = a_score;
	}

	@Override
	public void setG_name(String g_name) {
		this.g_name = g_name;
	}

	@Override
	public void setH_code(String h_code) {
		this.h_code = h_code;
	}

	@Override
	public void setH_id(int h_id) {
		this.h_id = h_id;
	}

	@Override
	public void setH_logo(String h_logo) {
		this.h_logo = h_logo;
	}

	@Override
	public void setH_name(String h_name) {
		this.h_name = h_name;
	}

	@Override
	public void setH_pen_score(int h_pen_score) {
		this.h_pen_score = h_pen_score;
	}

	@Override
	public void setH_score(int h_score) {
		this.h_score = h_score;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public void setL_cup(boolean l_cup) {
		this.l_cup = l_cup;
	}

	@Override
	public void setL_id(int l_id) {
		this.l_id = l_id;
	}

	@Override
	public void setL_logo(String l_logo) {
		this.l_logo = l_logo;
	}

	@Override
	public void setL_name(String l_name) {
		this.l_name = l_name;
	}

	@Override
	public void setN_id(int n_id) {
		this.n_id = n_id;
	}

	@Override
	public void setR_name(int r_name) {
		this.r_name = r_name;
	}

	@Override
	public void setR_time(int r_time) {
		this.r_time = r_time;
	}

	@Override
	public void setRg_name(String rg_name) {
		this.rg_name = rg_name;
	}

	@Override
	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	@Override
	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

	@Override
	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public void setTime(int time) {
		// Stores seconds, the same unit the field holds. A value read back from getTime is in
		// milliseconds and has to be divided by 1000 before it is passed here, or the time becomes
		// 1000 times too large.
		this.time = time;
	}

}
