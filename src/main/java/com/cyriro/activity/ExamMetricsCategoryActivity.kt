/*
 * Shows the questions of one subject from a saved exam, one page per question with tabs. Every
 * page has its answer revealed and its explanation shown. The screen opens on the question named
 * in the intent, and the toolbar shows the subject's name taken from the question bank.
 */
package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.App
import com.cyriro.R
import com.cyriro.adapter.QuestionPagerAdapter

class ExamMetricsCategoryActivity : BaseActivity() {
    companion object {
        const val EXTRA_EXAM = "exam"
        const val EXTRA_SUBJECT = "subject"
        const val EXTRA_QUESTION = "question"

        fun createIntent(context: Context, examId: Long, subjectId: Int, questionId: Int) = Intent(context, ExamMetricsCategoryActivity::class.java)
                .putExtra(EXTRA_EXAM, examId).putExtra(EXTRA_SUBJECT, subjectId).putExtra(EXTRA_QUESTION, questionId)
    }

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tabs) lateinit var tabLayout: TabLayout
    @BindView(R.id.view_pager) lateinit var viewPager: ViewPager

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_metrics_category)
        ButterKnife.bind(this)
        // Missing extras default to 0.
        val subject = intent.getIntExtra(EXTRA_SUBJECT, 0)
        setUpBackToolbar(toolbar, App.instance().questionBank().subject(subject)?.name)
        // When no exam is found for the id, there are no items and the pager is empty.
        val items = App.instance().progressStore().exam(intent.getLongExtra(EXTRA_EXAM, 0))?.items.orEmpty().filter { it.question.subject == subject }
        // Both checks always return true, so every page is revealed and explained.
        viewPager.adapter = QuestionPagerAdapter(supportFragmentManager, items, { true }, { true })
        tabLayout.setupWithViewPager(viewPager)
        // Opens on the page whose question id matches the one passed in the intent.
        viewPager.currentItem = items.indexOfFirst { it.question.id == intent.getIntExtra(EXTRA_QUESTION, 0) }
    }
}
