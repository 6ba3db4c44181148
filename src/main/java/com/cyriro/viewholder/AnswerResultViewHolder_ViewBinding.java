/*
 * Looks up the four views of an answer-result row inside a source view and stores them in the
 * matching fields of an AnswerResultViewHolder, then clears those fields again on unbind. The
 * constructor must run before unbind, and unbind works once per binding.
 */
package com.cyriro.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public class AnswerResultViewHolder_ViewBinding implements Unbinder {
  private AnswerResultViewHolder target;

  public AnswerResultViewHolder_ViewBinding(AnswerResultViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.correctAnswerIconView = Utils.findRequiredViewAsType(source, R.id.correctAnswerIcon, "field 'correctAnswerIconView'", ImageView.class);
    // scoreStatusView is looked up without a type check, so any View type fits this field.
    target.scoreStatusView = Utils.findRequiredView(source, R.id.scoreStatusView, "field 'scoreStatusView'");
    target.incorrectAnswerIconView = Utils.findRequiredViewAsType(source, R.id.incorrectAnswerIcon, "field 'incorrectAnswerIconView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswerResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.correctAnswerIconView = null;
    target.scoreStatusView = null;
    target.incorrectAnswerIconView = null;
  }
}
