/*
 * Connects SelCountryActivity to its layout. The constructor looks up each required view in the
 * source view by id and stores it in the activity's public field. unbind clears the reference to
 * the activity and nulls those fields again. Calling unbind a second time throws.
 */
package com.seldato.score.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pop.footballscoreslive.R;

public class SelCountryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings have already been cleared.
     */
    public SelCountryActivity target;

    @UiThread
    public SelCountryActivity_ViewBinding(SelCountryActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.nodata_frame = Utils.findRequiredViewAsType(source, R.id.nodata_frame, "field 'nodata_frame'", FrameLayout.class);
        target.swipeRedreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRedreshLayout, "field 'swipeRedreshLayout'", SwipeRefreshLayout.class);
        target.content_data = Utils.findRequiredViewAsType(source, R.id.content_data, "field 'content_data'", RelativeLayout.class);
        target.europe = Utils.findRequiredViewAsType(source, R.id.cb_iv_region_europe, "field 'europe'", ImageView.class);
        target.america = Utils.findRequiredViewAsType(source, R.id.cb_iv_region_america, "field 'america'", ImageView.class);
        target.africa = Utils.findRequiredViewAsType(source, R.id.cb_iv_region_africa, "field 'africa'", ImageView.class);
        // The asia field is bound to the cb_iv_region_ao icon.
        target.asia = Utils.findRequiredViewAsType(source, R.id.cb_iv_region_ao, "field 'asia'", ImageView.class);
        target.world = Utils.findRequiredViewAsType(source, R.id.cb_iv_region_world, "field 'world'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first so the instance field can be cleared before the
        // view fields are nulled.
        SelCountryActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the activity from holding on to views after unbinding.
        target.title = null;
        target.rcv = null;
        target.nodata_frame = null;
        target.swipeRedreshLayout = null;
        target.content_data = null;
        target.europe = null;
        target.america = null;
        target.africa = null;
        target.asia = null;
        target.world = null;
    }
}
