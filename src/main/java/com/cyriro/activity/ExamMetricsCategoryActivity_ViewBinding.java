/*
 * Binds the toolbar, tab strip and pager of the metrics category screen onto its activity with
 * Butter Knife's typed lookups, and nulls them in unbind, which may run only once.
 */
package com.cyriro.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class ExamMetricsCategoryActivity_ViewBinding implements Unbinder {
    private ExamMetricsCategoryActivity target;

    /**
     * A missing id or a view of the wrong class makes the lookup throw IllegalStateException
     * naming the field.
     */
    public ExamMetricsCategoryActivity_ViewBinding(ExamMetricsCategoryActivity target, View view) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ExamMetricsCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind throws.
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
