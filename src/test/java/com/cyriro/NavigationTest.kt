/*
 * Starts the login screen and the dashboard, then fires every drawer menu item in order and
 * records which activity each one starts. It also builds each of those activities, so every target
 * must start without crashing.
 */
package com.cyriro

import com.cyriro.activity.DashboardActivity
import com.cyriro.activity.LoginSignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test fun launcherStartsAndEachDrawerItemOpensItsScreen() {
        assertNotNull(Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get().root)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val menu = dashboard.navigationView.menu
        val opened = (0 until menu.size()).map { i ->
            menu.performIdentifierAction(menu.getItem(i).itemId, 0)
            // The first item starts nothing and gives null. Each other started intent is built
            // into its activity, and its short class name is recorded.
            shadowOf(dashboard).nextStartedActivity?.also { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<android.app.Activity>, it).setup() }
                    ?.component?.shortClassName
        }
        assertNull(opened[0])
        assertEquals(listOf(".activity.PracticeActivity", ".activity.ExamReadinessActivity", ".activity.ExamHistoryActivity",
                ".activity.SubjectProgressActivity", ".activity.QuestionOfTheDayHistoryActivity", ".activity.UnlockMoreActivity",
                ".activity.UpgradeActivity", ".activity.ProfileActivity", ".activity.SettingsActivity", ".activity.DebugActivity"), opened.drop(1))
    }
}
