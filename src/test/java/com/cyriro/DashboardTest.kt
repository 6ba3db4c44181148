/*
 * Robolectric tests of the dashboard: question counts and gauges before and after a saved exam,
 * the exam and practice buttons, the exam-date picker, and the intro, daily-question and discount
 * cards. Tests write state straight into the progress store or settings, then resume or rebuild
 * the activity and read its views and the next started intent. Closed cards are checked on a newly
 * built dashboard, which shows that closing them is stored and not only hidden on screen.
 */
package com.cyriro

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.cyriro.activity.DashboardActivity
import com.cyriro.activity.ExamActivity
import com.cyriro.activity.PracticeActivity
import com.cyriro.model.QuestionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app get() = App.instance()
    private fun open() = Robolectric.buildActivity(DashboardActivity::class.java).setup()
    private fun opened(activity: DashboardActivity) = shadowOf(activity).nextStartedActivity.component!!.shortClassName

    @Test fun countsGaugesAndExamsBeforeAndAfterAnExam() {
        val controller = open()
        val dashboard = controller.get()
        fun counts() = listOf(dashboard.textAttempted, dashboard.textCorrect, dashboard.textRemaining).map { it.text.toString() }
        // Destructuring takes the first two available questions; the first is answered right and
        // the second wrong below.
        val (right, wrong) = app.availableQuestions()
        val n = app.availableQuestions().size
        assertEquals(listOf("Attempted: 0", "Correct: 0", "Remaining: $n"), counts())
        // (correct + 1) % answers.size always picks another answer and wraps to index 0 at the
        // end. For example, with 4 answers and correct at 3 it picks 0.
        val id = app.progressStore().saveExam(1000, 60, false, listOf(QuestionItem(right, right.correct), QuestionItem(wrong, (wrong.correct + 1) % wrong.answers.size)))
        // The test relies on resume to reload the counts. The exam list fills later, so the test
        // waits for its first row.
        controller.pause().resume()
        waitUntil { dashboard.list.childCount > 0 }
        assertEquals(listOf("Attempted: 2", "Correct: 1", "Remaining: ${n - 2}"), counts())
        val full = (dashboard.totalQuestionsGauge.parent as View).width.toDouble()
        // Each gauge width is scaled back into a question count against the track width. The total
        // gauge fills the track, giving n, while the attempted and correct gauges round to 2 and
        // 1.
        assertEquals(listOf(n, 2, 1), listOf(dashboard.totalQuestionsGauge, dashboard.attemptedQuestionsGauge, dashboard.correctQuestionsGauge)
                .map { Math.round(it.width * n / full).toInt() })
        click(dashboard.list.getChildAt(0))
        // Tapping the exam row must pass the saved exam's id as the exam extra.
        assertEquals(id, shadowOf(dashboard).nextStartedActivity.getLongExtra("exam", 0))
    }

    @Test fun takeExamStartsAFullExamAndPracticeOpensTheExamTab() {
        val dashboard = open().get()
        click(dashboard.findViewById(R.id.button_take_exam))
        val exam = shadowOf(dashboard).nextStartedActivity
        // Take exam must send every available question id in order, with show-as-I-go turned off.
        assertEquals(app.availableQuestions().map { it.id }, exam.getIntArrayExtra(ExamActivity.EXTRA_QUESTIONS)!!.toList())
        assertEquals(false, exam.getBooleanExtra(ExamActivity.EXTRA_SHOW_AS_I_GO, true))
        click(dashboard.findViewById(R.id.practice_exam_button))
        assertEquals(PracticeActivity.TAB_EXAM, shadowOf(dashboard).nextStartedActivity.getIntExtra(PracticeActivity.EXTRA_TAB, -1))
    }

    @Test fun examDateShowsDaysUntilIt() {
        val dashboard = open().get()
        click(dashboard.findViewById(R.id.daysUntilExamCardView))
        // Picking a date 12 calendar days ahead must show 12 days until the exam.
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 12) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
            click(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        assertEquals("12", dashboard.textDaysUntilExam.text.toString())
    }

    @Test fun introClosesAndStaysClosed() {
        val dashboard = open().get()
        assertEquals(View.VISIBLE, dashboard.rootIntro.visibility)
        click(dashboard.findViewById(R.id.button_close_intro))
        // The intro is checked on a newly built dashboard, so closing it must have been stored.
        assertEquals(View.GONE, open().get().rootIntro.visibility)
    }

    @Test fun dailyQuestionCardAnswersClosesAndTotalsOpenHistory() {
        val dashboard = open().get()
        assertEquals(View.VISIBLE, dashboard.rootQotdCta.visibility)
        click(dashboard.findViewById(R.id.answerQuestionTextView))
        assertEquals(PracticeActivity.TAB_DAILY, shadowOf(dashboard).nextStartedActivity.getIntExtra(PracticeActivity.EXTRA_TAB, -1))
        click(dashboard.findViewById(R.id.closeButton))
        assertEquals(View.GONE, open().get().rootQotdCta.visibility)
        val today = app.todayQuestion()!!
        // Answering today's question with its correct index gives the one-of-one totals that the
        // rebuilt dashboard must show.
        app.progressStore().answerDaily(today.day, today.question.correct, System.currentTimeMillis())
        val again = open().get()
        assertEquals("1 correct of 1 answered", "${again.textQotdTotal.text} ${again.textQotdRemaining.text}")
        click(again.findViewById(R.id.qotdCountCardView))
        assertEquals(".activity.QuestionOfTheDayHistoryActivity", opened(again))
    }

    @Test fun discountCardShowsFromItsStartAndCloses() {
        // A discount start one second in the past must make the discount card show.
        app.settings().discountStart = System.currentTimeMillis() - 1000
        val dashboard = open().get()
        assertEquals(View.VISIBLE, dashboard.rootDiscountCta.visibility)
        click(dashboard.findViewById(R.id.button_upgrade))
        assertEquals(".activity.UpgradeActivity", opened(dashboard))
        click(dashboard.findViewById(R.id.upgradeCloseButton))
        assertEquals(View.GONE, open().get().rootDiscountCta.visibility)
    }
}
