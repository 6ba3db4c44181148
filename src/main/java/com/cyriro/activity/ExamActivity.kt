/*
 * Runs one exam over the question ids passed in the intent. Each id is looked up in the question
 * bank and wrapped as a QuestionItem, with its flag taken from the progress store. The items are
 * paged through a ViewPager, and update() refreshes the buttons and progress for the current page.
 * A timer counts time from a monotonic clock and redraws once a second. The answers, the explained
 * pages and the timing are saved and restored across recreation. In show-as-I-go mode a page
 * reveals its answer once one is chosen and the explanation button appears. Finish on the last
 * page saves the exam and opens its results.
 */
package com.cyriro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R
import com.cyriro.adapter.QuestionPagerAdapter
import com.cyriro.fragment.QuestionFragment
import com.cyriro.model.QuestionItem

class ExamActivity : BaseActivity(), QuestionFragment.Listener {
    companion object {
        /** An exam of [questionIds] in order; [showAsIGo] reveals each answer once chosen. */
        fun createIntent(context: Context, questionIds: IntArray, showAsIGo: Boolean) = Intent(context, ExamActivity::class.java)
                .putExtra(EXTRA_QUESTIONS, questionIds).putExtra(EXTRA_SHOW_AS_I_GO, showAsIGo)

        const val EXTRA_QUESTIONS = "questions"
        const val EXTRA_SHOW_AS_I_GO = "showAsIGo"
        private const val REQUEST_QUESTION_LIST = 1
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
    lateinit var items: List<QuestionItem>
    lateinit var adapter: QuestionPagerAdapter
    private var showAsIGo = false
    /**
     * Positions of pages whose explanation was shown, kept so a page that is rebuilt shows the
     * explanation again.
     */
    private val explained = HashSet<Int>()
    /**
     * Wall-clock start stored with the exam; the timer uses started instead, so changes to the
     * device clock do not move it.
     */
    private var takenAt = System.currentTimeMillis()
    private var started = SystemClock.elapsedRealtime()
    private val elapsed get() = SystemClock.elapsedRealtime() - started
    private val handler = Handler()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam)
        ButterKnife.bind(this)
        toolbar.setTitle(R.string.exam)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.inflateMenu(R.menu.exam)
        toolbar.setOnMenuItemClickListener {
            // Passes a copy of the items, the current page and the show-as-I-go flag as the
            // results flag; the picked index comes back in onActivityResult.
            startActivityForResult(ExamQuestionListActivity.createIntent(this, ArrayList(items), viewPager.currentItem, showAsIGo), REQUEST_QUESTION_LIST)
            true
        }

        showAsIGo = intent.getBooleanExtra(EXTRA_SHOW_AS_I_GO, false)
        val flagged = App.instance().progressStore().flaggedIds()
        val bank = App.instance().questionBank()
        // Ids not found in the bank are dropped, so page positions count only questions that were
        // found.
        items = intent.getIntArrayExtra(EXTRA_QUESTIONS)!!.asList().mapNotNull { bank.question(it) }.map { QuestionItem(it, null, it.id in flagged) }
        savedInstanceState?.run {
            (getSerializable("chosen") as List<*>).forEachIndexed { i, chosen -> items[i].chosen = chosen as Int? }
            explained += getIntegerArrayList("explained")!!
            takenAt = getLong("takenAt")
            // Moves the base back by the saved time so the timer continues. With 90 000 ms saved,
            // elapsed reads about 90 s right after restore.
            started -= getLong("elapsed")
        }
        // The first check reveals a page only in show-as-I-go mode once it is answered; the second
        // shows the explanation for positions in explained.
        adapter = QuestionPagerAdapter(supportFragmentManager, items, { showAsIGo && items[it].chosen != null }, { it in explained })
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = update()
        })
        (progressBar as ProgressBar).max = items.size
        buttonShowExplanation.visibility = if (showAsIGo) View.VISIBLE else View.GONE
        update()
        tick()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("chosen", ArrayList(items.map { it.chosen }))
        outState.putIntegerArrayList("explained", ArrayList(explained))
        outState.putLong("takenAt", takenAt)
        outState.putLong("elapsed", elapsed)
    }

    override fun onDestroy() {
        // Removes pending ticks so the timer does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun tick() {
        val seconds = elapsed / 1000
        // Shows minutes and seconds; 125 s of elapsed time shows as 2 and 5.
        textExamTimer.text = getString(R.string.exam_timer, seconds / 60, seconds % 60)
        // Waits until the next whole second of elapsed time: at 2 300 ms the delay is 700 ms,
        // which keeps the display in step.
        handler.postDelayed({ tick() }, 1000 - elapsed % 1000)
    }

    private fun update() {
        val position = viewPager.currentItem
        val item = items[position]
        // Previous is hidden on the first page, which stops the index from going below 0.
        buttonPrev.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        // On the last page Next turns into Finish; onNextClicked saves the exam there.
        textNext.setText(if (position == items.size - 1) R.string.finish else R.string.next)
        buttonFlagQuestion.setText(if (item.isFlagged) R.string.unflag else R.string.flag)
        // The explanation can be asked for only after an answer is chosen.
        buttonShowExplanation.isEnabled = item.chosen != null
        (progressBar as ProgressBar).progress = position + 1
    }

    override fun onAnswerChosen(item: QuestionItem) {
        items[viewPager.currentItem].chosen = item.chosen
        // The fragment for the page may not exist yet, in which case there is nothing to reveal.
        if (showAsIGo) adapter.fragment(viewPager.currentItem)?.reveal()
        update()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_QUESTION_LIST && resultCode == Activity.RESULT_OK && data != null) {
            // Jumps to the index picked in the question list, keeping the current page when none
            // was returned.
            viewPager.currentItem = data.getIntExtra(ExamQuestionListActivity.EXTRA_INDEX, viewPager.currentItem)
        }
    }

    @OnClick(R.id.nextButton) fun onNextClicked() {
        if (viewPager.currentItem < items.size - 1) {
            viewPager.currentItem++
            return
        }
        // Elapsed time is stored in whole seconds, rounded down, and the new exam's id is used to
        // open its results.
        val id = App.instance().progressStore().saveExam(takenAt, (elapsed / 1000).toInt(), showAsIGo, items)
        startActivity(ExamMetricsDetailActivity.createIntent(this, id))
        // Finishing stops back navigation from returning to a completed exam.
        finish()
    }

    @OnClick(R.id.prevButton) fun onPreviousClicked() {
        viewPager.currentItem--
    }

    @OnClick(R.id.flagQuestionButton) fun onFlagQuestionClicked() {
        val item = items[viewPager.currentItem]
        item.isFlagged = !item.isFlagged
        // The flag is saved at once, so it persists even if the exam is never finished.
        App.instance().progressStore().setFlagged(item.question.id, item.isFlagged)
        update()
    }

    @OnClick(R.id.showExplanationButton) fun onShowExplanationClicked() {
        explained += viewPager.currentItem
        adapter.fragment(viewPager.currentItem)?.showExplanation()
    }
}
