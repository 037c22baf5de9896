package com.seldato.score.fragment.competitions.teams;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.model.competition.teams.CompTeamsGroup;

// SKELETON: to be written
public class CompTeamsSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CompTeamsSectionAdapter(Activity activity, CompTeamsGroup group) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
