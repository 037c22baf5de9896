package com.seldato.score.model.competition.teams;

import com.seldato.score.model.team.TeamDateilModel;

import java.util.List;

/**
 * The teams of one group of a season.
 */
public class CompTeamsGroup {

    private String g_name;
    private List<TeamDateilModel> teams;

    public String getG_name() {
        return g_name;
    }

    public List<TeamDateilModel> getTeams() {
        return teams;
    }
}
