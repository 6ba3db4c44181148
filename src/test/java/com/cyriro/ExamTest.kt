/*
 * Drives the exam screen under Robolectric over a three-question exam of ids 2, 3 and 4. The tests
 * cover paging, flags, the question list, finishing, recreation and reveal-as-you-go, then check
 * the Rules helpers against the bundled bank. Results are read back from the app's progress store,
 * so the assertions compare the stored exams and flags directly.
 */
package com.cyriro

import android.app.Activity
import android.os.Looper
import android.view.View
import com.cyriro.activity.ExamActivity
import com.cyriro.activity.ExamMetricsDetailActivity
import com.cyriro.activity.ExamQuestionListActivity
import com.cyriro.data.Rules
import com.cyriro.model.Exam
import com.cyriro.model.QuestionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExamTest {
    private val app get() = App.instance()
    /**
     * Builds and fully starts the activity for questions 2, 3 and 4. showAsIGo selects whether
     * answers are marked as soon as one is chosen.
     */
    private fun exam(showAsIGo: Boolean = false) =
            Robolectric.buildActivity(ExamActivity::class.java, ExamActivity.createIntent(app, intArrayOf(2, 3, 4), showAsIGo)).setup().get()
    /**
     * Returns the view of one answer row on the page the pager currently shows, failing fast if
     * the page or row is not laid out.
     */
    private fun ExamActivity.row(answer: Int) = adapter.fragment(viewPager.currentItem)!!.listAnswers.findViewHolderForAdapterPosition(answer)!!.itemView
    /**
     * Packs three things into one list so that a single assertion checks them all: the page index,
     * whether Previous is visible and the Next label.
     */
    private fun ExamActivity.state() = listOf(viewPager.currentItem, buttonPrev.visibility == View.VISIBLE, textNext.text.toString())

    @Test fun answerAndMoveBackAndForth() {
        val exam = exam()
        assertEquals(listOf(0, false, "Next"), exam.state())
        click(exam.row(1))
        assertEquals(1, exam.items[0].chosen)
        // In show-at-end mode, choosing an answer marks nothing, so the correct icon stays hidden.
        assertEquals(View.GONE, exam.row(1).findViewById<View>(R.id.correctAnswerIcon).visibility)
        click(exam.buttonNext)
        assertEquals(listOf(1, true, "Next"), exam.state())
        click(exam.buttonNext)
        assertEquals(listOf(2, true, "Finish"), exam.state())
        click(exam.buttonPrev)
        click(exam.buttonPrev)
        assertEquals(listOf(0, false, "Next"), exam.state())
        assertEquals(1, exam.adapter.fragment(0)!!.item.chosen)
    }

    @Test fun flagIsStoredAndKeptFromTheStore() {
        // Question 3 starts flagged in the store and question 2, the first page, does not.
        // Flagging 2 and then unflagging 3 on the next page must leave only 2 flagged.
        app.progressStore().setFlagged(3, true)
        val exam = exam()
        assertEquals("Flag", exam.buttonFlagQuestion.text.toString())
        click(exam.buttonFlagQuestion)
        assertEquals("Unflag", exam.buttonFlagQuestion.text.toString())
        click(exam.buttonNext)
        assertEquals("Unflag", exam.buttonFlagQuestion.text.toString())
        click(exam.buttonFlagQuestion)
        assertEquals("Flag", exam.buttonFlagQuestion.text.toString())
        assertEquals(setOf(2), app.progressStore().flaggedIds())
    }

    @Test fun questionListJumpsToTheTappedQuestion() {
        val exam = exam()
        assertTrue(exam.toolbar.menu.performIdentifierAction(R.id.action_question_list, 0))
        val started = shadowOf(exam).nextStartedActivityForResult
        // Building the list screen from the captured intent lets the test drive it directly.
        val list = Robolectric.buildActivity(ExamQuestionListActivity::class.java, started.intent).setup().get()
        val rows = (0 until 3).map { list.listQuestions.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.currentQuestionIndicator).visibility })
        click(rows[2])
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        // Handing the list's result intent back to the exam moves the pager to index 2, the last
        // page, so Next reads Finish.
        shadowOf(exam).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        assertEquals(listOf(2, true, "Finish"), exam.state())
    }

    @Test fun finishStoresTheExamAndOpensItsMetrics() {
        val exam = exam()
        click(exam.row(1))
        click(exam.buttonNext)
        click(exam.buttonNext)
        click(exam.row(2))
        // Advancing the main looper by 65.5 seconds shows 01:05 and stores 65, so only whole
        // seconds are kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65_500))
        assertEquals("01:05", exam.textExamTimer.text.toString())
        click(exam.buttonNext)
        val stored = app.progressStore().exams().single()
        assertEquals(listOf(2, 3, 4), stored.items.map { it.question.id })
        assertEquals(66, Rules.score(stored.items))
        assertEquals(65, stored.seconds)
        val metrics = shadowOf(exam).nextStartedActivity
        assertEquals(ExamMetricsDetailActivity::class.java.name, metrics.component!!.className)
        assertEquals(stored.id, metrics.getLongExtra(ExamMetricsDetailActivity.EXTRA_EXAM, 0))
        assertTrue(exam.isFinishing)
    }

    @Test fun answersAndTimeSurviveRecreation() {
        val controller = Robolectric.buildActivity(ExamActivity::class.java, ExamActivity.createIntent(app, intArrayOf(2, 3, 4), false)).setup()
        click(controller.get().row(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val exam = controller.recreate().get()
        // From page 0, two presses reach the last page and the third press finishes the exam.
        repeat(3) { click(exam.buttonNext) }
        val stored = app.progressStore().exams().single()
        // Only the first question was answered before recreation. The 30 seconds counted before it
        // are kept in the stored time.
        assertEquals(listOf(1, null, null), stored.items.map { it.chosen })
        assertEquals(30, stored.seconds)
    }

    @Test fun showAsIGoRevealsOnChoosingAndExplains() {
        val exam = exam(true)
        assertFalse(exam.buttonShowExplanation.isEnabled)
        click(exam.row(0))
        // Choosing row 0 of question 2 marks it wrong and at once reveals row 1 as the right
        // answer.
        assertEquals(View.VISIBLE, exam.row(0).findViewById<View>(R.id.incorrectAnswerIcon).visibility)
        assertEquals(View.VISIBLE, exam.row(1).findViewById<View>(R.id.correctAnswerIcon).visibility)
        click(exam.buttonShowExplanation)
        assertEquals(View.VISIBLE, exam.adapter.fragment(0)!!.rootExplanation.visibility)
    }

    @Test fun rulesAndQuestionBank() {
        val bank = app.questionBank().questions
        assertEquals(listOf(16, 4), listOf(bank.size, app.questionBank().subjects.size))
        // With 10 and 3 the result is 13; with 10 and 10 it stops at the bank size of 16; with
        // true the whole bank of 16 is available even with 0.
        assertEquals(listOf(13, 16, 16), listOf(Rules.available(bank, false, 10, 3).size, Rules.available(bank, false, 10, 10).size,
                Rules.available(bank, true, 10, 0).size))
        val (q1, q2) = bank
        val older = Exam(1, 1000, 0, false, listOf(QuestionItem(q1, q1.correct), QuestionItem(q2, q2.correct + 1)))
        val newer = Exam(2, 2000, 0, false, listOf(QuestionItem(q1, q1.correct + 1), QuestionItem(q2, q2.correct)))
        // The exam with the later time, listed first, decides each question. q1 was right in the
        // older exam but wrong in the newer one, so only q2 counts as correct.
        assertEquals(setOf(q2.id), Rules.correct(listOf(newer, older)))
        // An unanswered item scores 0, and an empty list also scores 0 instead of failing on a
        // zero total.
        assertEquals(listOf(0, 0), listOf(Rules.score(listOf(QuestionItem(q1))), Rules.score(emptyList())))
        val noQuestions = Rules.readiness(99, bank, setOf(q1.id))
        assertNull(noQuestions)
        assertEquals(R.color.slate, Rules.statusColor(noQuestions, 70))
    }
}
