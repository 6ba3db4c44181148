/*
 * Binds the subject-details screen by locating twelve views in source and storing them on the
 * activity. There are no listeners, so unbind() only nulls the fields. Each typed lookup throws if
 * its id is missing or holds another type, and the whole binding fails at the first such view. A
 * second unbind() call throws IllegalStateException.
 */
package com.cyriro.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class SubjectProgressDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), which sets it to null.
   */
  private SubjectProgressDetailsActivity target;

  public SubjectProgressDetailsActivity_ViewBinding(SubjectProgressDetailsActivity target,
      View source) {
    this.target = target;

    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.textExamsTaken = Utils.findRequiredViewAsType(source, R.id.text_exams_taken, "field 'textExamsTaken'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The three gauges are found with findRequiredView and no type argument, so no type check is
    // made on whatever view sits under these ids.
    target.attemptedQuestionsGauge = Utils.findRequiredView(source, R.id.attemptedQuestionsGauge, "field 'attemptedQuestionsGauge'");
    target.correctQuestionsGauge = Utils.findRequiredView(source, R.id.correctQuestionsGauge, "field 'correctQuestionsGauge'");
    target.textCorrect = Utils.findRequiredViewAsType(source, R.id.text_correct, "field 'textCorrect'", TextView.class);
    target.textRemaining = Utils.findRequiredViewAsType(source, R.id.text_remaining, "field 'textRemaining'", TextView.class);
    target.textAttempted = Utils.findRequiredViewAsType(source, R.id.text_attempted, "field 'textAttempted'", TextView.class);
    target.textAverageScore = Utils.findRequiredViewAsType(source, R.id.text_average_score, "field 'textAverageScore'", TextView.class);
    target.totalQuestionsGauge = Utils.findRequiredView(source, R.id.totalQuestionsGauge, "field 'totalQuestionsGauge'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectProgressDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before clearing the fields is what lets the check above reject a
    // repeated call.
    this.target = null;

    target.textSubject = null;
    target.textExamsTaken = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
    target.attemptedQuestionsGauge = null;
    target.correctQuestionsGauge = null;
    target.textCorrect = null;
    target.textRemaining = null;
    target.textAttempted = null;
    target.textAverageScore = null;
    target.totalQuestionsGauge = null;
    target.list = null;
  }
}
