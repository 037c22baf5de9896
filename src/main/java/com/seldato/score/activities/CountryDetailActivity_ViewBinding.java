/*
 * ButterKnife binding for CountryDetailActivity. The constructor fills the list, the no-data frame
 * and the refresh layout from the source view, and unbind nulls those three fields and forgets the
 * target.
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

public class CountryDetailActivity_ViewBinding implements Unbinder {
  public CountryDetailActivity target;

  @UiThread
  public CountryDetailActivity_ViewBinding(CountryDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails, naming its field, if the id is missing from the source view or
    // has another type.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.nodata_frame = Utils.findRequiredViewAsType(source, R.id.nodata_frame, "field 'nodata_frame'", FrameLayout.class);
    target.swipeRedreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRedreshLayout, "field 'swipeRedreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryDetailActivity target = this.target;
    // Because the target is cleared below, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.nodata_frame = null;
    target.swipeRedreshLayout = null;
  }
}
