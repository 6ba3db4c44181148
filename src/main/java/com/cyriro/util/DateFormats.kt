/*
 * Shared date, time and day formatters with fixed patterns in the US locale.
 */
package com.cyriro.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.US)
    val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
