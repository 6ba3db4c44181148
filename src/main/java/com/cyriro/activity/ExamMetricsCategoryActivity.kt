package com.cyriro.activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R

class ExamMetricsCategoryActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tabs) lateinit var tabLayout: TabLayout
    @BindView(R.id.view_pager) lateinit var viewPager: ViewPager

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_metrics_category)
        ButterKnife.bind(this)
    }
}
