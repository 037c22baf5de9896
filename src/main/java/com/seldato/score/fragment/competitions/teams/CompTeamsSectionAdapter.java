package com.seldato.score.fragment.competitions.teams;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.seldato.score.model.competition.teams.CompTeamsGroup;

/**
 * The teams of a season that has a single group, as grid cells without a group header.
 */
public class CompTeamsSectionAdapter extends CompTeamsGridAdapter {

    public CompTeamsSectionAdapter(Activity activity, CompTeamsGroup group) {
        super(activity, Glide.with(activity), group.getTeams());
    }
}
