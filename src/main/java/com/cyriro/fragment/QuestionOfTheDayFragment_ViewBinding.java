/*
 * Binds the question of the day fragment's explanation button, progress bar, empty-state root and
 * main root into fields. It also attaches debounced click handlers to two buttons that have no
 * field in the fragment: the history button calls onQotdHistoryClicked and the practice exam
 * button calls onPracticeClicked. Those two views are kept only here, in private fields, so that
 * unbind can detach their listeners after nulling the four fields. unbind throws if called twice.
 */
package com.cyriro.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class QuestionOfTheDayFragment_ViewBinding implements Unbinder {
  private QuestionOfTheDayFragment target;

  /**
   * The fragment holds no reference to this button, so this field is the only way unbind can reach
   * it.
   */
  private View qotdHistoryButtonView;

  private View practiceExamButtonView;

  public QuestionOfTheDayFragment_ViewBinding(final QuestionOfTheDayFragment target, View source) {
    this.target = target;

    View view;
    // No listener is attached to this button in this class, unlike the two buttons bound below.
    target.buttonSubmitShowExplanation = Utils.findRequiredViewAsType(source, R.id.showExplanationButton, "field 'buttonSubmitShowExplanation'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rootEmpty = Utils.findRequiredViewAsType(source, R.id.root_empty, "field 'rootEmpty'", ViewGroup.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // Still a required lookup even though no field is bound: a missing id throws
    // IllegalStateException whose description names only the method.
    view = Utils.findRequiredView(source, R.id.button_qotd_history, "method 'onQotdHistoryClicked'");
    qotdHistoryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQotdHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_exam_button, "method 'onPracticeClicked'");
    practiceExamButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPracticeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionOfTheDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSubmitShowExplanation = null;
    target.progress = null;
    target.rootEmpty = null;
    target.root = null;

    // Detaching the listeners drops the captured target from the two buttons, so they no longer
    // keep the fragment reachable.
    qotdHistoryButtonView.setOnClickListener(null);
    qotdHistoryButtonView = null;
    practiceExamButtonView.setOnClickListener(null);
    practiceExamButtonView = null;
  }
}
