package com.cyriro.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R
import com.cyriro.view.ExamMetricsGraphView

class ExamHistoryActivity : BaseActivity() {
    @BindView(R.id.graphFrameLayout) lateinit var rootGraph: FrameLayout
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.averageScoreNumberTextView) lateinit var textAverageScoreNumber: TextView
    @BindView(R.id.root_past_exams) lateinit var rootPastExams: ViewGroup
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.examsTakenCountTextView) lateinit var textExamsTakenCount: TextView
    @BindView(R.id.examGraphView) lateinit var graphView: ExamMetricsGraphView
    @BindView(R.id.list) lateinit var list: RecyclerView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_history)
        ButterKnife.bind(this)
    }
}
