package com.cyriro.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout

class SubjectProgressActivity : BaseActivity() {
    @BindView(R.id.list) lateinit var list: RecyclerView
    @BindView(R.id.toggle_sort) lateinit var toggleSort: ToggleButtonLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_subject_progress)
        ButterKnife.bind(this)
    }
}
