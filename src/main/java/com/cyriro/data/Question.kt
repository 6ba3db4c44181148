/*
 * Models subjects and questions and reads them from a bundled JSON asset. QuestionBank parses the
 * file on the first access to subjects or questions and caches both lists together. It serves
 * lookups by id from that cache until clear drops it, and the next access then parses the file
 * again.
 */
package com.cyriro.data

import android.content.Context
import org.json.JSONObject
import java.io.Serializable

data class Subject(val id: Int, val name: String)

/**
 * correct is an index into answers. The four trailing fields are optional and are null when they
 * are missing or JSON null.
 */
data class Question(val id: Int, val subject: Int, val text: String, val answers: List<String>, val correct: Int,
                    val explanation: String, val passage: String? = null, val image: String? = null,
                    val passageImage: String? = null, val explanationImage: String? = null) : Serializable

/** The question bank in assets/questions.json, loaded once until [clear]. */
class QuestionBank(private val context: Context) {
    private var loaded: Pair<List<Subject>, List<Question>>? = null

    val subjects get() = load().first
    val questions get() = load().second

    /**
     * Searches by id in list order. If ids repeat, the first match wins; an unknown id gives null.
     */
    fun question(id: Int) = questions.firstOrNull { it.id == id }
    fun subject(id: Int) = subjects.firstOrNull { it.id == id }
    fun clear() { loaded = null }

    /**
     * Synchronized on the bank, so concurrent first reads parse the file only once. After clear,
     * the next call parses again.
     */
    @Synchronized private fun load() = loaded ?: parse().also { loaded = it }

    private fun parse(): Pair<List<Subject>, List<Question>> {
        // A missing required key or a wrong type throws JSONException here. Only the four fields
        // read through optText tolerate absence.
        val json = JSONObject(context.assets.open("questions.json").bufferedReader().use { it.readText() })
        val subjects = json.getJSONArray("subjects").let { a ->
            (0 until a.length()).map { a.getJSONObject(it).run { Subject(getInt("id"), getString("name")) } }
        }
        val questions = json.getJSONArray("questions").let { a ->
            (0 until a.length()).map { i ->
                a.getJSONObject(i).run {
                    val answers = getJSONArray("answers")
                    Question(getInt("id"), getInt("subject"), getString("text"), (0 until answers.length()).map { answers.getString(it) },
                            getInt("correct"), getString("explanation"), optText("passage"), optText("image"), optText("passageImage"), optText("explanationImage"))
                }
            }
        }
        return subjects to questions
    }

    /**
     * isNull is true both for a missing key and for an explicit JSON null, and both become Kotlin
     * null.
     */
    private fun JSONObject.optText(key: String): String? = if (isNull(key)) null else getString(key)
}
