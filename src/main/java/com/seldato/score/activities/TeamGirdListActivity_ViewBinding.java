/*
 * Connects TeamGirdListActivity to its layout. The constructor finds the grid, placeholder and
 * refresh views by id in the source view and assigns them to the activity's fields. unbind drops
 * the activity reference and nulls them. A second unbind throws.
 */
package com.seldato.score.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pop.footballscoreslive.R;

public class TeamGirdListActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    public TeamGirdListActivity target;

    @UiThread
    public TeamGirdListActivity_ViewBinding(TeamGirdListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or has the wrong view type, and the quoted text
        // names the field.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_teams, "field 'recycler'", RecyclerView.class);
        target.nodata_frame = Utils.findRequiredViewAsType(source, R.id.nodata_frame, "field 'nodata_frame'", FrameLayout.class);
        // The swipeRefreshLayout field is bound to the view with id swipeRedreshLayout.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRedreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamGirdListActivity target = this.target;
        // A cleared target means unbind already ran, so the repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the activity from holding on to views after unbinding.
        target.recycler = null;
        target.nodata_frame = null;
        target.swipeRefreshLayout = null;
    }
}
