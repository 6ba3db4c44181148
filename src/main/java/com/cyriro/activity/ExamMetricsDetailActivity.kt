package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R

class ExamMetricsDetailActivity : BaseActivity() {
    companion object {
        const val EXTRA_EXAM = "exam"

        fun createIntent(context: Context, examId: Long) = Intent(context, ExamMetricsDetailActivity::class.java).putExtra(EXTRA_EXAM, examId)
    }

    @BindView(R.id.examDateTextView) lateinit var textExamDate: TextView
    @BindView(R.id.correctCountTextView) lateinit var textCorrectCount: TextView
    @BindView(R.id.totalCountTextView) lateinit var textTotalCount: TextView
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.correctQuestionsGauge) lateinit var correctQuestionsGauge: View
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.totalQuestionsGauge) lateinit var totalQuestionsGauge: FrameLayout
    @BindView(R.id.examScoreNumberTextView) lateinit var textExamScore: TextView
    @BindView(R.id.timeOnExamNumberTextView) lateinit var textTimeOnExam: TextView
    @BindView(R.id.knowledgeAreaList) lateinit var listKnowledgeAreas: RecyclerView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_metrics_detail)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.root_retake_exam) fun onRetakeExamClicked() {
    }
}
