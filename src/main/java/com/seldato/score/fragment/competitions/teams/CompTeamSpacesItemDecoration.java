package com.seldato.score.fragment.competitions.teams;

import androidx.recyclerview.widget.RecyclerView;

// SKELETON: to be written
public class CompTeamSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public CompTeamSpacesItemDecoration(int space) {
    }
}
