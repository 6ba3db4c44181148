package com.cyriro.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R

class ExamReadinessActivity : NavigationActivity() {
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.text_empty) lateinit var textEmpty: TextView
    @BindView(R.id.progress) lateinit var progress: View
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.list) lateinit var list: RecyclerView
    @BindView(R.id.root_find_tutor) lateinit var rootFindTutor: ViewGroup
    @BindView(R.id.root) lateinit var root: ViewGroup

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_readiness)
        ButterKnife.bind(this)
        setUpDrawer(toolbar)
    }

    @OnClick(R.id.button_helpful_information) fun onHelpfulInformationClicked() {
    }

    @OnClick(R.id.button_find_your_tutor) fun onFindYourTutorClicked() {
    }
}
