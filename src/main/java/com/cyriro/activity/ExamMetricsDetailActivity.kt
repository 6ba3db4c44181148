/*
 * Shows the results of one saved exam, loaded from the progress store by the id in the intent. The
 * screen shows the date, the score, the correct and total counts with a gauge, the time taken and
 * one row per subject measured against the pass mark. The menu opens the review screen, and the
 * retake button starts a new exam with the same questions and mode. The internal helpers at the
 * end format exam fields and fill count views for any BaseActivity.
 */
package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R
import com.cyriro.view.showRows
import com.cyriro.data.Rules
import com.cyriro.model.Exam
import com.cyriro.util.DateFormats
import com.cyriro.viewholder.KnowledgeAreaViewHolder
import java.util.Date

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
    lateinit var exam: Exam

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_metrics_detail)
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.exam_results))
        toolbar.inflateMenu(R.menu.metrics)
        toolbar.setOnMenuItemClickListener {
            startActivity(ReviewExamActivity.createIntent(this, exam.id))
            true
        }
        swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        swipeRefreshLayout.isRefreshing = false
        // If the exam is not found, the screen closes; finish returns Unit, so its result serves
        // as the return value.
        exam = App.instance().progressStore().exam(intent.getLongExtra(EXTRA_EXAM, 0)) ?: return finish()
        textExamDate.text = examDate(exam)
        textExamScore.text = getString(R.string.exam_score, Rules.score(exam.items))
        showCounts(exam.correctCount, exam.items.size, textCorrectCount, textTotalCount, correctQuestionsGauge)
        textTimeOnExam.text = timeOnExam(exam)
        val bank = App.instance().questionBank()
        // Items are grouped by subject id, one row per subject. Each row shows the subject's name,
        // the count of items whose correct is true, the subject's item count and the pass mark. An
        // answer recorded as null therefore counts as not correct.
        listKnowledgeAreas.showRows(exam.items.groupBy { it.question.subject }.toList(), KnowledgeAreaViewHolder::create, { holder, (subject, items) ->
            holder.bind(bank.subject(subject)?.name, items.count { it.correct == true }, items.size, App.instance().passMark())
        }) { startActivity(ExamSubjectActivity.createIntent(this, exam.id, it.first)) }
    }

    @OnClick(R.id.root_retake_exam) fun onRetakeExamClicked() {
        // Retakes use the same question ids in the same order and the same show-as-I-go mode as
        // the original exam.
        startActivity(ExamActivity.createIntent(this, exam.items.map { it.question.id }.toIntArray(), exam.showAsIGo))
    }
}

/**
 * Formats the exam's start time as a date only.
 */
internal fun BaseActivity.examDate(exam: Exam): String = getString(R.string.exam_date, DateFormats.dateFormat.format(Date(exam.takenAt)))

/**
 * Splits the stored seconds into minutes and seconds: 754 gives 12 and 34.
 */
internal fun BaseActivity.timeOnExam(exam: Exam): String = getString(R.string.time_on_exam, exam.seconds / 60, exam.seconds % 60)

/** Shows the correct and total counts, and the correct gauge as its share of the full total gauge. */
internal fun BaseActivity.showCounts(correct: Int, total: Int, textCorrect: TextView, textTotal: TextView, correctGauge: View) {
    textCorrect.text = getString(R.string.correct_count, correct)
    textTotal.text = getString(R.string.total_count, total)
    // The gauge is scaled horizontally by the percentage as a fraction, so a percent of 75 scales
    // it to 0.75.
    correctGauge.scaleX = Rules.percent(correct, total) / 100f
}
