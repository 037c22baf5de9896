/*
 * Builds a sectioned list of a country's competitions from a CountryDetailModel, with up to two
 * sections, cups first and then non-cups, each opened by a header showing its size. The
 * constructor numbers only the lists that are non-empty. Every per-section callback then maps a
 * section number back to its list by comparing it with the two stored indices. Headers use
 * CountryDetailHeaderHolder, items use CountryDetailItemViewHolder, and one Glide RequestManager
 * loads all logos.
 */
package com.seldato.score.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.model.country_detail.Comps;
import com.seldato.score.model.country_detail.CountryDetailModel;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.truizlop.sectionedrecyclerviewsample.viewholders.CountFooterViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import pop.footballscoreslive.R;

public class CountryDetailSectionAdapter  extends SectionedRecyclerViewAdapter {

    public  Activity activity = null;
    public final List<Comps> cups;
    public final List<Comps> noCups;


    public final RequestManager glide;


    /**
     * Counts sections, not rows, and ends at 0, 1 or 2.
     */
    public int itemCount = 0;

    /**
     * Stays -1 when the cups list is null or empty, which means cups get no section.
     */
    public int cupsSectionIndex = -1;

    public int noCupsSectionIndex = -1;



    public CountryDetailSectionAdapter(Activity activity, final CountryDetailModel mCountryDetailModel) {
        super();
        this.activity = activity;
        this.glide = Glide.with(activity);

        cups = mCountryDetailModel.getCups();
        noCups = mCountryDetailModel.getNo_cups();

        itemCount = 0;

        cupsSectionIndex = -1;
        noCupsSectionIndex = -1;



        // Sections are numbered in the order they are created. With cups empty and three non-cups,
        // itemCount becomes 1, noCupsSectionIndex becomes 0 and cupsSectionIndex stays -1. With
        // both lists filled, cups take 0 and non-cups take 1.
        if(cups != null && cups.size() > 0){
            cupsSectionIndex = itemCount ++;
        }

        if(noCups != null && noCups.size() > 0){
            noCupsSectionIndex = itemCount ++;
        }


    }


    @Override
    public int getSectionCount() {
        return itemCount;
    }

    @Override
    public int getItemCountForSection(int section) {
        // An index is set only for a non-null, non-empty list, so the list read here exists; a
        // section matching neither index gets 0 rows.
        if(section == cupsSectionIndex){
            return cups.size();
        }
        if(section == noCupsSectionIndex){
            return noCups.size();
        }
        return 0;
    }

    @Override
    public boolean hasFooterInSection(int section) {
        // No section reports a footer.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return createHeaderViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return createFooterViewHolder(parent);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        // A section matching neither index binds nothing, so the recycled holder keeps its
        // previous content.
        CountryDetailItemViewHolder viewHolder = (CountryDetailItemViewHolder) holder;
        if(section == cupsSectionIndex){
            viewHolder.bind(activity  ,glide,  cups.get(relativePosition)  );

        }else if(section == noCupsSectionIndex){
            viewHolder.bind(activity ,glide,  noCups.get(relativePosition)   );

        }
    }

    @Override
    public void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
        CountFooterViewHolder viewHolder = (CountFooterViewHolder) holder;
        // Footers are numbered from one, so section 0 reads "Footer 1".
        CharSequence footerString = "Footer " + (section+1);
        viewHolder.textView.setText(footerString);
    }

    @Override
    public void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        CountryDetailHeaderHolder viewHolder = (CountryDetailHeaderHolder) holder;
        if(section == cupsSectionIndex){
            // The header count is the list's size turned into text, and true selects the
            // COMPETITIONS label.
            viewHolder.bind(cups.size() + "", true);
        }else if(section == noCupsSectionIndex){
            viewHolder.bind(noCups.size() + "", false);
        }
    }


    /**
     * Inflates from the activity given to the constructor rather than from the parent's context.
     */
    public LayoutInflater inflater() {
        return LayoutInflater.from(activity);
    }

    public CountryDetailItemViewHolder createItemViewHolder(ViewGroup parent) {
        View v = inflater().inflate(R.layout.comps_pop_item, parent, false);
        return new CountryDetailItemViewHolder(v);
    }

    public CountFooterViewHolder createFooterViewHolder(ViewGroup parent) {
        View v = inflater().inflate(R.layout.view_count_footer, parent, false);
        return new CountFooterViewHolder(v);
    }

    public CountryDetailHeaderHolder createHeaderViewHolder(ViewGroup parent) {
        View v = inflater().inflate(R.layout.country_detail_list_haeder, parent, false);
        return new CountryDetailHeaderHolder(v);
    }



}
