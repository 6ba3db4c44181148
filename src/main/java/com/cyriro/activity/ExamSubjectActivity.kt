/*
 * Shows how one subject fared in one saved exam: its date, the time spent, the subject score,
 * correct and total counts with gauges, and that subject's questions. The exam id and subject id
 * arrive as extras set by createIntent. If no exam matches the id, the screen finishes before
 * anything is bound. Tapping a question opens the metrics screen for that exam, subject and
 * question.
 */
package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.App
import com.cyriro.R
import com.cyriro.view.showRows
import com.cyriro.data.Rules
import com.cyriro.viewholder.QuestionViewHolder

class ExamSubjectActivity : BaseActivity() {
    companion object {
        const val EXTRA_EXAM = "exam"
        const val EXTRA_SUBJECT = "subject"

        /**
         * The two ids travel as a Long and an Int extra. When an extra is missing, the reads in
         * onCreateContent fall back to 0.
         */
        fun createIntent(context: Context, examId: Long, subjectId: Int) = Intent(context, ExamSubjectActivity::class.java)
                .putExtra(EXTRA_EXAM, examId).putExtra(EXTRA_SUBJECT, subjectId)
    }

    @BindView(R.id.totalQuestionsGauge) lateinit var totalQuestionsGauge: View
    @BindView(R.id.text_exam_date) lateinit var textExamDate: TextView
    @BindView(R.id.text_exam_time) lateinit var textExamTime: TextView
    @BindView(R.id.correctQuestionsGauge) lateinit var correctQuestionsGauge: View
    @BindView(R.id.list) lateinit var list: RecyclerView
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.text_correct) lateinit var textCorrect: TextView
    @BindView(R.id.text_subject_score) lateinit var textSubjectScore: TextView
    @BindView(R.id.text_total) lateinit var textTotal: TextView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_subject)
        ButterKnife.bind(this)
        val subject = intent.getIntExtra(EXTRA_SUBJECT, 0)
        // The subject lookup can return null; the ?. then passes a null title instead of throwing.
        setUpBackToolbar(toolbar, App.instance().questionBank().subject(subject)?.name)
        // finish() returns Unit, so this returns from onCreateContent and leaves every view below
        // unbound.
        val exam = App.instance().progressStore().exam(intent.getLongExtra(EXTRA_EXAM, 0)) ?: return finish()
        // Only items whose question belongs to this subject are kept. The score, the counts and
        // the list all use this subset.
        val items = exam.items.filter { it.question.subject == subject }
        textExamDate.text = examDate(exam)
        textExamTime.text = timeOnExam(exam)
        textSubjectScore.text = getString(R.string.exam_score, Rules.score(items))
        // correct == true leaves out both false and null. For example, 10 items with 6 true, 2
        // false and 2 null give 6 correct of 10.
        showCounts(items.count { it.correct == true }, items.size, textCorrect, textTotal, correctQuestionsGauge)
        list.showRows(items, QuestionViewHolder::create, { holder, item -> holder.bind(item, true, false) }) {
            startActivity(ExamMetricsCategoryActivity.createIntent(this, exam.id, subject, it.question.id))
        }
    }
}
