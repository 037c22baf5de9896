/*
 * Connects TeamDetailActivity to its layout. The constructor finds each required view by id in the
 * source view and stores it in the matching public field. unbind drops the activity reference and
 * nulls those fields. A second unbind throws.
 */
package com.seldato.score.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pop.footballscoreslive.R;

public class TeamDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public TeamDetailActivity target;

    @UiThread
    public TeamDetailActivity_ViewBinding(TeamDetailActivity target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tab_layout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager2.class);
        // The l_team_logoImg field is bound to the comp_iv view.
        target.l_team_logoImg = Utils.findRequiredViewAsType(source, R.id.comp_iv, "field 'l_team_logoImg'", ImageView.class);
        target.l_team_nameTV = Utils.findRequiredViewAsType(source, R.id.team_l_name, "field 'l_team_nameTV'", TextView.class);
        target.team_logoImg = Utils.findRequiredViewAsType(source, R.id.team_iv, "field 'team_logoImg'", ImageView.class);
        target.c_team_logoImg = Utils.findRequiredViewAsType(source, R.id.team_c_logo, "field 'c_team_logoImg'", ImageView.class);
        target.c_team_nameTv = Utils.findRequiredViewAsType(source, R.id.team_c_name, "field 'c_team_nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamDetailActivity target = this.target;
        // Fails fast on a second unbind instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the activity from holding on to views after unbinding.
        target.tab_layout = null;
        target.viewPager = null;
        target.l_team_logoImg = null;
        target.l_team_nameTV = null;
        target.team_logoImg = null;
        target.c_team_logoImg = null;
        target.c_team_nameTv = null;
    }
}
