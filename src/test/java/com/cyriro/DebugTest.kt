/*
 * Robolectric test that presses the debug screen's buttons in one sequence, checking the app state
 * each button changes and the status text it writes. The daily-question dates run under a fixed
 * Los Angeles time zone, and the update check runs against a local WebServicesServer. Each is
 * restored or stopped in a finally block, so later code runs with the default zone and no server.
 */
package com.cyriro

import com.cyriro.activity.DebugActivity
import com.cyriro.data.Rules
import com.cyriro.server.WebServicesServer
import com.cyriro.util.DateFormats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DebugTest {
    @Test fun buttonsChangeTheAppsStateAndSaySo() {
        val app = App.instance()
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val zone = TimeZone.getDefault()
        DateFormats.dateFormat.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
        TimeZone.setDefault(DateFormats.dateFormat.timeZone)
        try {
            val today = Rules.epochDay(System.currentTimeMillis())
            // Calling todayQuestion first creates today's entry, so the two clicks add the two
            // days before it.
            app.todayQuestion()
            click(debug.findViewById(R.id.button_add_qotd))
            click(debug.findViewById(R.id.button_add_qotd))
            assertEquals(listOf(today, today - 1, today - 2), app.progressStore().dailyQuestions().map { it.day })
            // The status text must name the oldest day added, in the month, day and year form the
            // pattern builds.
            val day = LocalDate.ofEpochDay(today - 2).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))
            assertTrue(debug.textStuff.text.matches(Regex("Added daily question \\d+ for $day.")))
        } finally {
            TimeZone.setDefault(zone)
            DateFormats.dateFormat.timeZone = zone
        }

        // The expected newest version is 2.3, which is not the last entry in the list, so the
        // answer cannot come from list order.
        val versions = Files.write(Files.createTempFile("versions", ".json"), """[{"name": "1.9", "date": "2026-01-01"},
            {"name": "2.3", "date": "2026-02-01"}, {"name": "1.10", "date": "2026-03-01"}]""".toByteArray())
        val server = WebServicesServer(WebServicesServer.TUTORS, versions)
        app.settings().webServicesUrl = server.url()
        try {
            click(debug.findViewById(R.id.button_check_for_update_in_background))
            waitUntil { debug.textStuff.text.startsWith("Newest") }
            assertTrue(debug.textStuff.text.startsWith("Newest version 2.3,"))
        } finally {
            server.stop()
        }

        val before = System.currentTimeMillis()
        click(debug.findViewById(R.id.button_trigger_discounted_pricing_in_1_minute))
        // The discount start must land one minute after the click, within the times read around
        // it, and must not be active yet.
        assertTrue(app.settings().discountStart in before + 60_000..System.currentTimeMillis() + 60_000)
        assertTrue(!Rules.discountActive(app.settings().discountStart, System.currentTimeMillis()))

        app.userManager().continueAnonymously()
        click(debug.findViewById(R.id.button_clear_user))
        assertNull(app.userManager().currentUser())
        assertEquals("User cleared.", debug.textStuff.text.toString())

        // An exam is saved so that deleting app data has something to clear; the delete must also
        // reset discountStart to 0.
        app.progressStore().saveExam(before, 60, false, emptyList())
        click(debug.findViewById(R.id.button_delete_app_data))
        assertTrue(app.progressStore().exams().isEmpty() && app.progressStore().dailyQuestions().isEmpty())
        assertEquals(0L, app.settings().discountStart)
    }
}
