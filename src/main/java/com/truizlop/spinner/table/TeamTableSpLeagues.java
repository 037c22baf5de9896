package com.truizlop.spinner.table;

/**
 * A league entry of the team table's league picker. The team table only declares a list of it.
 */
public class TeamTableSpLeagues {
}
