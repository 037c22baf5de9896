/*
 * Fills one player row with a logo, a name, a country/age/number line and season counts;
 * goalkeepers show save figures in the two middle columns.
 */
package com.seldato.score.fragment.team.players;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.seldato.score.model.team.players.Player;
import com.seldato.score.model.team.players.PlayerPosition;

import pop.footballscoreslive.R;

public class TeamPlayersItemViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;

    public TeamPlayersItemViewHolder(View view) {
        super(view);
        rootView = view;
    }

    /**
     * Searches the row's view tree on each call, and bind calls it for every field, so no lookup
     * is kept between binds.
     */
    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public void bind(RequestManager imageLoader, Player player) {

        // Glide loads the logo asynchronously into the row's image view.
        imageLoader.load(player.getP_logo())
                .into(((ImageView) findView(R.id.player_logo)));
        ((TextView) findView(R.id.player_name_tv)).setText(player.getP_name());
        // Country Spain, age 25 and number 9 give the line Spain/Age 25/No.9.
        StringBuilder desc = new StringBuilder();
        desc.append(player.getP_country_name())
                .append("/Age ")
                .append(player.getP_age())
                .append("/No.")
                .append(player.getNumber());
        ((TextView) findView(R.id.player_detail_tv)).setText(desc.toString());
        ((TextView) findView(R.id.apps_tv)).setText(player.getAppearances() + "");
        ((TextView) findView(R.id.starts_tv)).setText(player.getLineups() + "");
        // Goalkeepers reuse the in and assists columns for saves and inside-box saves, which
        // matches the icons the adapter puts in the goalkeeper header.
        if (player.getPosition_id() == PlayerPosition.Goalkeeper.server_id) {
            // 门将.
            ((TextView) findView(R.id.in_tv)).setText(player.getSaves() + "");
            ((TextView) findView(R.id.assists_tv)).setText(player.getInside_box_saves() + "");
        } else {
            ((TextView) findView(R.id.in_tv)).setText(player.getGoals() + "");
            ((TextView) findView(R.id.assists_tv)).setText(player.getAssists() + "");
        }

        ((TextView) findView(R.id.yellow_tv)).setText(player.getYellowcards() + "");
        ((TextView) findView(R.id.red_tv)).setText(player.getRedcards() + "");
    }
}
