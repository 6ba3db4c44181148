/*
 * Looks up the review-exam screen's views in a source view tree, stores them in the activity's
 * fields, and connects four clickable views to the activity's handler methods. The constructor
 * must run once the layout is in place, because each lookup throws if its id is missing or has the
 * wrong type. unbind() reverses the work and may be called only once. The four clickable views are
 * also kept in this object's own fields, so unbind() can still detach their listeners after the
 * activity's fields are cleared.
 */
package com.cyriro.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class ReviewExamActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private ReviewExamActivity target;

  /**
   * Kept apart from target.buttonShowExplanation so its listener can still be removed after that
   * field is nulled.
   */
  private View showExplanationButtonView;

  private View prevButtonView;

  private View nextButtonView;

  private View flagQuestionButtonView;

  public ReviewExamActivity_ViewBinding(final ReviewExamActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // absent; castView then checks that the view is a Button before it is stored.
    view = Utils.findRequiredView(source, R.id.showExplanationButton, "field 'buttonShowExplanation' and method 'onShowExplanationClicked'");
    target.buttonShowExplanation = Utils.castView(view, R.id.showExplanationButton, "field 'buttonShowExplanation'", Button.class);
    showExplanationButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap runs the handler
    // once; the clicked view is ignored and the no-argument handler is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShowExplanationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.prevButton, "field 'buttonPrev' and method 'onPreviousClicked'");
    // Although named as a button, the previous control must be a LinearLayout in the layout, or
    // castView throws.
    target.buttonPrev = Utils.castView(view, R.id.prevButton, "field 'buttonPrev'", LinearLayout.class);
    prevButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPreviousClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_questions, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'buttonNext' and method 'onNextClicked'");
    target.buttonNext = Utils.castView(view, R.id.nextButton, "field 'buttonNext'", LinearLayout.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flagQuestionButton, "field 'buttonFlagQuestion' and method 'onFlagQuestionClicked'");
    target.buttonFlagQuestion = Utils.castView(view, R.id.flagQuestionButton, "field 'buttonFlagQuestion'", Button.class);
    flagQuestionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFlagQuestionClicked();
      }
    });
    target.textNext = Utils.findRequiredViewAsType(source, R.id.nextButtonTextView, "field 'textNext'", TextView.class);
    target.textExamTimer = Utils.findRequiredViewAsType(source, R.id.examTimerTextView, "field 'textExamTimer'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewExamActivity target = this.target;
    // A second call fails here instead of reaching the already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.buttonShowExplanation = null;
    target.buttonPrev = null;
    target.viewPager = null;
    target.toolbar = null;
    target.buttonNext = null;
    target.buttonFlagQuestion = null;
    target.textNext = null;
    target.textExamTimer = null;

    // Removing each listener drops the anonymous class's captured reference to target.
    showExplanationButtonView.setOnClickListener(null);
    showExplanationButtonView = null;
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    flagQuestionButtonView.setOnClickListener(null);
    flagQuestionButtonView = null;
  }
}
