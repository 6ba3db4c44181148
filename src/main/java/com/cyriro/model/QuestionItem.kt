package com.cyriro.model

import com.cyriro.data.Question
import java.io.Serializable

/** One question of an exam: the answer chosen (null while unanswered) and its flag. */
class QuestionItem(val question: Question, var chosen: Int? = null, var isFlagged: Boolean = false) : Serializable {
    val correct: Boolean? get() = chosen?.let { it == question.correct }
}

class Exam(val id: Long, val takenAt: Long, val seconds: Int, val showAsIGo: Boolean, val items: List<QuestionItem>) {
    val correctCount get() = items.count { it.correct == true }
}
