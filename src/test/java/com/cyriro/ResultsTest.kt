/*
 * Checks the exam results screens: history, per-exam metrics, subject drill-down, and the retake
 * and review links. The checks run against two exams stored before each test. The first exam's id
 * is kept in first, because the metrics, subject and review screens are all opened from it. open
 * builds whatever activity a captured intent names, so each screen is reached the way the previous
 * one launched it.
 */
package com.cyriro

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cyriro.activity.ExamActivity
import com.cyriro.activity.ExamHistoryActivity
import com.cyriro.activity.ExamMetricsCategoryActivity
import com.cyriro.activity.ExamMetricsDetailActivity
import com.cyriro.activity.ExamSubjectActivity
import com.cyriro.activity.ReviewExamActivity
import com.cyriro.adapter.QuestionPagerAdapter
import com.cyriro.model.QuestionItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    private val app get() = App.instance()
    /**
     * Id of the first stored exam, set again by the setup before each test.
     */
    private var first = 0L

    /** Question id to answer chosen (null: unanswered). */
    private fun save(takenAt: Long, seconds: Int, showAsIGo: Boolean, vararg answers: Pair<Int, Int?>) = app.progressStore().saveExam(
            takenAt, seconds, showAsIGo, answers.map { (id, chosen) -> QuestionItem(app.questionBank().question(id)!!, chosen) })

    @Before fun takeTwoExams() {
        // Reading 1/1, Mathematics 1/2, Science 0/1 (unanswered): 50%; then Reading and Social Studies right: 100%.
        first = save(1_000_000_000_000, 754, true, 1 to 1, 2 to 0, 3 to 0, 4 to null)
        save(1_100_000_000_000, 60, false, 1 to 1, 5 to 0)
    }

    /**
     * The unchecked cast takes the activity type from the call site, so a wrong type only fails
     * when the result is used.
     */
    private fun <T : Activity> open(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    private fun metrics() = open<ExamMetricsDetailActivity>(ExamMetricsDetailActivity.createIntent(app, first))
    /**
     * Collects every row view of a laid-out list, failing if any position has no holder.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Reads a status color, which expects the view's background to be a plain color drawable.
     */
    private fun View.color(id: Int) = (findViewById<View>(id).background as ColorDrawable).color
    private fun color(id: Int) = app.resources.getColor(id)

    @Test fun historyShowsCountAverageGraphAndRows() {
        val history = Robolectric.buildActivity(ExamHistoryActivity::class.java).setup().get()
        assertEquals("Exams taken: 2", history.textExamsTakenCount.text.toString())
        // 75% is the mean of 50 and 100.
        assertEquals("Average score: 75%", history.textAverageScoreNumber.text.toString())
        // The graph runs oldest first while the rows run newest first, so row 1 is the first exam.
        assertEquals(listOf(50, 100), history.graphView.scores)
        assertEquals(listOf("100%", "50%"), rows(history.list).map { it.text(R.id.examPercentTextView) })
        click(rows(history.list)[1])
        // Tapping that row opens metrics for the first exam.
        assertEquals(first, shadowOf(history).nextStartedActivity.getLongExtra(ExamMetricsDetailActivity.EXTRA_EXAM, 0))
    }

    @Test fun metricsShowScoreCountsAndKnowledgeAreas() {
        val metrics = metrics()
        assertEquals("Score: 50%", metrics.textExamScore.text.toString())
        assertEquals("Correct: 2", metrics.textCorrectCount.text.toString())
        assertEquals("Total: 4", metrics.textTotalCount.text.toString())
        // 754 seconds is 12 minutes and 34 seconds.
        assertEquals("Time on exam: 12:34", metrics.textTimeOnExam.text.toString())
        // A 50% score scales the gauge to half its width.
        assertEquals(0.5f, metrics.correctQuestionsGauge.scaleX)
        val areas = rows(metrics.listKnowledgeAreas)
        assertEquals(listOf("Reading 1/1 100%", "Mathematics 1/2 50%", "Science 0/1 0%"),
                areas.map { "${it.text(R.id.titleTextView)} ${it.text(R.id.correctTextView)} ${it.text(R.id.examPercentTextView)}" })
        // Reading at 100% gets booger, while Mathematics at 50% and Science at 0% get lipstick.
        assertEquals(listOf(color(R.color.booger), color(R.color.lipstick), color(R.color.lipstick)), areas.map { it.color(R.id.scoreStatusView) })
    }

    @Test fun drillsIntoASubjectAndAQuestion() {
        val metrics = metrics()
        // Row 1 is Mathematics, which holds questions 2 and 3.
        click(rows(metrics.listKnowledgeAreas)[1])
        val subject = open<ExamSubjectActivity>(shadowOf(metrics).nextStartedActivity)
        assertEquals("Mathematics", subject.toolbar.title)
        assertEquals("Score: 50%", subject.textSubjectScore.text.toString())
        assertEquals("Total: 2", subject.textTotal.text.toString())
        val questions = rows(subject.list)
        // Both questions were answered 0. Question 2 is wrong and question 3 is right, which
        // matches the 1/2.
        assertEquals(listOf(color(R.color.lipstick), color(R.color.booger)), questions.map { it.color(R.id.scoreStatusView) })
        click(questions[1])
        // Tapping the second question opens a two-tab view on it, with the question already
        // revealed.
        val category = open<ExamMetricsCategoryActivity>(shadowOf(subject).nextStartedActivity)
        assertEquals(2, category.tabLayout.tabCount)
        assertEquals(1, category.tabLayout.selectedTabPosition)
        assertTrue((category.viewPager.adapter as QuestionPagerAdapter).fragment(1)!!.isRevealed)
        assertEquals(3, (category.viewPager.adapter as QuestionPagerAdapter).items[1].question.id)
    }

    @Test fun retakeAndReviewStartTheirScreens() {
        val metrics = metrics()
        click(metrics.findViewById(R.id.root_retake_exam))
        val retake = shadowOf(metrics).nextStartedActivity
        assertEquals(ExamActivity::class.java.name, retake.component!!.className)
        // A retake reuses the first exam's ids in order and its reveal-as-you-go mode.
        assertArrayEquals(intArrayOf(1, 2, 3, 4), retake.getIntArrayExtra(ExamActivity.EXTRA_QUESTIONS))
        assertTrue(retake.getBooleanExtra(ExamActivity.EXTRA_SHOW_AS_I_GO, false))
        assertTrue(metrics.toolbar.menu.performIdentifierAction(R.id.action_review, 0))
        val review = shadowOf(metrics).nextStartedActivity
        assertEquals(ReviewExamActivity::class.java.name, review.component!!.className)
        assertEquals(first, review.getLongExtra(ReviewExamActivity.EXTRA_EXAM, 0))
    }

    @Test fun noExamsShowsTheEmptyStateUntilARefreshFindsOne() {
        // With the store empty, the counts read 0 and both the past-exam list and the graph are
        // hidden.
        app.progressStore().clear()
        val history = Robolectric.buildActivity(ExamHistoryActivity::class.java).setup().get()
        assertEquals("Exams taken: 0", history.textExamsTakenCount.text.toString())
        assertEquals("Average score: 0%", history.textAverageScoreNumber.text.toString())
        assertEquals(View.GONE, history.rootPastExams.visibility)
        assertEquals(View.GONE, history.rootGraph.visibility)
        // 33% matches one right answer among three, with the unanswered one counted in the total.
        // The refresh below reloads the data without reopening the screen.
        save(1_000_000_000_000, 30, false, 2 to 1, 3 to 1, 7 to null)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(history.swipeRefreshLayout)
                as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals("Average score: 33%", history.textAverageScoreNumber.text.toString())
        assertEquals(View.VISIBLE, history.rootPastExams.visibility)
    }
}
