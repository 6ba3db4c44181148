/*
 * Drives the subject-progress, subject-details and exam-readiness screens under Robolectric
 * against the shared App, and checks two Rules helpers directly. takeExam saves one perfect exam
 * for a single subject, so later assertions can expect 100% and the full question count for it.
 * Screens that must show that exam are built only after it is saved. click and waitUntil idle the
 * main looper between steps, so taps and background loads finish before each assertion.
 */
package com.cyriro

import android.view.View
import android.widget.TextView
import com.cyriro.activity.ExamReadinessActivity
import com.cyriro.activity.SubjectProgressActivity
import com.cyriro.activity.SubjectProgressDetailsActivity
import com.cyriro.data.Rules
import com.cyriro.model.QuestionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubjectProgressTest {
    private val app get() = App.instance()

    private fun takeExam(): Pair<String, Int> {
        val available = app.availableQuestions()
        // Picks, among subjects with at least one available question, the one whose name sorts
        // last; maxBy throws if no subject qualifies.
        val subject = app.questionBank().subjects.filter { s -> available.any { it.subject == s.id } }.maxBy { it.name }
        val questions = available.filter { it.subject == subject.id }
        // Each item answers with the question's own correct value, so the saved exam is a perfect
        // score on every question of that subject.
        app.progressStore().saveExam(1000, 60, false, questions.map { QuestionItem(it, it.correct) })
        return subject.name to questions.size
    }

    private fun View.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    @Test fun subjectsSortByNameAndScoreAndOpenDetails() {
        val (name, count) = takeExam()
        val screen = Robolectric.buildActivity(SubjectProgressActivity::class.java).setup().get()
        fun rows() = (0 until screen.list.childCount).map { screen.list.getChildAt(it) }
        // The default order is by subject name, with one row per subject in the bank, including
        // subjects with no exam.
        assertEquals(app.questionBank().subjects.map { it.name }.sorted(), rows().map { it.texts(R.id.text_subject)[0] })
        click(screen.toggleSort.findViewById(R.id.sort_by_score))
        // Sorting by score must put the scored subject first, showing 100% and "count of count
        // correct".
        assertEquals(listOf(name, "100%", "$count of $count correct"), rows()[0].texts(R.id.text_subject, R.id.text_percent, R.id.text_progress))
        click(rows()[0])
        // Robolectric records the intent the row click started rather than launching it, so it is
        // replayed into a fresh details activity.
        val details = Robolectric.buildActivity(SubjectProgressDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(listOf(name, "Attempted: $count", "Correct: $count", "Remaining: 0", "Average score: 100%", "Exams taken: 1"),
                listOf(details.textSubject, details.textAttempted, details.textCorrect, details.textRemaining, details.textAverageScore, details.textExamsTaken).map { it.text.toString() })
        // The first row of the details list is the single exam just taken.
        assertEquals("100%", details.list.getChildAt(0).texts(R.id.examPercentTextView)[0])
    }

    @Test fun readinessShowsTutorPanelBelowPassMarkAndOpensTutors() {
        val empty = Robolectric.buildActivity(ExamReadinessActivity::class.java).setup().get()
        // With no exam saved, the empty text must appear once the screen's load finishes.
        waitUntil { empty.textEmpty.visibility == View.VISIBLE }
        takeExam()
        val screen = Robolectric.buildActivity(ExamReadinessActivity::class.java).setup().get()
        waitUntil { screen.rootFindTutor.visibility == View.VISIBLE }
        // With an exam saved, the empty text hides and the list holds one item per subject.
        assertEquals(listOf(View.GONE, app.questionBank().subjects.size), listOf(screen.textEmpty.visibility, screen.list.adapter!!.itemCount))
        click(screen.findViewById(R.id.button_find_your_tutor))
        // Only the target class name is checked, because the tutors screen is never actually
        // started here.
        assertEquals(".activity.WyzantTutorActivity", shadowOf(screen).nextStartedActivity.component?.shortClassName)
    }

    @Test fun sortByScorePutsUnknownLastAndDaysUntilIsNoneWhenUnsetAndZeroOncePassed() {
        val rows = listOf("b" to 50, "c" to null, "a" to 50, "d" to 90)
        // The true flag sorts scores descending: d (90) comes first, then the two 50s ordered by
        // name so a precedes b despite the input order, and c with a null score comes last.
        assertEquals(listOf("d", "a", "b", "c"), Rules.sortByScore(rows, true, { it.first }, { it.second }).map { it.first })
        val now = System.currentTimeMillis()
        // A zero time means unset and gives null, while a time 5 days in the past gives 0 rather
        // than a negative count.
        assertNull(Rules.daysUntil(0, now))
        assertEquals(0, Rules.daysUntil(now - 5 * Rules.DAY, now))
    }
}
