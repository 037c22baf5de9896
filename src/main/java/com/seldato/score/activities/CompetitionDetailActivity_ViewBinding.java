/*
 * ButterKnife binding for CompetitionDetailActivity. The constructor copies the tab layout and
 * pager from the source view into the activity's fields, and unbind clears both fields and drops
 * the target.
 */
package com.seldato.score.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import pop.footballscoreslive.R;

public class CompetitionDetailActivity_ViewBinding implements Unbinder {
  public CompetitionDetailActivity target;

  @UiThread
  public CompetitionDetailActivity_ViewBinding(CompetitionDetailActivity target, View source) {
    this.target = target;

    // A required lookup fails, naming the field in its message, when the id is absent or the view
    // has another type.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tab_layout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.viewPager = null;
  }
}
