/*
 * Finds the four views of a question row in the source view and puts them into the
 * QuestionViewHolder's fields, and unbind nulls those fields once; calling unbind again throws
 * IllegalStateException.
 */
package com.cyriro.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public class QuestionViewHolder_ViewBinding implements Unbinder {
  private QuestionViewHolder target;

  public QuestionViewHolder_ViewBinding(QuestionViewHolder target, View source) {
    this.target = target;

    // currentQuestionIndicator is kept as a plain View, so its lookup has no type check.
    target.currentQuestionIndicator = Utils.findRequiredView(source, R.id.currentQuestionIndicator, "field 'currentQuestionIndicator'");
    // scoreStatusView must be a FrameLayout in the layout, or this lookup throws.
    target.scoreStatusView = Utils.findRequiredViewAsType(source, R.id.scoreStatusView, "field 'scoreStatusView'", FrameLayout.class);
    target.flaggedQuestionIcon = Utils.findRequiredViewAsType(source, R.id.flaggedQuestionIcon, "field 'flaggedQuestionIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentQuestionIndicator = null;
    target.scoreStatusView = null;
    target.flaggedQuestionIcon = null;
    target.textTitle = null;
  }
}
