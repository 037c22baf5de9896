/*
 * Adapts a list of leagues to SectionedRecyclerViewAdapter. Each Leag is one section, and the
 * section's row count is the size of its fixture list. The header reuses CompsPopAdpter's holder
 * and league-row layout. Match rows are bound by BusinessFixtureUtil, which also makes them
 * openable. The Glide RequestManager made from the activity is shared by headers and rows.
 * Live3SectionAdapter shows live matches with this same adapter.
 */
package com.seldato.score.fragment.main.homelist_adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.seldato.score.adpter.CompsPopAdpter;
import com.seldato.score.model.BusinessFixtureUtil;
import com.seldato.score.model.Leag;
import com.seldato.score.model.round.Fixtures;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.List;

import pop.footballscoreslive.R;

/**
 * Matches by league: one section per league, its header row (logo, name, country) and a row per
 * match; a tap on a match opens it in H2HActivity. No section has a footer.
 */
public class HomeSectionAdapter extends SectionedRecyclerViewAdapter {

    public final Activity activity;
    public final List<Leag> leagues;
    /**
     * Tied to the activity, so image loads follow its lifecycle.
     */
    public final RequestManager glide;

    public HomeSectionAdapter(Activity activity, List<Leag> leagues) {
        this.activity = activity;
        this.leagues = leagues;
        glide = Glide.with(activity);
    }

    @Override
    public int getSectionCount() {
        return leagues.size();
    }

    @Override
    public int getItemCountForSection(int section) {
        // A league with an empty fixture list gives a header with no rows. A null list would throw
        // here.
        return leagues.get(section).getFixtures().size();
    }

    @Override
    public boolean hasFooterInSection(int section) {
        // Because this is false, the footer methods below are never used.
        return false;
    }

    /**
     * The header uses the league row of the competitions list.
     */
    @Override
    public RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // The holder must be CompsPopAdpter.CustomViewHolder, since the header bind casts to it.
        return new CompsPopAdpter.CustomViewHolder(LayoutInflater.from(activity).inflate(R.layout.comps_pop_item, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(activity).inflate(R.layout.home_list__item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. Binding
        // reads the row's views through itemView.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        CompsPopAdpter.CustomViewHolder header = (CompsPopAdpter.CustomViewHolder) holder;
        Leag league = leagues.get(section);
        // The league logo goes into the icon, the league name into name, and the country name into
        // the roundName view.
        glide.load(league.getL_logo()).into(header.icon);
        header.name.setText(league.getL_name());
        header.roundName.setText(league.getC_name());
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        Fixtures fixture = leagues.get(section).getFixtures().get(relativePosition);
        // Row binding and the tap that opens the match both come from bindOpenableMatchRow.
        BusinessFixtureUtil.bindOpenableMatchRow(activity, holder.itemView, glide, fixture);
    }

    @Override
    public void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }
}
