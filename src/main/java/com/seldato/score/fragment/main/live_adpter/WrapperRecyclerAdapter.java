/*
 * Wraps another adapter and forwards each RecyclerView.Adapter callback to it, so the list shows
 * the inner adapter's rows and view holders unchanged. The stable-ids flag is copied from the
 * inner adapter at construction, and set on both when changed later. Data observers are registered
 * on the inner adapter, not on the wrapper. So changes must be notified on the inner adapter; the
 * wrapper's own notify calls reach no observer.
 */
package com.seldato.score.fragment.main.live_adpter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the wrapped adapter unchanged: every call is handed on to it, and observers registered
 * here are registered on it, so its data-change notifications reach them.
 */
public class WrapperRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds every row, view type and id; the wrapper keeps no data of its own.
     */
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;

    public WrapperRecyclerAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> inner) {
        this.inner = inner;
        // Calling super directly sets only the wrapper's flag and leaves the inner adapter
        // untouched at construction.
        super.setHasStableIds(inner.hasStableIds());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        inner.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return inner.getItemId(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Both flags are set, so the wrapper and the inner adapter keep reporting the same value.
        super.setHasStableIds(hasStableIds);
        inner.setHasStableIds(hasStableIds);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // The RecyclerView ends up listening to the inner adapter directly.
        inner.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // Unregistering must also go to the inner adapter, where the observer was added.
        inner.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        inner.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // The inner adapter decides whether a holder with transient state may still be recycled.
        return inner.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        inner.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        inner.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Attach and detach are passed on so the inner adapter can track its RecyclerView.
        inner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        inner.onDetachedFromRecyclerView(recyclerView);
    }
}
