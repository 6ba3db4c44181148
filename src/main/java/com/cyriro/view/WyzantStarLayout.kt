/*
 * Colours a row of five star glyphs by a tutor's rating, with a subclass that uses 28-unit instead
 * of 16-unit text.
 */
package com.cyriro.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.cyriro.R
import com.cyriro.model.Tutor

/** A tutor's rating as five stars, as many filled as the rounded rating. */
open class WyzantStarLayout(context: Context, attrs: AttributeSet?, textSize: Float = 16f) : LinearLayout(context, attrs) {
    /**
     * This two-argument constructor lets layout inflation create the view with the default 16
     * size.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 16f)

    private val stars = List(5) { TextView(context).apply { text = "★"; this.textSize = textSize; addView(this) } }

    fun setTutor(tutor: Tutor) {
        // Rounding sets how many stars are filled: a rating of 3.5 fills 4 stars, and 3.4 fills 3.
        val filled = Math.round(tutor.rating).toInt()
        stars.forEachIndexed { i, star -> star.setTextColor(resources.getColor(if (i < filled) R.color.accent else R.color.gauge_track)) }
    }
}

class WyzantLargeStarLayout(context: Context, attrs: AttributeSet?) : WyzantStarLayout(context, attrs, 28f)
