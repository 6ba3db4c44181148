/*
 * Binds the four views of a knowledge-area row to a KnowledgeAreaViewHolder and releases them on
 * unbind; after unbind the holder keeps none of these views, and a second unbind throws.
 */
package com.cyriro.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public class KnowledgeAreaViewHolder_ViewBinding implements Unbinder {
  private KnowledgeAreaViewHolder target;

  public KnowledgeAreaViewHolder_ViewBinding(KnowledgeAreaViewHolder target, View source) {
    this.target = target;

    target.correctTextView = Utils.findRequiredViewAsType(source, R.id.correctTextView, "field 'correctTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    // Only this lookup skips the type check, so scoreStatusView can be any View.
    target.scoreStatusView = Utils.findRequiredView(source, R.id.scoreStatusView, "field 'scoreStatusView'");
    target.examPercentTextView = Utils.findRequiredViewAsType(source, R.id.examPercentTextView, "field 'examPercentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowledgeAreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above instead of
    // running twice.
    this.target = null;

    target.correctTextView = null;
    target.titleTextView = null;
    target.scoreStatusView = null;
    target.examPercentTextView = null;
  }
}
