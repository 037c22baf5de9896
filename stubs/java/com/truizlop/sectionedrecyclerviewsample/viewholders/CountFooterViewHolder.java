package com.truizlop.sectionedrecyclerviewsample.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replacement for the sectioned adapter library's footer holder (not served by any registry): its
 * view is the footer's TextView, a.
 */
public class CountFooterViewHolder extends RecyclerView.ViewHolder {

    public TextView a;

    public CountFooterViewHolder(View itemView) {
        super(itemView);
        a = (TextView) itemView;
    }
}
