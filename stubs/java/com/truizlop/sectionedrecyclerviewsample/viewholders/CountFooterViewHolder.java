package com.truizlop.sectionedrecyclerviewsample.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replacement for the sectioned adapter library's footer holder (not served by any registry): its
 * view is the footer's TextView.
 */
public class CountFooterViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;

    public CountFooterViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView;
    }
}
