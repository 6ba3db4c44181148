package com.cyriro

import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (Rx io work posts back to it), failing after 10 s. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("condition not met in time", done())
}

/** Clicks as a user does, then idles so ButterKnife's debouncer takes the next click. */
fun click(view: View) {
    assertTrue(view.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}
