/*
 * Adapts month groups for the sectioned list: each group becomes a section titled with its month
 * text, and each of its fixtures becomes a match row that opens that match when tapped.
 */
package com.seldato.score.fragment.team.matches;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.seldato.score.fragment.team.TitledSectionAdapter;
import com.seldato.score.model.BusinessFixtureUtil;
import com.seldato.score.model.Fixture;
import com.seldato.score.model.team.matches.ListMonthsGroup;

import java.util.List;

import pop.footballscoreslive.R;

/**
 * One section per month, headed by the month, with a match row per fixture; a tap opens the match.
 */
public class TMatchesSectionAdapter extends TitledSectionAdapter {

    public final List<ListMonthsGroup> months;

    public TMatchesSectionAdapter(Activity activity, RequestManager imageLoader, List<ListMonthsGroup> months) {
        super(activity, imageLoader);
        this.months = months;
    }

    @Override
    public String title(int section) {
        // The header is the group's month string exactly as the reply carried it.
        return months.get(section).getMonth();
    }

    @Override
    public int getSectionCount() {
        return months.size();
    }

    @Override
    public int getItemCountForSection(int section) {
        // Rows per section equal that month's fixture count; relativePosition in
        // onBindItemViewHolder indexes the same fixture list.
        return months.get(section).getFixtures().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // A plain holder with no cached views; each bind looks the row's views up again.
        return new RecyclerView.ViewHolder(inflate(parent, R.layout.home_list__item)) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        Fixture fixture = months.get(section).getFixtures().get(relativePosition);
        BusinessFixtureUtil.bindOpenableMatchRow(activity, holder.itemView, imageLoader, fixture);
    }
}
