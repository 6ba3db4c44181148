/*
 * Binds the exam screen's views onto an ExamActivity with Butter Knife's helpers. Four views are
 * both activity fields and click targets. Each is looked up once, cast into its typed field, kept
 * as a raw View for unbind, and given a debouncing listener that calls the matching handler. The
 * rest are plain field bindings. unbind nulls the eleven fields and detaches the four listeners,
 * and may run once.
 */
package com.cyriro.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class ExamActivity_ViewBinding implements Unbinder {
    private ExamActivity target;

    private View nextButton;

    private View prevButton;

    private View flagQuestionButton;

    private View showExplanationButton;

    /**
     * Any missing id or wrong view class raises IllegalStateException naming the quoted field or
     * method.
     */
    public ExamActivity_ViewBinding(ExamActivity target, View view) {
        this.target = target;

        target.iconPause = Utils.findRequiredViewAsType(view, R.id.icon_pause, "field 'iconPause'", ImageView.class);
        target.textNext = Utils.findRequiredViewAsType(view, R.id.nextButtonTextView, "field 'textNext'", TextView.class);
        // One lookup serves both the field and the click handler; the description names both, so a
        // missing nextButton id reports each thing that depended on it.
        View nextView = Utils.findRequiredView(view, R.id.nextButton, "field 'buttonNext' and method 'onNextClicked'");
        // castView checks the class separately, so a nextButton that is not a LinearLayout fails
        // with a message naming only the field.
        target.buttonNext = Utils.castView(nextView, R.id.nextButton, "field 'buttonNext'", LinearLayout.class);
        // The same view also goes into a private field, because unbind removes the listener
        // through this copy after the activity's field has been nulled.
        nextButton = nextView;
        // The listener captures the constructor parameter, so it can call the activity until
        // unbind removes it; the debouncing base drops rapid repeat taps.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClicked();
            }
        });
        View prevView = Utils.findRequiredView(view, R.id.prevButton, "field 'buttonPrev' and method 'onPreviousClicked'");
        target.buttonPrev = Utils.castView(prevView, R.id.prevButton, "field 'buttonPrev'", LinearLayout.class);
        prevButton = prevView;
        prevView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPreviousClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'");
        target.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        target.textExamTimer = Utils.findRequiredViewAsType(view, R.id.examTimerTextView, "field 'textExamTimer'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager_questions, "field 'viewPager'", ViewPager.class);
        // Flag and explanation buttons follow the same pattern as next and previous but are cast
        // to Button rather than LinearLayout.
        View flagView = Utils.findRequiredView(view, R.id.flagQuestionButton, "field 'buttonFlagQuestion' and method 'onFlagQuestionClicked'");
        target.buttonFlagQuestion = Utils.castView(flagView, R.id.flagQuestionButton, "field 'buttonFlagQuestion'", Button.class);
        flagQuestionButton = flagView;
        flagView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlagQuestionClicked();
            }
        });
        View explanationView = Utils.findRequiredView(view, R.id.showExplanationButton, "field 'buttonShowExplanation' and method 'onShowExplanationClicked'");
        target.buttonShowExplanation = Utils.castView(explanationView, R.id.showExplanationButton, "field 'buttonShowExplanation'", Button.class);
        showExplanationButton = explanationView;
        explanationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowExplanationClicked();
            }
        });
    }

    /**
     * Nulls the activity's fields first and then removes listeners through the private copies,
     * which is why those copies exist; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ExamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconPause = null;
        target.textNext = null;
        target.buttonNext = null;
        target.buttonPrev = null;
        target.toolbar = null;
        target.progressBar = null;
        target.root = null;
        target.textExamTimer = null;
        target.viewPager = null;
        target.buttonFlagQuestion = null;
        target.buttonShowExplanation = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
        prevButton.setOnClickListener(null);
        prevButton = null;
        flagQuestionButton.setOnClickListener(null);
        flagQuestionButton = null;
        showExplanationButton.setOnClickListener(null);
        showExplanationButton = null;
    }
}
