/*
 * Binds the toolbar and the question list of ExamQuestionListActivity with Butter Knife's typed
 * lookups and nulls both in unbind, which throws if called twice.
 */
package com.cyriro.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class ExamQuestionListActivity_ViewBinding implements Unbinder {
    private ExamQuestionListActivity target;

    public ExamQuestionListActivity_ViewBinding(ExamQuestionListActivity target, View view) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The id list is bound to the field listQuestions; the lookup fails with
        // IllegalStateException if it is missing or not a RecyclerView.
        target.listQuestions = Utils.findRequiredViewAsType(view, R.id.list, "field 'listQuestions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExamQuestionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.listQuestions = null;
    }
}
