/*
 * Base for sectioned lists whose headers are a single TextView from team_list_header and which
 * have no footers. Subclasses give the header text through title and supply the rows. The
 * activity's inflater builds the views, and the RequestManager is kept for subclasses to load
 * images.
 */
package com.seldato.score.fragment.team;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import pop.footballscoreslive.R;

/**
 * Sections headed by one line of text (layout team_list_header), without footers: the team's
 * transfers by date and its matches by month.
 */
public abstract class TitledSectionAdapter extends SectionedRecyclerViewAdapter {

    public final Activity activity;
    public final RequestManager imageLoader;

    /**
     * Both are kept for subclasses; the activity also provides the inflater.
     */
    public TitledSectionAdapter(Activity activity, RequestManager imageLoader) {
        this.activity = activity;
        this.imageLoader = imageLoader;
    }

    /**
     * The header text of a section.
     */
    public abstract String title(int section);

    /**
     * Inflates against the parent for its layout params without attaching, since RecyclerView adds
     * the view itself.
     */
    public View inflate(ViewGroup parent, int layoutId) {
        return activity.getLayoutInflater().inflate(layoutId, parent, false);
    }

    @Override
    public boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(inflate(parent, R.layout.team_list_header)) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // No section has a footer.
        return null;
    }

    /**
     * The header layout's root must be a TextView, because the bind casts itemView to one.
     */
    @Override
    public void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        ((TextView) holder.itemView).setText(title(section));
    }

    @Override
    public void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }
}
