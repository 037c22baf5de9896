package com.seldato.score.fragment.competitions.teams;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: the same space on every side of each cell, so neighbours are two spaces apart.
 */
public class CompTeamSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public CompTeamSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
