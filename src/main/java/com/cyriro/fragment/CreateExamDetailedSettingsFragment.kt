/*
 * Lets the user pick how many questions a practice exam has and whether to draw only from flagged
 * ones. The pool is the ids of App's available questions, optionally filtered to those in the
 * progress store's flagged set. refresh recomputes the counts, sizes the slider to the pool and
 * moves it to the maximum. The pager fragment reads the result through questionIds and the switch.
 */
package com.cyriro.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.App
import com.cyriro.R

/** Last page of exam creation: how many questions, and whether only the flagged ones. */
class CreateExamDetailedSettingsFragment : Fragment() {
    @BindView(R.id.numberOfQuestionsCountTextView) lateinit var textNumberOfQuestions: TextView
    @BindView(R.id.showFlaggedQuestionsTextView) lateinit var textShowFlaggedQuestions: TextView
    @BindView(R.id.questionsAvailableTextView) lateinit var textQuestionsAvailable: TextView
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.showFlaggedQuestionsSwitch) lateinit var switchShowFlaggedQuestions: SwitchCompat
    @BindView(R.id.questionCountSlider) lateinit var seekBarQuestionCount: SeekBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_create_exam_detailed_settings, container, false)
        ButterKnife.bind(this, view)
        seekBarQuestionCount.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showCount()
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Changing the pool resets the slider to the new pool's full size.
        switchShowFlaggedQuestions.setOnCheckedChangeListener { _, _ -> refresh() }
        swipeRefreshLayout.setOnRefreshListener { refresh(); swipeRefreshLayout.isRefreshing = false }
        return view
    }

    /**
     * Refreshes on every resume so flags changed elsewhere are counted.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun available() = App.instance().availableQuestions().map { it.id }

    private fun flagged() = App.instance().progressStore().flaggedIds().let { flags -> available().filter { it in flags } }

    /** The available questions, or only the available flagged ones. */
    private fun pool() = if (switchShowFlaggedQuestions.isChecked) flagged() else available()

    /**
     * At least 1 unless the pool is empty: max 5 with progress 0 gives 1, and max 0 gives 0, which
     * makes questionIds empty.
     */
    private fun count() = seekBarQuestionCount.run { progress.coerceIn(minOf(1, max), max) }

    private fun showCount() {
        textNumberOfQuestions.text = getString(R.string.number_of_questions, count())
    }

    private fun refresh() {
        textQuestionsAvailable.text = getString(R.string.questions_available, available().size)
        textShowFlaggedQuestions.text = getString(R.string.flagged_questions_count, flagged().size)
        // Max is set before progress because progress is clamped to the current max. showCount
        // still runs in case progress did not change and no callback fired.
        seekBarQuestionCount.max = pool().size
        seekBarQuestionCount.progress = seekBarQuestionCount.max
        showCount()
    }

    /** The ids of the exam's questions: the first chosen count of the pool; empty when the pool is. */
    fun questionIds() = pool().take(count()).toIntArray()
}
