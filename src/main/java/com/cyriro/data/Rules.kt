package com.cyriro.data

import com.cyriro.R
import com.cyriro.model.DailyQuestion
import com.cyriro.model.Exam
import com.cyriro.model.QuestionItem
import java.util.Calendar
import java.util.TimeZone

/** The app's progress rules, in one place. */
object Rules {
    const val DAY = 86_400_000L
    const val DISCOUNT_LENGTH = 2 * DAY

    /** Premium reaches the whole bank; a free user the first [freeCount] questions plus [bonus] unlocked ones. */
    fun available(bank: List<Question>, premium: Boolean, freeCount: Int, bonus: Int) =
            if (premium) bank else bank.take(freeCount + bonus)

    /** Distinct ids of the questions answered in finished exams. */
    fun attempted(exams: List<Exam>) = exams.flatMap { e -> e.items.filter { it.chosen != null }.map { it.question.id } }.toSet()

    /** Ids of the questions whose latest answer was right. */
    fun correct(exams: List<Exam>): Set<Int> {
        val latest = HashMap<Int, Boolean>()
        exams.sortedBy { it.takenAt }.forEach { e -> e.items.forEach { i -> i.correct?.let { latest[i.question.id] = it } } }
        return latest.filterValues { it }.keys
    }

    fun remaining(available: List<Question>, exams: List<Exam>) = attempted(exams).let { done -> available.count { it.id !in done } }

    fun percent(part: Int, total: Int) = if (total == 0) 0 else part * 100 / total

    fun score(items: List<QuestionItem>) = percent(items.count { it.correct == true }, items.size)

    /** Share of a subject's questions answered right, or null when the bank holds none of it. */
    fun readiness(subject: Int, bank: List<Question>, correct: Set<Int>): Int? =
            bank.filter { it.subject == subject }.let { qs -> if (qs.isEmpty()) null else percent(qs.count { it.id in correct }, qs.size) }

    fun statusColor(percent: Int?, passMark: Int) = when {
        percent == null -> R.color.slate
        percent >= passMark -> R.color.booger
        else -> R.color.lipstick
    }

    fun <T> sortByScore(rows: List<T>, byScore: Boolean, name: (T) -> String, score: (T) -> Int?) =
            if (byScore) rows.sortedWith(compareByDescending<T> { score(it) ?: -1 }.thenBy { name(it) }) else rows.sortedBy { name(it) }

    fun epochDay(time: Long) = Math.floorDiv(time + TimeZone.getDefault().getOffset(time), DAY)

    /** Whole days from now until the exam date; null when none is set, 0 once it has passed. */
    fun daysUntil(examDate: Long, now: Long) = if (examDate <= 0) null else maxOf(0L, epochDay(examDate) - epochDay(now)).toInt()

    /** The same available question all day, moving on each day. */
    fun dailyQuestion(available: List<Question>, day: Long) =
            if (available.isEmpty()) null else available[Math.floorMod(day * 7, available.size.toLong()).toInt()]

    /** Consecutive days answered correctly, ending today or yesterday. */
    fun streak(daily: List<DailyQuestion>, today: Long): Int {
        val days = daily.filter { it.answer != null && it.result.isCorrect }.map { it.day }.toSet()
        var day = if (today in days) today else today - 1
        var count = 0
        while (day in days) { count++; day-- }
        return count
    }

    fun discountActive(start: Long, now: Long) = start in 1..now && now < start + DISCOUNT_LENGTH

    /** The first time after [now] at [minuteOfDay]; the alarm then repeats every [everyDays] days. */
    fun nextAlarm(now: Long, minuteOfDay: Int): Long {
        val c = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, minuteOfDay / 60); set(Calendar.MINUTE, minuteOfDay % 60)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        if (c.timeInMillis <= now) c.add(Calendar.DAY_OF_YEAR, 1)
        return c.timeInMillis
    }

    /** Mean of the exams' scores; 0 with none. */
    fun averageScore(exams: List<Exam>) = if (exams.isEmpty()) 0 else exams.sumOf { score(it.items) } / exams.size
}
