/*
 * Tests the question-of-the-day flow. A fragment hosted in a bare activity shows today's question.
 * One button first stores the chosen answer and then turns into the explanation button. The
 * history screen totals answers, correct count, percentage and streak. daily must finish before
 * question is used, since the child question fragment exists only once loading has ended.
 */
package com.cyriro

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyriro.activity.PracticeActivity
import com.cyriro.activity.QuestionOfTheDayHistoryActivity
import com.cyriro.data.Rules
import com.cyriro.fragment.QuestionFragment
import com.cyriro.fragment.QuestionOfTheDayFragment
import com.cyriro.model.DailyQuestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class QotdTest {
    private val app get() = App.instance()
    /**
     * One clock value is shared by the test, so today and yesterday are computed from the same
     * instant.
     */
    private val now = System.currentTimeMillis()

    /**
     * Hosts a new fragment in a plain activity and commits it at once. It then waits until the
     * progress view is hidden, so the content is in place.
     */
    private fun daily() = QuestionOfTheDayFragment().also { fragment ->
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.progress.visibility == View.GONE }
    }

    private fun question(fragment: QuestionOfTheDayFragment) = fragment.childFragmentManager.findFragmentById(R.id.question_container) as QuestionFragment

    private fun TextView.string() = text.toString()

    @Test fun answerTodayRightThenWrongOnAnotherDayShowsTheHistoryAndStreak() {
        var fragment = daily()
        val today = app.todayQuestion(now)!!
        val child = question(fragment)
        assertEquals("Submit", fragment.buttonSubmitShowExplanation.string())
        // The answer list is measured and laid out by hand so the RecyclerView creates the row
        // holders that the next line looks up.
        child.listAnswers.measure(0, 0); child.listAnswers.layout(0, 0, 500, 2000)
        click(child.listAnswers.findViewHolderForAdapterPosition(today.question.correct)!!.itemView)
        click(fragment.buttonSubmitShowExplanation)
        assertEquals(today.question.correct, app.progressStore().daily(today.day)!!.answer!!.chosen)
        assertTrue(child.isRevealed)
        assertEquals("Show explanation", fragment.buttonSubmitShowExplanation.string())
        click(fragment.buttonSubmitShowExplanation)
        assertEquals(View.VISIBLE, child.rootExplanation.visibility)
        // A fresh fragment for the same day comes back already revealed from the stored answer.
        fragment = daily()
        assertTrue(question(fragment).isRevealed)
        click(fragment.view!!.findViewById(R.id.practice_exam_button))
        assertEquals(PracticeActivity.TAB_EXAM, shadowOf(fragment.activity).nextStartedActivity.getIntExtra(PracticeActivity.EXTRA_TAB, -1))
        click(fragment.view!!.findViewById(R.id.button_qotd_history))
        val history = Robolectric.buildActivity(QuestionOfTheDayHistoryActivity::class.java, shadowOf(fragment.activity).nextStartedActivity).setup().get()
        val gauge = history.correctQuestionsGauge.layoutParams as LinearLayout.LayoutParams
        // One right answer out of one gives 100% and a streak of 1, and the gauge weight carries
        // the same percentage.
        with(history) { assertEquals(listOf("Answered: 1", "Correct: 1", "Percent correct: 100%", "Current streak: 1", "100.0"),
                listOf(textAttempted.string(), textCorrect.string(), textPercentCorrect.string(), textCurrentStreak.string(), gauge.weight.toString())) }

        val yesterday = app.todayQuestion(now - Rules.DAY)!!
        // Stores a wrong answer for the previous day. After a refresh the totals become 2
        // answered, 1 correct, 50% and two listed rows, while the streak stays 1 because yesterday
        // was wrong.
        app.progressStore().answerDaily(yesterday.day, (yesterday.question.correct + 1) % yesterday.question.answers.size, now - Rules.DAY)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(history.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        with(history) { assertEquals(listOf("Answered: 2", "Correct: 1", "Percent correct: 50%", "Current streak: 1", "50.0", 2),
                listOf(textAttempted.string(), textCorrect.string(), textPercentCorrect.string(), textCurrentStreak.string(),
                        (correctQuestionsGauge.layoutParams as LinearLayout.LayoutParams).weight.toString(), listQuestions.adapter!!.itemCount)) }
    }

    @Test fun submitWithNoAnswerChosenShowsAMessageAndStoresNothing() {
        val fragment = daily()
        click(fragment.buttonSubmitShowExplanation)
        assertEquals("Choose an answer first.", fragment.activity!!.findViewById<TextView>(android.support.design.R.id.snackbar_text).string())
        // Today's entry exists but holds no answer.
        assertNull(app.progressStore().daily(Rules.epochDay(now))!!.answer)
        assertFalse(question(fragment).isRevealed)
    }

    @Test fun sameQuestionAllDayAndStreakEdges() {
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 1) }.timeInMillis
        val morning = app.todayQuestion(day)!!
        // A time of 00:01 and one 24 hours less two minutes later, 23:59 on the same day, give the
        // same question, and only one day entry is stored.
        assertEquals(morning.question, app.todayQuestion(day + Rules.DAY - 120_000)!!.question)
        assertEquals(1, app.progressStore().dailyQuestions().size)
        assertEquals(morning.question, Rules.dailyQuestion(app.availableQuestions(), morning.day))

        val q = morning.question
        fun d(day: Long, right: Boolean = true) = DailyQuestion(day, q, DailyQuestion.Answer(if (right) q.correct else q.correct + 1, Date()))
        val t = 100L
        // With t = 100, no entries give 0. Right answers on 99 and 98 give 2 even though today is
        // unanswered. 98 alone gives 0 because of the gap. 100, 99 and 97 stop at 2, and a wrong
        // answer on 99 stops the count at 1.
        assertEquals(0, Rules.streak(emptyList(), t))
        assertEquals(2, Rules.streak(listOf(d(t - 1), d(t - 2)), t))
        assertEquals(1, Rules.streak(listOf(DailyQuestion(t, q, null), d(t - 1)), t))
        assertEquals(0, Rules.streak(listOf(d(t - 2)), t))
        assertEquals(2, Rules.streak(listOf(d(t), d(t - 1), d(t - 3)), t))
        assertEquals(1, Rules.streak(listOf(d(t), d(t - 1, false), d(t - 2)), t))
    }
}
