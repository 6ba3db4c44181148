/*
 * Binds the question-of-the-day history screen's views into the activity: its counters and
 * percentage label, the two gauges, the question list with its container, swipe-to-refresh,
 * toolbar and root. There are no listeners, so the binding holds only the activity reference, and
 * unbind nulls the eleven fields to release the views.
 */
package com.cyriro.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class QuestionOfTheDayHistoryActivity_ViewBinding implements Unbinder {
  private QuestionOfTheDayHistoryActivity target;

  public QuestionOfTheDayHistoryActivity_ViewBinding(QuestionOfTheDayHistoryActivity target, View source) {
    this.target = target;

    target.textCorrect = Utils.findRequiredViewAsType(source, R.id.text_correct, "field 'textCorrect'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rootQuestions = Utils.findRequiredViewAsType(source, R.id.root_questions, "field 'rootQuestions'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // Here totalQuestionsGauge must be a FrameLayout, while correctQuestionsGauge below is
    // accepted as any View, so changing the gauge widget type only breaks the first lookup.
    target.totalQuestionsGauge = Utils.findRequiredViewAsType(source, R.id.totalQuestionsGauge, "field 'totalQuestionsGauge'", FrameLayout.class);
    target.textAttempted = Utils.findRequiredViewAsType(source, R.id.text_attempted, "field 'textAttempted'", TextView.class);
    // The id list fills the field listQuestions, so the layout's id and the field name differ.
    target.listQuestions = Utils.findRequiredViewAsType(source, R.id.list, "field 'listQuestions'", RecyclerView.class);
    target.textPercentCorrect = Utils.findRequiredViewAsType(source, R.id.text_percent_correct, "field 'textPercentCorrect'", TextView.class);
    target.textCurrentStreak = Utils.findRequiredViewAsType(source, R.id.text_current_streak, "field 'textCurrentStreak'", TextView.class);
    target.correctQuestionsGauge = Utils.findRequiredView(source, R.id.correctQuestionsGauge, "field 'correctQuestionsGauge'");
  }

  @Override
  public void unbind() {
    QuestionOfTheDayHistoryActivity target = this.target;
    // Throws on a second call; target is nulled right after so later calls see the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCorrect = null;
    target.swipeRefreshLayout = null;
    target.rootQuestions = null;
    target.toolbar = null;
    target.root = null;
    target.totalQuestionsGauge = null;
    target.textAttempted = null;
    target.listQuestions = null;
    target.textPercentCorrect = null;
    target.textCurrentStreak = null;
    target.correctQuestionsGauge = null;
  }
}
