/*
 * Keeps study history in a SQLite database with four tables: exams, their ordered items, flagged
 * question ids, and one picked question per day with its answer. Rows store only question ids.
 * Reads map those ids back through the QuestionBank, skipping rows whose question the bank no
 * longer has. Every read goes through the private query helper, which runs raw SQL and maps each
 * cursor row.
 */
package com.cyriro.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cyriro.model.DailyQuestion
import com.cyriro.model.Exam
import com.cyriro.model.QuestionItem
import java.util.Date

/** Finished exams and their items, flagged questions and daily questions, in SQLite. */
class ProgressStore(context: Context, private val bank: QuestionBank) : SQLiteOpenHelper(context, "progress.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // show_as_i_go stores the Boolean as 0 or 1.
        db.execSQL("CREATE TABLE exams (id INTEGER PRIMARY KEY AUTOINCREMENT, taken_at INTEGER NOT NULL, seconds INTEGER NOT NULL, show_as_i_go INTEGER NOT NULL)")
        // The composite key allows one item per position within an exam. chosen is nullable, so an
        // unanswered item keeps NULL.
        db.execSQL("CREATE TABLE exam_items (exam_id INTEGER NOT NULL, position INTEGER NOT NULL, question_id INTEGER NOT NULL, chosen INTEGER, PRIMARY KEY (exam_id, position))")
        db.execSQL("CREATE TABLE flags (question_id INTEGER PRIMARY KEY)")
        // day is the primary key, so each day holds at most one question. chosen and answered_at
        // stay NULL until answerDaily fills them.
        db.execSQL("CREATE TABLE daily (day INTEGER PRIMARY KEY, question_id INTEGER NOT NULL, chosen INTEGER, answered_at INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Saves a finished exam with its items; returns its id. */
    fun saveExam(takenAt: Long, seconds: Int, showAsIGo: Boolean, items: List<QuestionItem>): Long = writableDatabase.run {
        // The exam row and all its items commit together or not at all. A throw skips
        // setTransactionSuccessful, so endTransaction rolls everything back.
        beginTransaction()
        try {
            // insert returns the new row id, which becomes exam_id for every item row.
            val id = insert("exams", null, ContentValues().apply {
                put("taken_at", takenAt); put("seconds", seconds); put("show_as_i_go", if (showAsIGo) 1 else 0)
            })
            // The stored position is the list index, which toExam orders by to rebuild the same
            // order.
            items.forEachIndexed { position, item ->
                insert("exam_items", null, ContentValues().apply {
                    put("exam_id", id); put("position", position); put("question_id", item.question.id); put("chosen", item.chosen)
                })
            }
            setTransactionSuccessful()
            id
        } finally {
            endTransaction()
        }
    }

    /** Finished exams, newest first. */
    fun exams(): List<Exam> = query("SELECT id, taken_at, seconds, show_as_i_go FROM exams ORDER BY taken_at DESC, id DESC") { it.toExam() }

    /**
     * The id goes in as a string bind argument. When no row matches, the result is null.
     */
    fun exam(id: Long): Exam? = query("SELECT id, taken_at, seconds, show_as_i_go FROM exams WHERE id = ?", id.toString()) { it.toExam() }.firstOrNull()

    /**
     * Reads columns by index in the order of the two exam SELECTs above, so both queries must keep
     * that column order. Each call also runs one flags query and one items query.
     */
    private fun Cursor.toExam(): Exam {
        val flagged = flaggedIds()
        val items = query("SELECT question_id, chosen FROM exam_items WHERE exam_id = ? ORDER BY position", getLong(0).toString()) { c ->
            bank.question(c.getInt(0))?.let { QuestionItem(it, if (c.isNull(1)) null else c.getInt(1), it.id in flagged) }
        }.filterNotNull()
        // Column 3 becomes true only when it equals 1.
        return Exam(getLong(0), getLong(1), getInt(2), getInt(3) == 1, items)
    }

    fun flaggedIds(): Set<Int> = query("SELECT question_id FROM flags") { it.getInt(0) }.toSet()

    fun setFlagged(questionId: Int, flagged: Boolean) {
        // CONFLICT_IGNORE makes flagging an already flagged question do nothing, and unflagging an
        // unflagged one deletes nothing.
        if (flagged) writableDatabase.insertWithOnConflict("flags", null, ContentValues().apply { put("question_id", questionId) }, SQLiteDatabase.CONFLICT_IGNORE)
        else writableDatabase.delete("flags", "question_id = ?", arrayOf(questionId.toString()))
    }

    /** Daily questions, newest day first. */
    fun dailyQuestions(): List<DailyQuestion> =
            query("SELECT day, question_id, chosen, answered_at FROM daily ORDER BY day DESC") { it.toDaily() }.filterNotNull()

    fun daily(day: Long): DailyQuestion? =
            query("SELECT day, question_id, chosen, answered_at FROM daily WHERE day = ?", day.toString()) { it.toDaily() }.firstOrNull()

    /**
     * Gives null when the bank lacks the question, and dailyQuestions filters those rows out. An
     * Answer is built only when chosen is non-null, and answered_at is read as milliseconds for
     * the Date.
     */
    private fun Cursor.toDaily() = bank.question(getInt(1))?.let {
        DailyQuestion(getLong(0), it, if (isNull(2)) null else DailyQuestion.Answer(getInt(2), Date(getLong(3))))
    }

    /** Stores the question picked for a day, unless that day already has one. */
    fun saveDaily(day: Long, questionId: Int) {
        writableDatabase.insertWithOnConflict("daily", null, ContentValues().apply { put("day", day); put("question_id", questionId) }, SQLiteDatabase.CONFLICT_IGNORE)
    }

    fun answerDaily(day: Long, chosen: Int, answeredAt: Long) {
        // Overwrites any earlier answer for that day. A day with no saved row is left unchanged,
        // since no row matches.
        writableDatabase.update("daily", ContentValues().apply { put("chosen", chosen); put("answered_at", answeredAt) }, "day = ?", arrayOf(day.toString()))
    }

    /**
     * Empties all four tables but keeps their schema. Because of AUTOINCREMENT, new exam ids
     * continue from where they were before the clear.
     */
    fun clear() = writableDatabase.run { listOf("exams", "exam_items", "flags", "daily").forEach { delete(it, null, null) } }

    /**
     * use closes the cursor even if the row mapper throws. Results come back in cursor order.
     */
    private fun <T> query(sql: String, vararg args: String, row: (Cursor) -> T): List<T> =
            readableDatabase.rawQuery(sql, args).use { c -> ArrayList<T>().apply { while (c.moveToNext()) add(row(c)) } }
}
