package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R

class SubjectProgressDetailsActivity : BaseActivity() {
    companion object {
        const val EXTRA_SUBJECT = "subject"

        fun createIntent(context: Context, subjectId: Int) = Intent(context, SubjectProgressDetailsActivity::class.java).putExtra(EXTRA_SUBJECT, subjectId)
    }

    @BindView(R.id.text_subject) lateinit var textSubject: TextView
    @BindView(R.id.text_exams_taken) lateinit var textExamsTaken: TextView
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.attemptedQuestionsGauge) lateinit var attemptedQuestionsGauge: View
    @BindView(R.id.correctQuestionsGauge) lateinit var correctQuestionsGauge: View
    @BindView(R.id.text_correct) lateinit var textCorrect: TextView
    @BindView(R.id.text_remaining) lateinit var textRemaining: TextView
    @BindView(R.id.text_attempted) lateinit var textAttempted: TextView
    @BindView(R.id.text_average_score) lateinit var textAverageScore: TextView
    @BindView(R.id.totalQuestionsGauge) lateinit var totalQuestionsGauge: View
    @BindView(R.id.list) lateinit var list: RecyclerView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_subject_progress_details)
        ButterKnife.bind(this)
    }
}
