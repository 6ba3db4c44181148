package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R

class ReviewExamActivity : BaseActivity() {
    companion object {
        const val EXTRA_EXAM = "exam"

        fun createIntent(context: Context, examId: Long) = Intent(context, ReviewExamActivity::class.java).putExtra(EXTRA_EXAM, examId)
    }

    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.showExplanationButton) lateinit var buttonShowExplanation: Button
    @BindView(R.id.prevButton) lateinit var buttonPrev: LinearLayout
    @BindView(R.id.view_pager_questions) lateinit var viewPager: ViewPager
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.nextButton) lateinit var buttonNext: LinearLayout
    @BindView(R.id.flagQuestionButton) lateinit var buttonFlagQuestion: Button
    @BindView(R.id.nextButtonTextView) lateinit var textNext: TextView
    @BindView(R.id.examTimerTextView) lateinit var textExamTimer: TextView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_review_exam)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.showExplanationButton) fun onShowExplanationClicked() {
    }

    @OnClick(R.id.prevButton) fun onPreviousClicked() {
    }

    @OnClick(R.id.nextButton) fun onNextClicked() {
    }

    @OnClick(R.id.flagQuestionButton) fun onFlagQuestionClicked() {
    }
}
