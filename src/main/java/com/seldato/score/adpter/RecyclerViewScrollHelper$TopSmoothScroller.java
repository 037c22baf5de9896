package com.seldato.score.adpter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Scrolling to a target lines up the target's top or left edge with the list's start.
 */
public class RecyclerViewScrollHelper$TopSmoothScroller extends LinearSmoothScroller {

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    protected RecyclerViewScrollHelper$TopSmoothScroller(Context context) {
        super(context);
    }
}
