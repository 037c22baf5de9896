/*
 * Lists popular leagues in a RecyclerView; each row shows a league's logo, name and current round
 * name, and tapping a row opens that league through LeagueActivity.injectToLeague. The list passed
 * to the constructor is kept by reference and read directly for the count and the binding. One
 * Glide RequestManager, made from the activity, loads every logo.
 */
package com.seldato.score.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.activities.LeagueActivity;
import com.seldato.score.model.pop.Leagues;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import pop.footballscoreslive.R;

public class CompsPopAdpter  extends RecyclerView.Adapter   {

    public final Activity activity;
    public List<Leagues> leagues ;

    public final RequestManager glide;

    public CompsPopAdpter(final Activity activity, final  List<Leagues> leagues) {
        this.activity = activity;
        this.leagues = leagues;
        // Glide.with(activity) ties every image load to the activity's lifecycle, so loads stop
        // when the activity is destroyed.
        glide = Glide.with(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * One-argument overload used by onCreateViewHolder; every row inflates comps_pop_item whatever
     * the view type.
     */
    public  CustomViewHolder createViewHolder(final ViewGroup parent ) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comps_pop_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return leagues.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever produces CustomViewHolder.
        final CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        final Leagues league = leagues.get(position);
        glide.load(league.getL_logo()).into(customViewHolder.icon);
        customViewHolder.name.setText(league.getL_name());
        // Appending "" turns the round name into text, so a null value shows as "null".
        customViewHolder.roundName.setText(league.getRg_current_name() + "");
        // The listener is set again on every bind because holders are reused; the lambda captures
        // this row's league, so a recycled row opens the league it now shows.
        customViewHolder.itemView.setOnClickListener(v -> {
            LeagueActivity.injectToLeague(activity,league.getL_id(),league.getL_name(),league.getL_logo());
        });
    }


    /**
     * Finds the row's views once when the holder is created, so binding never calls findViewById.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;
        public TextView roundName;

        public CustomViewHolder(final View view) {
            super(view);

            icon = view.findViewById(R.id.l_icon);
            name = view.findViewById(R.id.l_name_tv);
            roundName = view.findViewById(R.id.round_name_tv);
        }
    }
}
