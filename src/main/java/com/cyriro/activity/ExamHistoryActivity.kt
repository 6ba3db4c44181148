/*
 * Shows the exam history from the progress store: the number of exams taken, the average score, a
 * graph of the scores and the list of past exams. Data is loaded in onCreate and on
 * swipe-to-refresh only, so it is not reloaded on resume. The graph and the list are hidden when
 * there are no exams.
 */
package com.cyriro.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.App
import com.cyriro.R
import com.cyriro.view.showRows
import com.cyriro.data.Rules
import com.cyriro.view.ExamMetricsGraphView
import com.cyriro.viewholder.DashboardItemViewHolder

class ExamHistoryActivity : BaseActivity() {
    @BindView(R.id.graphFrameLayout) lateinit var rootGraph: FrameLayout
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.averageScoreNumberTextView) lateinit var textAverageScoreNumber: TextView
    @BindView(R.id.root_past_exams) lateinit var rootPastExams: ViewGroup
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.examsTakenCountTextView) lateinit var textExamsTakenCount: TextView
    @BindView(R.id.examGraphView) lateinit var graphView: ExamMetricsGraphView
    @BindView(R.id.list) lateinit var list: RecyclerView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_history)
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.exam_history))
        swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        swipeRefreshLayout.isRefreshing = false
        val exams = App.instance().progressStore().exams()
        val visibility = if (exams.isEmpty()) View.GONE else View.VISIBLE
        rootGraph.visibility = visibility
        rootPastExams.visibility = visibility
        textExamsTakenCount.text = getString(R.string.exams_taken, exams.size)
        textAverageScoreNumber.text = getString(R.string.average_score, Rules.averageScore(exams))
        // The graph gets the scores in the reverse of the store's order.
        graphView.scores = exams.reversed().map { Rules.score(it.items) }
        // Tapping a row opens that exam's results.
        list.showRows(exams, DashboardItemViewHolder::create, DashboardItemViewHolder::bind) {
            startActivity(ExamMetricsDetailActivity.createIntent(this, it.id))
        }
    }
}
