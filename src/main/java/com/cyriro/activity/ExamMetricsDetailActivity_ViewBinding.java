/*
 * Binds the exam detail screen's views onto an ExamMetricsDetailActivity with Butter Knife's
 * helpers: eleven fields plus one retake view whose debouncing listener calls onRetakeExamClicked.
 * The retake view is kept only in this binding so unbind can detach its listener after nulling the
 * activity's fields, and unbind may be called once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class ExamMetricsDetailActivity_ViewBinding implements Unbinder {
    private ExamMetricsDetailActivity target;

    private View retakeExamButton;

    /**
     * Each lookup throws IllegalStateException naming the quoted field or method when its id is
     * missing or, for typed lookups, when the view has another class.
     */
    public ExamMetricsDetailActivity_ViewBinding(ExamMetricsDetailActivity target, View view) {
        this.target = target;

        target.textExamDate = Utils.findRequiredViewAsType(view, R.id.examDateTextView, "field 'textExamDate'", TextView.class);
        target.textCorrectCount = Utils.findRequiredViewAsType(view, R.id.correctCountTextView, "field 'textCorrectCount'", TextView.class);
        target.textTotalCount = Utils.findRequiredViewAsType(view, R.id.totalCountTextView, "field 'textTotalCount'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The two gauges are bound differently: correctQuestionsGauge accepts any View, while
        // totalQuestionsGauge must be a FrameLayout or the lookup fails.
        target.correctQuestionsGauge = Utils.findRequiredView(view, R.id.correctQuestionsGauge, "field 'correctQuestionsGauge'");
        target.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        target.totalQuestionsGauge = Utils.findRequiredViewAsType(view, R.id.totalQuestionsGauge, "field 'totalQuestionsGauge'", FrameLayout.class);
        target.textExamScore = Utils.findRequiredViewAsType(view, R.id.examScoreNumberTextView, "field 'textExamScore'", TextView.class);
        target.textTimeOnExam = Utils.findRequiredViewAsType(view, R.id.timeOnExamNumberTextView, "field 'textTimeOnExam'", TextView.class);
        target.listKnowledgeAreas = Utils.findRequiredViewAsType(view, R.id.knowledgeAreaList, "field 'listKnowledgeAreas'", RecyclerView.class);
        // Only a click target, so the activity gets no field for it; the listener captures the
        // constructor parameter and keeps calling the activity until unbind removes it.
        retakeExamButton = Utils.findRequiredView(view, R.id.root_retake_exam, "method 'onRetakeExamClicked'");
        retakeExamButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetakeExamClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ExamMetricsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so a second call trips the check above.
        this.target = null;

        target.textExamDate = null;
        target.textCorrectCount = null;
        target.textTotalCount = null;
        target.swipeRefreshLayout = null;
        target.toolbar = null;
        target.correctQuestionsGauge = null;
        target.root = null;
        target.totalQuestionsGauge = null;
        target.textExamScore = null;
        target.textTimeOnExam = null;
        target.listKnowledgeAreas = null;

        // Removing the listener drops its captured reference to the activity.
        retakeExamButton.setOnClickListener(null);
        retakeExamButton = null;
    }
}
