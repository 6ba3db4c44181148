/*
 * Fills a DashboardItemViewHolder's two text fields from its row view and later drops them through
 * unbind, which may be called only once.
 */
package com.cyriro.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public class DashboardItemViewHolder_ViewBinding implements Unbinder {
  private DashboardItemViewHolder target;

  public DashboardItemViewHolder_ViewBinding(DashboardItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    target.textExamPercent = Utils.findRequiredViewAsType(source, R.id.examPercentTextView, "field 'textExamPercent'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textExamPercent = null;
    target.textTitle = null;
  }
}
