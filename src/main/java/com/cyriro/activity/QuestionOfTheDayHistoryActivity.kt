/*
 * Summarizes the answered daily questions: how many were answered and correct, the percent
 * correct, the current streak, a proportional gauge and the list itself. load() reads the progress
 * store on the main thread, both at creation and on each pull-to-refresh. The list adapter reads
 * the answered field directly, so load() reassigns that field before calling notifyDataSetChanged.
 * The empty text and the question section swap visibility based on whether anything was answered.
 */
package com.cyriro.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.App
import com.cyriro.R
import com.cyriro.adapter.ListDividerDecoration
import com.cyriro.data.Rules
import com.cyriro.model.DailyQuestion
import com.cyriro.viewholder.QuestionOfTheDayViewHolder

class QuestionOfTheDayHistoryActivity : BaseActivity() {
    @BindView(R.id.text_correct) lateinit var textCorrect: TextView
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.root_questions) lateinit var rootQuestions: ViewGroup
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.totalQuestionsGauge) lateinit var totalQuestionsGauge: FrameLayout
    @BindView(R.id.text_attempted) lateinit var textAttempted: TextView
    @BindView(R.id.list) lateinit var listQuestions: RecyclerView
    @BindView(R.id.text_percent_correct) lateinit var textPercentCorrect: TextView
    @BindView(R.id.text_current_streak) lateinit var textCurrentStreak: TextView
    @BindView(R.id.correctQuestionsGauge) lateinit var correctQuestionsGauge: View
    /**
     * Starts empty, so the adapter reports zero items until the first load().
     */
    private var answered = emptyList<DailyQuestion>()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_question_of_the_day_history)
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.qotd_history))
        listQuestions.layoutManager = LinearLayoutManager(this)
        listQuestions.isNestedScrollingEnabled = false
        listQuestions.addItemDecoration(ListDividerDecoration(this))
        listQuestions.adapter = object : RecyclerView.Adapter<QuestionOfTheDayViewHolder>() {
            override fun getItemCount() = answered.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionOfTheDayViewHolder.create(parent)
            override fun onBindViewHolder(holder: QuestionOfTheDayViewHolder, position: Int) = holder.bind(answered[position])
        }
        swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        // Questions without an answer are dropped, so every statistic below counts only answered
        // ones.
        answered = App.instance().progressStore().dailyQuestions().filter { it.answer != null }
        val correct = answered.count { it.result.isCorrect }
        val percent = Rules.percent(correct, answered.size)
        textAttempted.text = getString(R.string.qotd_answered, answered.size)
        textCorrect.text = getString(R.string.qotd_correct, correct)
        textPercentCorrect.text = getString(R.string.qotd_percent_correct, percent)
        // The streak is measured against today's epoch day, taken from the device clock.
        textCurrentStreak.text = getString(R.string.qotd_current_streak, Rules.streak(answered, Rules.epochDay(System.currentTimeMillis())))
        // The cast requires the gauge to sit in a LinearLayout. Its weight becomes the percent,
        // which sizes the correct bar against its siblings' weights. Assigning layoutParams again
        // triggers a new layout.
        correctQuestionsGauge.layoutParams = (correctQuestionsGauge.layoutParams as LinearLayout.LayoutParams).apply { weight = percent.toFloat() }
        findViewById<View>(R.id.text_empty).visibility = if (answered.isEmpty()) View.VISIBLE else View.GONE
        rootQuestions.visibility = if (answered.isEmpty()) View.GONE else View.VISIBLE
        // The adapter was set in onCreateContent, so the ?. only guards the type.
        listQuestions.adapter?.notifyDataSetChanged()
        // load() is synchronous, so the spinner stops as soon as the data is shown.
        swipeRefreshLayout.isRefreshing = false
    }
}
