/*
 * Binds grouped transfers to a sectioned list. Each inner list is one section, titled with its
 * first transfer's date. Each transfer fills one row with the player's picture and name, a from-to
 * team line and a fee line.
 */
package com.seldato.score.fragment.team.transfer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.seldato.score.fragment.team.TitledSectionAdapter;
import com.seldato.score.model.team.transfer.Transfers;

import java.util.List;

import pop.footballscoreslive.R;

/**
 * One section per transfer date, headed by the date, with a row per transfer: the player, the
 * teams he left and joined, and the fee, or the kind of transfer when there is no fee.
 */
public class TransferSectionAdapter extends TitledSectionAdapter {

    public final List<List<Transfers>> groups;

    public TransferSectionAdapter(Activity activity, RequestManager imageLoader, List<List<Transfers>> groups) {
        super(activity, imageLoader);
        this.groups = groups;
    }

    @Override
    public String title(int section) {
        // The title comes from the first transfer of the group, so every group must hold at least
        // one transfer.
        return groups.get(section).get(0).getDate();
    }

    @Override
    public int getSectionCount() {
        return groups.size();
    }

    @Override
    public int getItemCountForSection(int section) {
        // Rows per section equal the inner list's size, and relativePosition in
        // onBindItemViewHolder indexes that same list.
        return groups.get(section).size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflate(parent, R.layout.team_transfer_item)) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        Transfers t = groups.get(section).get(relativePosition);
        // The picture loads through the shared Glide request manager. The team line joins the two
        // names with a right arrow, as in "Ajax → Porto". The fee line falls back to the transfer
        // kind when the amount is null or empty: amount "" with kind "Loan" shows "Loan".
        imageLoader.load(t.getP_logo()).into((ImageView) holder.itemView.findViewById(R.id.transfer_player_iv));
        ((TextView) holder.itemView.findViewById(R.id.transfer_player_tv)).setText(t.getP_name());
        ((TextView) holder.itemView.findViewById(R.id.transfer_teams_tv))
                .setText(t.getT_from_name() + " \u2192 " + t.getT_to_name());
        ((TextView) holder.itemView.findViewById(R.id.transfer_fee_tv))
                .setText(TextUtils.isEmpty(t.getAmount()) ? t.getTransfer() : t.getAmount());
    }
}
