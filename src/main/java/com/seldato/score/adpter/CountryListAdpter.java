/*
 * Lists countries in a RecyclerView; each row shows a logo, a name and a competition count, and
 * tapping a row passes the country's id, name and logo to
 * CountryDetailActivity.injectToCountryDetail. Rows reuse the comps_pop_item layout, with the
 * round-name view carrying the count. One Glide RequestManager tied to the activity loads every
 * logo.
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

import com.seldato.score.activities.CountryDetailActivity;
import com.seldato.score.model.Countrys;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import pop.footballscoreslive.R;

public class CountryListAdpter extends RecyclerView.Adapter {

    public final Activity activity;
    public List<Countrys> countries;

    public final RequestManager glide;

    public CountryListAdpter(final Activity activity, final List<Countrys> countries) {
        this.activity = activity;
        this.countries = countries;
        glide = Glide.with(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Every row has the same layout, so the view type is ignored.
     */
    public CustomViewHolder createViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comps_pop_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        final Countrys country = countries.get(position);
        glide.load(country.getC_logo()).into(customViewHolder.icon);
        customViewHolder.name.setText(country.getC_name());
        // getCount() is joined with a suffix, so a count of 12 reads "12 Competitions".
        customViewHolder.roundName.setText(country.getCount() + " Competitions");

        // Rebinding replaces the listener, so a recycled row opens the country it now shows.
        customViewHolder.itemView.setOnClickListener(v -> {
            CountryDetailActivity.injectToCountryDetail(activity,country.getC_id(),country.getC_name(),country.getC_logo());
        });

    }


    /**
     * Holds the views found once per row, so binding avoids repeated lookups.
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
