/*
 * Binds the detail screen's toolbar, recycler view and root into the activity's fields, and nulls
 * them in unbind so the activity stops holding those views. No listeners are attached here.
 */
package com.cyriro.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class WyzantTutorDetailActivity_ViewBinding implements Unbinder {
  private WyzantTutorDetailActivity target;

  public WyzantTutorDetailActivity_ViewBinding(WyzantTutorDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if source lacks the id or the view found is
    // not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    WyzantTutorDetailActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.root = null;
  }
}
