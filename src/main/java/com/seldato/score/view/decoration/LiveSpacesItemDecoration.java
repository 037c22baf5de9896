package com.seldato.score.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

/**
 * Spacing of the match lists: each league (its header row and its matches) is a block with space
 * on both sides and above it, and below the last row; the rows of one league touch.
 */
public class LiveSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public LiveSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.top = parent.getChildViewHolder(view).getItemViewType() == SectionedRecyclerViewAdapter.TYPE_SECTION_HEADER ? space : 0;
        outRect.bottom = parent.getChildAdapterPosition(view) == state.getItemCount() - 1 ? space : 0;
    }
}
