package com.cyriro.model

import com.cyriro.data.Question
import java.util.Date

/** The question of one day (`day` is an epoch day, see Rules.epochDay) and, once given, its answer. */
class DailyQuestion(val day: Long, val question: Question, val answer: Answer?) {
    class Answer(val chosen: Int, val answeredAt: Date)
    class Result(val isCorrect: Boolean)

    val result get() = Result(answer?.chosen == question.correct)
}
