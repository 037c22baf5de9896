/*
 * Two LinearSmoothScroller subclasses that set the same snap preference on both axes.
 * TopSmoothScroller stops with the target's start edge at the list's start, and
 * BottomSmoothScroller stops with the target's end edge at the list's end.
 */
package com.seldato.score.adpter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scrollers that line up the scroll target with one end of the list.
 */
public class RecyclerViewScrollHelper {

    public static class TopSmoothScroller extends LinearSmoothScroller {

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        /**
         * Being protected, this constructor can only be called from this package or from a
         * subclass.
         */
        protected TopSmoothScroller(Context context) {
            super(context);
        }
    }

    public static class BottomSmoothScroller extends LinearSmoothScroller {


        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_END;
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_END;
        }

        protected BottomSmoothScroller(Context context) {
            super(context);
        }
    }
}
