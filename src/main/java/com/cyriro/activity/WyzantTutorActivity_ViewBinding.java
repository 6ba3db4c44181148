/*
 * Binds the tutor list screen's root, swipe-to-refresh layout, recycler view, toolbar and
 * empty-state text view into fields of the activity, and clears those fields again in unbind. No
 * listeners are attached, so unbinding only nulls references. A second unbind call throws
 * IllegalStateException.
 */
package com.cyriro.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class WyzantTutorActivity_ViewBinding implements Unbinder {
  private WyzantTutorActivity target;

  public WyzantTutorActivity_ViewBinding(WyzantTutorActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view is not of the requested class. The layout must therefore contain all five views.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyWyzantTextView = Utils.findRequiredViewAsType(source, R.id.emptyWyzantTextView, "field 'emptyWyzantTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WyzantTutorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes each binding instance single-use.
    this.target = null;

    target.root = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.emptyWyzantTextView = null;
  }
}
