/*
 * Item row of the country detail list, filled from a Comps entry: it shows the logo, name and
 * current round name, and opens that league when tapped.
 */
package com.seldato.score.adpter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.activities.LeagueActivity;
import com.seldato.score.model.country_detail.Comps;

import com.bumptech.glide.RequestManager;

import pop.footballscoreslive.R;

public class CountryDetailItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;


    public ImageView icon;
    public TextView name;
    public TextView roundName;

    public CountryDetailItemViewHolder(final View view  ) {
        super(view);
        icon = view.findViewById(R.id.l_icon);
        name = view.findViewById(R.id.l_name_tv);
        roundName = view.findViewById(R.id.round_name_tv);

    }

    /**
     * Glide loads the logo into icon. The click listener is replaced on each bind because the
     * holder is recycled, and it passes the entry's id, name and logo to
     * LeagueActivity.injectToLeague.
     */
    public void bind(final Activity activity ,final   RequestManager glide ,final  Comps comps) {
        glide.load(comps.getL_logo()).into(icon);
        name.setText(comps.getL_name());
        // Appending "" makes the round name text, so a null value shows as "null".
        roundName.setText(comps.getRg_current_name() + "");
         itemView.setOnClickListener(v -> {
             LeagueActivity.injectToLeague(activity,comps.getL_id(),comps.getL_name(),comps.getL_logo());
         });

    }

}
