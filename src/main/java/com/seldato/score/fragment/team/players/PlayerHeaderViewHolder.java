/*
 * Keeps the header row's title view and its two icon views, found once by id so the section
 * adapter can set a position name and column icons on each bind.
 */
package com.seldato.score.fragment.team.players;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pop.footballscoreslive.R;

public class PlayerHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageView leftIcon;
    public ImageView rightIcon;

    public PlayerHeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        leftIcon = itemView.findViewById(R.id.clum_index3);
        rightIcon = itemView.findViewById(R.id.clum_index4);
    }
}
