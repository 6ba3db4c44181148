package com.cyriro

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.cyriro.activity.DashboardActivity
import com.cyriro.activity.PracticeActivity
import com.cyriro.data.Rules
import com.cyriro.model.QuestionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    private fun next(activity: DashboardActivity) = shadowOf(activity).nextStartedActivity

    @Test fun countsGaugesAndExamsBeforeAndAfterAnExam() {
        val controller = open()
        val dashboard = controller.get()
        fun counts() = listOf(dashboard.textAttempted, dashboard.textCorrect, dashboard.textRemaining).map { it.text.toString() }
        val (right, wrong) = app.availableQuestions()
        val n = app.availableQuestions().size
        assertEquals(listOf("Attempted: 0", "Correct: 0", "Remaining: $n"), counts())
        assertEquals(0, dashboard.attemptedQuestionsGauge.width)
        val id = app.progressStore().saveExam(1000, 60, false, listOf(QuestionItem(right, right.correct), QuestionItem(wrong, (wrong.correct + 1) % wrong.answers.size)))
        controller.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("Attempted: 2", "Correct: 1", "Remaining: ${n - 2}"), counts())
        val full = dashboard.totalQuestionsGauge.width.toDouble()
        assertEquals(dashboard.findViewById<View>(R.id.root).width - 16.0 * dashboard.resources.displayMetrics.density, full, 1.0)
        assertEquals(full * 2 / n, dashboard.attemptedQuestionsGauge.width.toDouble(), 1.0)
        assertEquals(full / n, dashboard.correctQuestionsGauge.width.toDouble(), 1.0)
        click(dashboard.list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(id, next(dashboard).getLongExtra("exam", 0))
        click(dashboard.findViewById(R.id.button_take_exam))
        assertEquals(".activity.ExamActivity", next(dashboard).component!!.shortClassName)
    }

    @Test fun examDateShowsDaysUntilIt() {
        val dashboard = open().get()
        assertEquals("–", dashboard.textDaysUntilExam.text.toString())
        click(dashboard.findViewById(R.id.daysUntilExamCardView))
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 12) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
            click(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        assertEquals("12", dashboard.textDaysUntilExam.text.toString())
        assertEquals(12, Rules.daysUntil(app.settings().examDate, System.currentTimeMillis()))
    }

    @Test fun introClosesAndStaysClosed() {
        val dashboard = open().get()
        assertEquals(View.VISIBLE, dashboard.rootIntro.visibility)
        click(dashboard.findViewById(R.id.button_close_intro))
        assertEquals(View.GONE, dashboard.rootIntro.visibility)
        assertEquals(View.GONE, open().get().rootIntro.visibility)
    }

    @Test fun dailyQuestionCardAnswersClosesAndTotalsOpenHistory() {
        val dashboard = open().get()
        assertEquals(View.VISIBLE, dashboard.rootQotdCta.visibility)
        click(dashboard.findViewById(R.id.answerQuestionTextView))
        assertEquals(PracticeActivity.TAB_DAILY, next(dashboard).getIntExtra(PracticeActivity.EXTRA_TAB, -1))
        click(dashboard.findViewById(R.id.closeButton))
        assertEquals(View.GONE, dashboard.rootQotdCta.visibility)
        assertEquals(View.GONE, open().get().rootQotdCta.visibility)
        val today = app.todayQuestion()!!
        app.progressStore().answerDaily(today.day, today.question.correct, System.currentTimeMillis())
        val again = open().get()
        assertEquals("1 correct of 1 answered", "${again.textQotdTotal.text} ${again.textQotdRemaining.text}")
        click(again.findViewById(R.id.qotdCountCardView))
        assertEquals(".activity.QuestionOfTheDayHistoryActivity", next(again).component!!.shortClassName)
    }

    @Test fun discountCardShowsFromItsStartAndCloses() {
        assertEquals(View.GONE, open().get().rootDiscountCta.visibility)
        app.settings().discountStart = System.currentTimeMillis() - 1000
        val dashboard = open().get()
        assertEquals(View.VISIBLE, dashboard.rootDiscountCta.visibility)
        click(dashboard.findViewById(R.id.button_upgrade))
        assertEquals(".activity.UpgradeActivity", next(dashboard).component!!.shortClassName)
        click(dashboard.findViewById(R.id.upgradeCloseButton))
        assertEquals(View.GONE, dashboard.rootDiscountCta.visibility)
        assertEquals(View.GONE, open().get().rootDiscountCta.visibility)
    }

    @Test fun daysUntilCountsWholeDaysAndNoneWhenUnset() {
        val now = System.currentTimeMillis()
        assertNull(Rules.daysUntil(0, now))
        assertEquals(0, Rules.daysUntil(now - 5 * Rules.DAY, now))
        assertEquals(3, Rules.daysUntil(now + 3 * Rules.DAY, now))
    }
}
