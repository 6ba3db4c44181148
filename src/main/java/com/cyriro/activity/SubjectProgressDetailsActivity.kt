/*
 * Shows one subject's progress: attempted, correct and remaining counts, average score and exams
 * taken. Three gauges measure against the subject's available questions, and a list shows past
 * exams narrowed to this subject. The subject id arrives as the intent extra that createIntent
 * sets. load reads the app's available questions and stored exams, trims each exam to this
 * subject's items and fills every view. Tapping an exam opens ExamSubjectActivity for that exam
 * and subject.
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
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.App
import com.cyriro.R
import com.cyriro.data.Rules
import com.cyriro.model.Exam
import com.cyriro.view.RowAdapter
import com.cyriro.view.showShare
import com.cyriro.viewholder.DashboardItemViewHolder

class SubjectProgressDetailsActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key that carries the subject id.
         */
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

    /**
     * Read from the intent on every access. A missing extra gives 0.
     */
    private val subjectId get() = intent.getIntExtra(EXTRA_SUBJECT, 0)
    /**
     * The click lambda reads subjectId only when a row is tapped, not when the adapter is built
     * during construction.
     */
    private val adapter = RowAdapter<Exam, DashboardItemViewHolder>(DashboardItemViewHolder::create, { holder, exam -> holder.bind(exam) }) {
        startActivity(ExamSubjectActivity.createIntent(this, it.id, subjectId))
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_subject_progress_details)
        ButterKnife.bind(this)
        // Uses the toolbar's current title for now; load then replaces it with the subject's name.
        setUpBackToolbar(toolbar, toolbar.title)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    /** Each exam that held the subject keeps only its items of it. */
    private fun load() {
        val app = App.instance()
        val available = app.availableQuestions().filter { it.subject == subjectId }
        // Exams with no item of this subject are dropped, so the list, exams taken and average
        // only count exams that included it. Each rebuilt Exam keeps the original id, time,
        // duration and show-as-I-go flag.
        val exams = app.progressStore().exams().mapNotNull { e ->
            e.items.filter { it.question.subject == subjectId }.takeIf { it.isNotEmpty() }?.let { Exam(e.id, e.takenAt, e.seconds, e.showAsIGo, it) }
        }
        val attempted = Rules.attempted(exams).size
        val correct = Rules.correct(exams).size
        // An id the bank doesn't have leaves the title, and so textSubject, null.
        toolbar.title = app.questionBank().subject(subjectId)?.name
        textSubject.text = toolbar.title
        textAttempted.text = getString(R.string.progress_attempted, attempted)
        textCorrect.text = getString(R.string.progress_correct, correct)
        textRemaining.text = getString(R.string.progress_remaining, Rules.remaining(available, exams))
        // Integer mean of the per-exam scores of the trimmed items, so the fraction is dropped:
        // scores 70 and 85 over 2 exams give 155 / 2 = 77. With no exams it shows 0 instead of
        // dividing by zero.
        textAverageScore.text = getString(R.string.progress_average_score, if (exams.isEmpty()) 0 else exams.sumOf { Rules.score(it.items) } / exams.size)
        textExamsTaken.text = getString(R.string.progress_exams_taken, exams.size)
        // All three gauges use the subject's available-question count as their whole. The total
        // gauge gets that count as both its share and its whole.
        totalQuestionsGauge.showShare(available.size, available.size)
        attemptedQuestionsGauge.showShare(attempted, available.size)
        correctQuestionsGauge.showShare(correct, available.size)
        adapter.items = exams
        swipeRefreshLayout.isRefreshing = false
    }
}
