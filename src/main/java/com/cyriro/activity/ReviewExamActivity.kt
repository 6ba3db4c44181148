/*
 * Loads a saved exam by id and pages through its items with QuestionPagerAdapter. A toolbar action
 * opens the question list, which can send back an index to jump to. explained records which pages
 * had their explanation requested, and the adapter queries it by index. showPage runs on every
 * page change and after each flag toggle to refresh the Next and Flag labels. Flag changes are
 * written both to the exam item and to the progress store.
 */
package com.cyriro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R
import com.cyriro.adapter.QuestionPagerAdapter
import com.cyriro.model.Exam

/** A finished exam question by question, every answer revealed, with its flags, explanations and time taken. */
class ReviewExamActivity : BaseActivity() {
    companion object {
        const val EXTRA_EXAM = "exam"
        /**
         * Request code that matches the question list's result in onActivityResult.
         */
        private const val REQUEST_QUESTION_LIST = 1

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

    private lateinit var exam: Exam
    private lateinit var adapter: QuestionPagerAdapter
    private val explained = HashSet<Int>()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_review_exam)
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.practice_review_exam))
        toolbar.menu.add(R.string.practice_question_list).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        toolbar.setOnMenuItemClickListener {
            // The list gets an ArrayList copy of the items and the current page as the starting
            // index.
            startActivityForResult(ExamQuestionListActivity.createIntent(this, ArrayList(exam.items), viewPager.currentItem, true), REQUEST_QUESTION_LIST)
            true
        }
        // With no matching exam, the screen finishes and returns before the pager is set up.
        exam = App.instance().progressStore().exam(intent.getLongExtra(EXTRA_EXAM, 0)) ?: return finish()
        // Stored seconds split into minutes and seconds; 125 gives 2 and 5.
        textExamTimer.text = getString(R.string.exam_timer, exam.seconds / 60, exam.seconds % 60)
        // Each lambda is given an item index. The second reports whether that index is in
        // explained.
        adapter = QuestionPagerAdapter(supportFragmentManager, exam.items, { true }, { it in explained })
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage()
        })
        showPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the index extra is missing, the pager stays on its current page.
        if (requestCode == REQUEST_QUESTION_LIST && resultCode == Activity.RESULT_OK && data != null) viewPager.currentItem = data.getIntExtra(ExamQuestionListActivity.EXTRA_INDEX, viewPager.currentItem)
    }

    private fun showPage() {
        // On the last page, Next reads Finish, matching onNextClicked.
        val last = viewPager.currentItem == exam.items.size - 1
        textNext.setText(if (last) R.string.practice_finish else R.string.practice_next)
        buttonFlagQuestion.setText(if (exam.items[viewPager.currentItem].isFlagged) R.string.practice_unflag_question else R.string.practice_flag_question)
    }

    @OnClick(R.id.showExplanationButton) fun onShowExplanationClicked() {
        explained.add(viewPager.currentItem)
        // The index is recorded even when no fragment exists for it yet; the ?. then skips the
        // direct call.
        adapter.fragment(viewPager.currentItem)?.showExplanation()
    }

    @OnClick(R.id.prevButton) fun onPreviousClicked() {
        // On the first page this asks for -1, which ViewPager clamps to 0.
        viewPager.currentItem--
    }

    @OnClick(R.id.nextButton) fun onNextClicked() {
        if (viewPager.currentItem == exam.items.size - 1) finish() else viewPager.currentItem++
    }

    @OnClick(R.id.flagQuestionButton) fun onFlagQuestionClicked() {
        val item = exam.items[viewPager.currentItem]
        // The in-memory item and the store are both updated. The store is keyed by question id, so
        // the flag follows the question.
        item.isFlagged = !item.isFlagged
        App.instance().progressStore().setFlagged(item.question.id, item.isFlagged)
        showPage()
    }
}
