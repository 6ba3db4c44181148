/*
 * Looks up the exam subject screen's score gauges, exam date and time labels, score and count
 * labels, list, root and toolbar in the given view hierarchy and stores them in the activity's
 * fields. unbind nulls the same fields so the activity stops holding the views. No listeners are
 * attached, so the binding keeps nothing besides the activity reference.
 */
package com.cyriro.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class ExamSubjectActivity_ViewBinding implements Unbinder {
  private ExamSubjectActivity target;

  public ExamSubjectActivity_ViewBinding(ExamSubjectActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no cast, so any widget type with this id is accepted, while the
    // text fields below throw if their id points at a non-TextView.
    target.totalQuestionsGauge = Utils.findRequiredView(source, R.id.totalQuestionsGauge, "field 'totalQuestionsGauge'");
    target.textExamDate = Utils.findRequiredViewAsType(source, R.id.text_exam_date, "field 'textExamDate'", TextView.class);
    target.textExamTime = Utils.findRequiredViewAsType(source, R.id.text_exam_time, "field 'textExamTime'", TextView.class);
    target.correctQuestionsGauge = Utils.findRequiredView(source, R.id.correctQuestionsGauge, "field 'correctQuestionsGauge'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.textCorrect = Utils.findRequiredViewAsType(source, R.id.text_correct, "field 'textCorrect'", TextView.class);
    target.textSubjectScore = Utils.findRequiredViewAsType(source, R.id.text_subject_score, "field 'textSubjectScore'", TextView.class);
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ExamSubjectActivity target = this.target;
    // unbind may run only once per binding; the null target marks a binding already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalQuestionsGauge = null;
    target.textExamDate = null;
    target.textExamTime = null;
    target.correctQuestionsGauge = null;
    target.list = null;
    target.root = null;
    target.textCorrect = null;
    target.textSubjectScore = null;
    target.textTotal = null;
    target.toolbar = null;
  }
}
