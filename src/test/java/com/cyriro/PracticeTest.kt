/*
 * Covers the practice screen. Its exam creator is a two-page pager: the first page picks when
 * answers are revealed, and the second sets the count or flagged-only. Start then launches the
 * exam, passing the question ids and the reveal mode as extras. open must run before create or
 * settings, because it fills the controller and creator fields. settings looks up the nested
 * detailed settings fragment each time it is read. Later tests cover the tab extra and reviewing a
 * stored exam.
 */
package com.cyriro

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyriro.activity.ExamActivity
import com.cyriro.activity.ExamQuestionListActivity
import com.cyriro.activity.PracticeActivity
import com.cyriro.activity.ReviewExamActivity
import com.cyriro.fragment.CreateExamDetailedSettingsFragment
import com.cyriro.fragment.CreateExamPagerFragment
import com.cyriro.fragment.QuestionFragment
import com.cyriro.model.QuestionItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PracticeTest {
    private val app get() = App.instance()
    private lateinit var controller: ActivityController<PracticeActivity>
    private val practice get() = controller.get()
    private lateinit var creator: CreateExamPagerFragment
    private val settings get() = creator.childFragmentManager.fragments.filterIsInstance<CreateExamDetailedSettingsFragment>().first()

    private fun open(tab: Int = PracticeActivity.TAB_EXAM) {
        controller = Robolectric.buildActivity(PracticeActivity::class.java, PracticeActivity.createIntent(app, tab)).setup()
        creator = practice.supportFragmentManager.fragments.filterIsInstance<CreateExamPagerFragment>().first()
    }

    /**
     * Walks the creator from page 0 to page 1, checking the button states on each page, then
     * applies the flagged switch and the count if given. It then presses Start and returns the
     * intent that was started, or null when nothing was started.
     */
    private fun create(showAsIGo: Boolean, count: Int? = null, flaggedOnly: Boolean = false) = creator.run {
        assertEquals(View.INVISIBLE, buttonPrev.visibility)
        assertEquals("Next", textNext.text.toString())
        practice.findViewById<View>(if (showAsIGo) R.id.radio_show_as_i_go else R.id.radio_show_at_end).performClick()
        click(buttonNext)
        assertEquals(1, inkPageIndicator.currentPage)
        assertEquals(View.VISIBLE, buttonPrev.visibility)
        assertEquals("Start", textNext.text.toString())
        if (flaggedOnly) settings.switchShowFlaggedQuestions.performClick()
        // A null count leaves the slider where it was.
        count?.let { settings.seekBarQuestionCount.progress = it }
        click(buttonNext)
        shadowOf(practice).nextStartedActivity
    }

    @Test fun createsAnAsIGoExamOfThreeQuestions() {
        open()
        val intent = create(true, 3)
        assertEquals("Number of questions: 3", settings.textNumberOfQuestions.text.toString())
        assertEquals(ExamActivity::class.java.name, intent.component!!.className)
        // The exam receives the first three available questions, in availability order.
        assertArrayEquals(app.availableQuestions().take(3).map { it.id }.toIntArray(), intent.getIntArrayExtra(ExamActivity.EXTRA_QUESTIONS))
        assertTrue(intent.getBooleanExtra(ExamActivity.EXTRA_SHOW_AS_I_GO, false))
    }

    @Test fun createsAnAtTheEndExamOfTheAvailableFlaggedQuestions() {
        // Flags available questions 4 and 1 plus the last bank question. The label counts only 2,
        // so the last bank question is left out as not available.
        val flagged = app.availableQuestions().let { listOf(it[4].id, it[1].id) } + app.questionBank().questions.last().id
        flagged.forEach { app.progressStore().setFlagged(it, true) }
        open()
        val intent = create(false, flaggedOnly = true)
        assertEquals("Flagged questions: 2", settings.textShowFlaggedQuestions.text.toString())
        // The ids come in availability order, index 1 before index 4, not in the order they were
        // flagged.
        assertArrayEquals(intArrayOf(flagged[1], flagged[0]), intent.getIntArrayExtra(ExamActivity.EXTRA_QUESTIONS))
        assertEquals(false, intent.getBooleanExtra(ExamActivity.EXTRA_SHOW_AS_I_GO, true))
    }

    @Test fun flaggedOnlyWithNoneFlaggedSaysWhy() {
        open()
        // With nothing flagged, Start opens no exam and a snackbar gives the reason.
        assertNull(create(true, flaggedOnly = true))
        assertEquals(practice.getString(R.string.no_flagged_questions),
                practice.findViewById<TextView>(android.support.design.R.id.snackbar_text).text.toString())
    }

    @Test fun sliderMaxFollowsAvailabilityOnReturn() {
        open()
        val bank = app.questionBank().questions.size
        assertEquals(app.resources.getInteger(R.integer.free_question_count), settings.seekBarQuestionCount.max)
        app.settings().bonusQuestions = 3
        // Pausing and resuming makes the fragment read availability again. Three bonus questions
        // raise the maximum to 13, and ownership lifts it to the whole bank.
        controller.pause().resume()
        assertEquals(13, settings.seekBarQuestionCount.max)
        app.billing().setOwnedForTest(true)
        controller.pause().resume()
        assertEquals(bank, settings.seekBarQuestionCount.max)
        assertEquals("Questions available: $bank", settings.textQuestionsAvailable.text.toString())
    }

    @Test fun theIntentExtraPicksTheDailyTabAndTabsSwitch() {
        open(PracticeActivity.TAB_DAILY)
        assertEquals(1, practice.viewPager.currentItem)
        assertEquals("Question of the day", practice.tabLayout.getTabAt(practice.tabLayout.selectedTabPosition)!!.text)
        practice.tabLayout.getTabAt(0)!!.select()
        assertEquals(0, practice.viewPager.currentItem)
    }

    @Test fun reviewsAFinishedExam() {
        val questions = app.availableQuestions().take(3)
        // Item 0 is answered right, item 1 wrong and item 2 left blank. The modulo keeps the wrong
        // choice within the answer count: with four answers and correct 3, it picks 0.
        val items = questions.mapIndexed { i, q -> QuestionItem(q, listOf(q.correct, (q.correct + 1) % q.answers.size, null)[i]) }
        val id = app.progressStore().saveExam(System.currentTimeMillis(), 125, false, items)
        val review = Robolectric.buildActivity(ReviewExamActivity::class.java, ReviewExamActivity.createIntent(app, id)).setup().get()
        // 125 stored seconds show as 02:05.
        assertEquals("02:05", review.textExamTimer.text.toString())
        // Several question fragments can be alive at once, so the page is found by the id of the
        // question at the pager's current index.
        fun page() = review.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().first { it.item.question.id == questions[review.viewPager.currentItem].id }
        // Reads an icon's visibility on the answer row at a child index, which relies on the rows
        // being laid out in adapter order.
        fun mark(row: Int, icon: Int) = page().listAnswers.getChildAt(row).findViewById<View>(icon).visibility
        assertEquals(View.VISIBLE, mark(questions[0].correct, R.id.correctAnswerIcon))
        click(review.buttonNext)
        assertEquals(View.VISIBLE, mark(items[1].chosen!!, R.id.incorrectAnswerIcon))
        click(review.buttonFlagQuestion)
        // Flagging during review writes to the same store as the exam, here for the second
        // question.
        assertEquals(setOf(questions[1].id), app.progressStore().flaggedIds())
        assertEquals("Unflag question", review.buttonFlagQuestion.text.toString())
        click(review.buttonShowExplanation)
        assertEquals(View.VISIBLE, page().rootExplanation.visibility)
        click(review.buttonNext)
        assertEquals("Finish", review.textNext.text.toString())
        click(review.buttonPrev)
        assertEquals("Next", review.textNext.text.toString())
        // The first toolbar item opens the question list for a result, passing the current index
        // 1.
        review.toolbar.menu.performIdentifierAction(review.toolbar.menu.getItem(0).itemId, 0)
        val list = shadowOf(review).nextStartedActivityForResult
        assertEquals(ExamQuestionListActivity::class.java.name, list.intent.component!!.className)
        assertEquals(1, list.intent.getIntExtra("index", -1))
        // A returned index of 2 jumps to the last page, shown by Finish, and Next there closes the
        // review.
        shadowOf(review).receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra("index", 2))
        assertEquals("Finish", review.textNext.text.toString())
        click(review.buttonNext)
        assertTrue(review.isFinishing)
    }
}
