/*
 * Header row of the country detail list: it shows a count and labels the section COMPETITIONS for
 * cups or LEAGUES otherwise.
 */
package com.seldato.score.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pop.footballscoreslive.R;

public class CountryDetailHeaderHolder extends RecyclerView.ViewHolder {
    public TextView countTv,labelTv;

    public CountryDetailHeaderHolder(View itemView) {
        super(itemView);
        this.countTv = itemView.findViewById(R.id.team_count_tv);
        this.labelTv = itemView.findViewById(R.id.cup_or_no_tv);
    }

    /**
     * The count arrives already as text and isCup picks the label; for example, bind("4", true)
     * shows 4 and COMPETITIONS.
     */
    public void bind(final String count, final boolean isCup){
        countTv.setText(count);

        if(isCup){
            labelTv.setText("COMPETITIONS");
        }else {
            labelTv.setText("LEAGUES");

        }
    }
}
