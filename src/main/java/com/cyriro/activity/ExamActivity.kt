package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R

class ExamActivity : BaseActivity() {
    companion object {
        /** An exam of [questionIds] in order; [showAsIGo] reveals each answer once chosen. */
        fun createIntent(context: Context, questionIds: IntArray, showAsIGo: Boolean) = Intent(context, ExamActivity::class.java)
                .putExtra(EXTRA_QUESTIONS, questionIds).putExtra(EXTRA_SHOW_AS_I_GO, showAsIGo)

        const val EXTRA_QUESTIONS = "questions"
        const val EXTRA_SHOW_AS_I_GO = "showAsIGo"
    }

    @BindView(R.id.icon_pause) lateinit var iconPause: ImageView
    @BindView(R.id.nextButtonTextView) lateinit var textNext: TextView
    @BindView(R.id.nextButton) lateinit var buttonNext: LinearLayout
    @BindView(R.id.prevButton) lateinit var buttonPrev: LinearLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progressBar) lateinit var progressBar: View
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.examTimerTextView) lateinit var textExamTimer: TextView
    @BindView(R.id.view_pager_questions) lateinit var viewPager: ViewPager
    @BindView(R.id.flagQuestionButton) lateinit var buttonFlagQuestion: Button
    @BindView(R.id.showExplanationButton) lateinit var buttonShowExplanation: Button

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.nextButton) fun onNextClicked() {
    }

    @OnClick(R.id.prevButton) fun onPreviousClicked() {
    }

    @OnClick(R.id.flagQuestionButton) fun onFlagQuestionClicked() {
    }

    @OnClick(R.id.showExplanationButton) fun onShowExplanationClicked() {
    }
}
