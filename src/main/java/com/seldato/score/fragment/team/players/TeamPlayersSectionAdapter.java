/*
 * Turns a TeamPlayersModel into a sectioned list in which each squad is a section with a header
 * and one row per player, and no section has a footer. The section library asks for counts through
 * getSectionCount and getItemCountForSection, creates holders through the three create methods,
 * and binds them with a section index and a position inside that section. Each header names the
 * squad's position and picks its column icons by whether it is the goalkeeper squad, in step with
 * the item rows.
 */
package com.seldato.score.fragment.team.players;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.seldato.score.model.team.players.PlayerPosition;
import com.seldato.score.model.team.players.Squad;
import com.seldato.score.model.team.players.TeamPlayersModel;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.truizlop.sectionedrecyclerviewsample.viewholders.CountFooterViewHolder;

import java.util.List;

import pop.footballscoreslive.R;

public class TeamPlayersSectionAdapter extends SectionedRecyclerViewAdapter {

    /**
     * Glide request manager tied to the activity, so image loads follow the activity's lifecycle.
     */
    public final RequestManager imageLoader;
    /**
     * Holds the list reference exactly as the model returned it, with no copy made here, so
     * changes to that list show up after a notify call.
     */
    public final List<Squad> squads;
    public Activity activity;


    public TeamPlayersSectionAdapter(Activity activity, TeamPlayersModel model) {
        this.activity = activity;
        this.squads = model.getSquads();
        this.imageLoader = Glide.with(activity);
    }

    @Override
    public int getSectionCount() {
        // For example, 4 squads of 3, 2, 5 and 6 players give 4 headers and 16 player rows.
        return squads.size();
    }

    @Override
    public int getItemCountForSection(int section) {
        // section runs from 0 to getSectionCount() - 1.
        return squads.get(section).getPlayers().size();
    }

    @Override
    public boolean hasFooterInSection(int section) {
        // No section gets a footer row.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup viewGroup, int viewType) {
        return createFooterViewHolder(viewGroup);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        return createHeaderViewHolder(viewGroup);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        // The cast holds because onCreateItemViewHolder returns only TeamPlayersItemViewHolder
        // instances.
        TeamPlayersItemViewHolder playersItemViewHolder = (TeamPlayersItemViewHolder) holder;

        // relativePosition indexes the squad's own player list, counting from 0 after its header.
        playersItemViewHolder.bind(imageLoader,
                squads.get(section).getPlayers().get(relativePosition));
    }

    @Override
    public void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
        CountFooterViewHolder footerViewHolder = (CountFooterViewHolder) holder;
        String footerText = "Footer " + (section + 1);
        footerViewHolder.textView.setText(footerText);
    }

    @Override
    public void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        final PlayerHeaderViewHolder headerViewHolder = (PlayerHeaderViewHolder) holder;
        Squad squad = squads.get(section);
        // S2L gives the header's text from the squad's position id.
        headerViewHolder.titleView.setText(PlayerPosition.S2L(squad.getPosition_id()));
        // Goalkeeper squads get the icons for the saves columns and other squads get goals and
        // assists, in step with TeamPlayersItemViewHolder.bind.
        if (squad.getPosition_id() == PlayerPosition.Goalkeeper.server_id) {
            headerViewHolder.leftIcon.setImageResource(R.mipmap.defense);
            headerViewHolder.rightIcon.setImageResource(R.mipmap.relief);
        } else {
            headerViewHolder.leftIcon.setImageResource(R.mipmap.event_goal);
            headerViewHolder.rightIcon.setImageResource(R.mipmap.event_assist);
        }
    }

    /**
     * Builds a new inflater from the activity on each call, so rows take the activity's theme.
     */
    public LayoutInflater getInflater() {
        return LayoutInflater.from(activity);
    }

    public TeamPlayersItemViewHolder createItemViewHolder(ViewGroup parent) {
        View v =
                getInflater().inflate(R.layout.team_players_item, parent, false);
        return new TeamPlayersItemViewHolder(v);
    }

    public CountFooterViewHolder createFooterViewHolder(ViewGroup parent) {
        View v = getInflater().inflate(R.layout.view_count_footer, parent, false);
        return new CountFooterViewHolder(v);
    }

    public PlayerHeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        View v = getInflater().inflate(R.layout.team_players_item_header, parent, false);
        return new PlayerHeaderViewHolder(v);
    }
}
