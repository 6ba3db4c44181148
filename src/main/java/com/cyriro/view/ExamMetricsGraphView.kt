/*
 * Draws the scores as one path across the view's width, with a filled dot at each point, and
 * redraws whenever scores is set.
 */
package com.cyriro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.cyriro.R

/** Exam scores (0-100), oldest first, drawn as a line with a dot per exam. */
class ExamMetricsGraphView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = resources.getColor(R.color.primary); strokeWidth = 3 * resources.displayMetrics.density }
    var scores: List<Int> = emptyList()
        set(value) { field = value; invalidate() }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) =
            setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthSpec), resolveSize((160 * resources.displayMetrics.density).toInt(), heightSpec))

    override fun onDraw(canvas: Canvas) {
        if (scores.isEmpty()) return
        val pad = paint.strokeWidth * 2
        // With a single score the step is 0, so its dot sits at the left padding. Example: 3
        // scores in a 300px view with pad 6 give step 144 and dots at x 6, 150 and 294.
        val step = if (scores.size > 1) (width - 2 * pad) / (scores.size - 1) else 0f
        val path = Path()
        scores.forEachIndexed { i, score ->
            val x = pad + i * step
            // A score of 100 maps to the top padding and 0 to the bottom. For example, 75 in a
            // 160px view with pad 6 lands at y = 6 + 148 * 25 / 100 = 43.
            val y = pad + (height - 2 * pad) * (100 - score) / 100f
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            // The same Paint draws both the dots and the line, so its style is switched to fill
            // for each dot and back to stroke before the path is drawn.
            paint.style = Paint.Style.FILL
            canvas.drawCircle(x, y, pad, paint)
        }
        paint.style = Paint.Style.STROKE
        canvas.drawPath(path, paint)
    }
}
