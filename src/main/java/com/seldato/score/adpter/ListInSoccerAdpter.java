/*
 * Creates RecyclerView rows from the soccer_list_item layout, with views for two teams' icons and
 * names, a time, a goals-or-cards line and a status.
 */
package com.seldato.score.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pop.footballscoreslive.R;

public class ListInSoccerAdpter extends RecyclerView.Adapter {


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * The one-argument overload ignores the view type, so every row uses soccer_list_item.
     */
    public CustomViewHolder createViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.soccer_list_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        throw null;
    }



    /**
     * Looks up the views once at creation; teamIcon and teamName pair with awayTeamIcon and
     * awayTeamName, which come from the ids ending in _r.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {

    public     ImageView teamIcon;
    public     TextView teamName;
    public     ImageView awayTeamIcon;
    public     TextView awayTeamName;
    public     TextView goalsOrCardsTv;
    public   TextView statusTv;
    public  TextView timeTv;

        public CustomViewHolder(final View view) {
            super(view);
            teamIcon = view.findViewById(R.id.team_ic_img   );
            teamName = view.findViewById(R.id.team_name_tv   );
            awayTeamIcon = view.findViewById(R.id.team_ic_img_r   );
            awayTeamName = view.findViewById(R.id.team_name_tv_r   );
            timeTv = view.findViewById(R.id.time_tv   );
            goalsOrCardsTv = view.findViewById(R.id.g_or_r_tv   );
            statusTv = view.findViewById(R.id.status   );

        }
    }
}
