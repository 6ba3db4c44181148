/*
 * Main progress screen. It shows attempted, correct and remaining counts with gauges, the days
 * until the exam, question-of-the-day totals, the list of past exams and three cards the user can
 * dismiss. load() recomputes all of this from the progress store and settings. It runs on every
 * resume, on swipe-to-refresh, after the exam date is picked and after a card is closed. Each
 * dismissal is a settings flag, and some keys include a day number or the discount start time.
 * Because of that, a new day or a new discount makes the matching card appear again.
 */
package com.cyriro.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R
import com.cyriro.data.Rules
import com.cyriro.model.Exam
import com.cyriro.view.RowAdapter
import com.cyriro.view.showShare
import com.cyriro.viewholder.DashboardItemViewHolder
import java.util.Calendar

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

    private val settings get() = App.instance().settings()
    /**
     * Rows are exams; tapping a row opens that exam's results by its id.
     */
    private val adapter = RowAdapter<Exam, DashboardItemViewHolder>(DashboardItemViewHolder::create, { holder, exam -> holder.bind(exam) }) {
        startActivity(ExamMetricsDetailActivity.createIntent(this, it.id))
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_dashboard)
        ButterKnife.bind(this)
        toolbar.setTitle(R.string.dashboard)
        setUpDrawer(toolbar)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener { load() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes results saved by the exam and practice screens appear
        // when the user comes back.
        load()
    }

    private fun load() {
        val app = App.instance()
        val now = System.currentTimeMillis()
        val exams = app.progressStore().exams()
        val available = app.availableQuestions()
        val attempted = Rules.attempted(exams).size
        val correct = Rules.correct(exams).size
        textAttempted.text = getString(R.string.progress_attempted, attempted)
        textCorrect.text = getString(R.string.progress_correct, correct)
        textRemaining.text = getString(R.string.progress_remaining, Rules.remaining(available, exams))
        // The total gauge is measured against itself, and the attempted and correct gauges are
        // measured against the same count of available questions.
        totalQuestionsGauge.showShare(available.size, available.size)
        attemptedQuestionsGauge.showShare(attempted, available.size)
        correctQuestionsGauge.showShare(correct, available.size)
        // When Rules.daysUntil returns null, a placeholder text is shown instead of a number.
        textDaysUntilExam.text = Rules.daysUntil(settings.examDate, now)?.toString() ?: getString(R.string.progress_no_date)
        // Only daily questions that have an answer count, both for the correct total and for the
        // answered total.
        val daily = app.progressStore().dailyQuestions().filter { it.answer != null }
        textQotdTotal.text = daily.count { it.result.isCorrect }.toString()
        textQotdRemaining.text = getString(R.string.progress_qotd_answered, daily.size)
        adapter.items = exams
        rootIntro.show(!settings.isSet("introClosed"))
        // This call may pick and store today's question as a side effect.
        val today = app.todayQuestion(now)
        // The card shows only when there is a question today, it is still unanswered and it has
        // not been closed today. The key carries the day number, for example "qotdClosed.19000",
        // so closing it on that day leaves it visible on the next day.
        rootQotdCta.show(today != null && today.answer == null && !settings.isSet("qotdClosed." + today.day))
        // The key carries the discount start time, so setting a new start shows the card again
        // even if an earlier discount card was closed.
        rootDiscountCta.show(Rules.discountActive(settings.discountStart, now) && !settings.isSet("discountClosed." + settings.discountStart))
        swipeRefreshLayout.isRefreshing = false
    }

    private fun View.show(shown: Boolean) {
        visibility = if (shown) View.VISIBLE else View.GONE
    }

    /**
     * Stores the flag and reloads at once, so the card disappears without waiting for the next
     * resume.
     */
    private fun close(flag: String) {
        settings.set(flag)
        load()
    }

    @OnClick(R.id.qotdCountCardView) fun onQotdCardClicked() {
        startActivity(Intent(this, QuestionOfTheDayHistoryActivity::class.java))
    }

    @OnClick(R.id.daysUntilExamCardView) fun onSetExamDayClicked() {
        // The picker opens on the saved exam date when one is set (greater than 0), otherwise on
        // today.
        val date = Calendar.getInstance().apply { if (settings.examDate > 0) timeInMillis = settings.examDate }
        DatePickerDialog(this, { _, year, month, day ->
            settings.examDate = Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis
            load()
        }, date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]).show()
    }

    @OnClick(R.id.closeButton) fun onQotdCloseButtonClicked() {
        // Uses today's epoch day, which is the same value todayQuestion uses for today.day, so
        // this key matches the one checked in load.
        close("qotdClosed." + Rules.epochDay(System.currentTimeMillis()))
    }

    @OnClick(R.id.button_close_intro) fun onIntroCloseButtonClicked() {
        close("introClosed")
    }

    @OnClick(R.id.button_take_exam) fun onTakeExamClicked() {
        // Starts an exam over every available question in bank order, with answers hidden until
        // the end.
        startActivity(ExamActivity.createIntent(this, App.instance().availableQuestions().map { it.id }.toIntArray(), false))
    }

    @OnClick(R.id.button_upgrade) fun onUpgradeClicked() {
        startActivity(Intent(this, UpgradeActivity::class.java))
    }

    @OnClick(R.id.answerQuestionTextView) fun onAnswerQotdClicked() {
        startActivity(PracticeActivity.createIntent(this, PracticeActivity.TAB_DAILY))
    }

    @OnClick(R.id.upgradeCloseButton) fun onUpgradeCloseButtonClicked() {
        close("discountClosed." + settings.discountStart)
    }

    @OnClick(R.id.practice_exam_button) fun onStartPracticeExamClicked() {
        startActivity(PracticeActivity.createIntent(this, PracticeActivity.TAB_EXAM))
    }
}
