package com.seldato.score.adpter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Scrolling to a target lines up the target's bottom or right edge with the list's end.
 */
public class RecyclerViewScrollHelper$BottomSmoothScroller extends LinearSmoothScroller {


    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_END;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_END;
    }

    protected RecyclerViewScrollHelper$BottomSmoothScroller(Context context) {
        super(context);
    }
}
