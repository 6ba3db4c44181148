/*
 * Attaches the question text, date and color-strip views of a daily-question row to the holder's
 * fields and clears them on unbind, which throws if called a second time.
 */
package com.cyriro.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public class QuestionOfTheDayViewHolder_ViewBinding implements Unbinder {
  private QuestionOfTheDayViewHolder target;

  public QuestionOfTheDayViewHolder_ViewBinding(QuestionOfTheDayViewHolder target, View source) {
    this.target = target;

    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'textQuestion'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    // The color strip is found as a plain View, so no cast is checked for it.
    target.viewColor = Utils.findRequiredView(source, R.id.color, "field 'viewColor'");
  }

  @Override
  public void unbind() {
    QuestionOfTheDayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textQuestion = null;
    target.textDate = null;
    target.viewColor = null;
  }
}
