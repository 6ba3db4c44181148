/*
 * Binds the subject-progress screen by finding four views (a list, a sort toggle, a toolbar and a
 * swipe-refresh layout) and storing them on the activity, with no click handlers. unbind() nulls
 * those fields and throws if called a second time.
 */
package com.cyriro.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;

public final class SubjectProgressActivity_ViewBinding implements Unbinder {
  private SubjectProgressActivity target;

  public SubjectProgressActivity_ViewBinding(SubjectProgressActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The sort toggle must be a ToggleButtonLayout from that library; any other view type under
    // this id fails the lookup.
    target.toggleSort = Utils.findRequiredViewAsType(source, R.id.toggle_sort, "field 'toggleSort'", ToggleButtonLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubjectProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.toggleSort = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
  }
}
