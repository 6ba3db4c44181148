/*
 * Binds the exam-history screen's eight views onto an ExamHistoryActivity through Butter Knife's
 * required-view lookups and nulls them again in unbind. No click handlers are wired here, so the
 * binding keeps no view references of its own, only the activity, which unbind clears first so a
 * second call throws IllegalStateException.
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
import com.cyriro.view.ExamMetricsGraphView;

public final class ExamHistoryActivity_ViewBinding implements Unbinder {
    private ExamHistoryActivity target;

    /**
     * Fails with IllegalStateException naming the quoted field if any id is missing from the root
     * view or points at a view of another class, such as an examGraphView that is not an
     * ExamMetricsGraphView.
     */
    public ExamHistoryActivity_ViewBinding(ExamHistoryActivity target, View view) {
        this.target = target;

        target.rootGraph = Utils.findRequiredViewAsType(view, R.id.graphFrameLayout, "field 'rootGraph'", FrameLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.textAverageScoreNumber = Utils.findRequiredViewAsType(view, R.id.averageScoreNumberTextView, "field 'textAverageScoreNumber'", TextView.class);
        target.rootPastExams = Utils.findRequiredViewAsType(view, R.id.root_past_exams, "field 'rootPastExams'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textExamsTakenCount = Utils.findRequiredViewAsType(view, R.id.examsTakenCountTextView, "field 'textExamsTakenCount'", TextView.class);
        target.graphView = Utils.findRequiredViewAsType(view, R.id.examGraphView, "field 'graphView'", ExamMetricsGraphView.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExamHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the activity release views from a layout that is no longer in
        // use.
        target.rootGraph = null;
        target.swipeRefreshLayout = null;
        target.textAverageScoreNumber = null;
        target.rootPastExams = null;
        target.toolbar = null;
        target.textExamsTakenCount = null;
        target.graphView = null;
        target.list = null;
    }
}
