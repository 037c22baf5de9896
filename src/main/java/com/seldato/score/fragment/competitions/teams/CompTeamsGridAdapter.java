/*
 * Binds a list of teams to grid cells inflated from comp_teams_item. Each cell gets its logo
 * through the given Glide loader and its name, and a tap starts TeamDetailActivity with the team's
 * id. The list is held by reference, so the grid reflects changes to it only after a notify call.
 */
package com.seldato.score.fragment.competitions.teams;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.seldato.score.activities.TeamDetailActivity;
import com.seldato.score.model.team.TeamDateilModel;

import java.util.List;

import pop.footballscoreslive.R;

/**
 * Grid cells of teams, each with its logo and name; a tap opens the team.
 */
public class CompTeamsGridAdapter extends RecyclerView.Adapter<CompTeamsGridAdapter.TeamViewHolder> {

    public final Activity activity;
    public final RequestManager glide;
    public final List<TeamDateilModel> teams;

    /**
     * The list is stored as given, not copied, and must be non-null because getItemCount reads its
     * size.
     */
    public CompTeamsGridAdapter(Activity activity, RequestManager glide, List<TeamDateilModel> teams) {
        this.activity = activity;
        this.glide = glide;
        this.teams = teams;
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches the cell itself.
        return new TeamViewHolder(LayoutInflater.from(activity).inflate(R.layout.comp_teams_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, int position) {
        TeamDateilModel team = teams.get(position);
        glide.load(team.getT_logo()).into(holder.logo);
        holder.name.setText(team.getT_name());
        // A new listener is set on every bind, replacing the one for the cell's previous team, so
        // a recycled cell opens the team it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, TeamDetailActivity.class);
            intent.putExtra("team_id", team.getT_id());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public static class TeamViewHolder extends RecyclerView.ViewHolder {

        public ImageView logo;
        public TextView name;

        public TeamViewHolder(View itemView) {
            super(itemView);
            // Both views are found once per holder and reused across every bind.
            logo = itemView.findViewById(R.id.team_logo_iv);
            name = itemView.findViewById(R.id.team_name_tv);
        }
    }
}
