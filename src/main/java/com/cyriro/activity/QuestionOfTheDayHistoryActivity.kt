package com.cyriro.activity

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
import com.cyriro.R

class QuestionOfTheDayHistoryActivity : BaseActivity() {
    @BindView(R.id.text_correct) lateinit var textCorrect: TextView
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.root_questions) lateinit var rootQuestions: ViewGroup
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.totalQuestionsGauge) lateinit var totalQuestionsGauge: FrameLayout
    @BindView(R.id.text_attempted) lateinit var textAttempted: TextView
    @BindView(R.id.list) lateinit var listQuestions: RecyclerView
    @BindView(R.id.text_percent_correct) lateinit var textPercentCorrect: TextView
    @BindView(R.id.text_current_streak) lateinit var textCurrentStreak: TextView
    @BindView(R.id.correctQuestionsGauge) lateinit var correctQuestionsGauge: View

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_question_of_the_day_history)
        ButterKnife.bind(this)
    }
}
