/*
 * Binds the fragment's recycler field to its view on construction and clears it on unbind, which
 * is how TPlayerFrag tells a live view from a destroyed one.
 */
package com.seldato.score.fragment.team.players;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pop.footballscoreslive.R;

public class TPlayerFrag_ViewBinding implements Unbinder {
  public TPlayerFrag target;

  @UiThread
  public TPlayerFrag_ViewBinding(TPlayerFrag target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_ream_players, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TPlayerFrag target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
