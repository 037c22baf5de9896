package com.seldato.score.view.decoration;

import androidx.recyclerview.widget.RecyclerView;

// SKELETON: to be written
public class LiveSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public LiveSpacesItemDecoration(int space) {
    }
}
