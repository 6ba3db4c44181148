package com.cyriro

import com.cyriro.activity.DebugActivity
import com.cyriro.data.Rules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugTest {
    @Test fun buttonsChangeTheAppsStateAndSaySo() {
        val app = App.instance()
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val today = Rules.epochDay(System.currentTimeMillis())
        app.todayQuestion()
        click(debug.findViewById(R.id.button_add_qotd))
        click(debug.findViewById(R.id.button_add_qotd))
        assertEquals(listOf(today, today - 1, today - 2), app.progressStore().dailyQuestions().map { it.day })
        assertTrue(debug.textStuff.text.startsWith("Added daily question"))

        val before = System.currentTimeMillis()
        click(debug.findViewById(R.id.button_trigger_discounted_pricing_in_1_minute))
        assertTrue(app.settings().discountStart in before + 60_000..System.currentTimeMillis() + 60_000)
        assertTrue(!Rules.discountActive(app.settings().discountStart, System.currentTimeMillis()))

        app.userManager().continueAnonymously()
        click(debug.findViewById(R.id.button_clear_user))
        assertNull(app.userManager().currentUser())
        assertEquals("User cleared.", debug.textStuff.text.toString())

        app.progressStore().saveExam(before, 60, false, emptyList())
        click(debug.findViewById(R.id.button_delete_app_data))
        assertTrue(app.progressStore().exams().isEmpty() && app.progressStore().dailyQuestions().isEmpty())
        assertEquals(0L, app.settings().discountStart)
    }
}
