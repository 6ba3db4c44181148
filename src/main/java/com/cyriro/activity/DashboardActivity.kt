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

class DashboardActivity : NavigationActivity() {
    @BindView(R.id.list) lateinit var list: RecyclerView
    @BindView(R.id.qotdCTAView) lateinit var rootQotdCta: View
    @BindView(R.id.daysUntilExamNumberTextView) lateinit var textDaysUntilExam: TextView
    @BindView(R.id.correctCountTextView) lateinit var textCorrect: TextView
    @BindView(R.id.correctQuestionsGauge) lateinit var correctQuestionsGauge: View
    @BindView(R.id.availableCountTextView) lateinit var textRemaining: TextView
    @BindView(R.id.discountCTAView) lateinit var rootDiscountCta: View
    @BindView(R.id.root_intro) lateinit var rootIntro: ViewGroup
    @BindView(R.id.qotdTotalCorrectNumberTextView) lateinit var textQotdTotal: TextView
    @BindView(R.id.QOTDAnsweredRemainingTextView) lateinit var textQotdRemaining: TextView
    @BindView(R.id.totalQuestionsGauge) lateinit var totalQuestionsGauge: View
    @BindView(R.id.attemptedQuestionsGauge) lateinit var attemptedQuestionsGauge: View
    @BindView(R.id.attemptedCountTextView) lateinit var textAttempted: TextView
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.root) lateinit var root: ViewGroup

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_dashboard)
        ButterKnife.bind(this)
        setUpDrawer(toolbar)
    }

    @OnClick(R.id.qotdCountCardView) fun onQotdCardClicked() {
    }

    @OnClick(R.id.daysUntilExamCardView) fun onSetExamDayClicked() {
    }

    @OnClick(R.id.closeButton) fun onQotdCloseButtonClicked() {
    }

    @OnClick(R.id.button_close_intro) fun onIntroCloseButtonClicked() {
    }

    @OnClick(R.id.button_take_exam) fun onTakeExamClicked() {
    }

    @OnClick(R.id.button_upgrade) fun onUpgradeClicked() {
    }

    @OnClick(R.id.answerQuestionTextView) fun onAnswerQotdClicked() {
    }

    @OnClick(R.id.upgradeCloseButton) fun onUpgradeCloseButtonClicked() {
    }

    @OnClick(R.id.practice_exam_button) fun onStartPracticeExamClicked() {
    }
}
