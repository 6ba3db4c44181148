/*
 * Exercises the settings screen end to end. Choosing a study reminder frequency and time schedules
 * a repeating alarm. Firing that alarm through the alarm shadow posts a notification. The
 * daily-question reminder adds and removes its own alarm. The exam date, the version check and the
 * account buttons are read back from the screen and from the shared settings object. The alarm and
 * notification shadows come from the app's system services, so each test sees what the screens
 * scheduled and posted.
 */
package com.cyriro

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyriro.activity.SettingsActivity
import com.cyriro.data.Rules
import com.cyriro.server.WebServicesServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val settings = App.instance().settings()
    private val alarms = shadowOf(App.instance().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = shadowOf(App.instance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Sets the latest time picker and confirms it with the positive button, as a user would.
     */
    private fun pickTime(hour: Int, minute: Int) = (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
        updateTime(hour, minute)
        click(getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /**
     * Fires the most recently scheduled alarm and runs the main looper so the receiver can post.
     * It then returns the title of the newest notification.
     */
    private fun fireAndReadTitle(): CharSequence {
        alarms.fireAlarm(alarms.scheduledAlarms.last())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return notifications.allNotifications.last().extras.getCharSequence("android.title")!!
    }

    @Test fun remindersScheduleAlarmsThatPostNotificationsAndTheDailyOneTurnsOff() {
        val activity = open()
        click(activity.findViewById(R.id.studyReminderFrequencyButton))
        // Item 2 of the frequency list is every two days, which gives an interval of 2 *
        // Rules.DAY.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        click(activity.buttonStudyNotificationTime)
        pickTime(7, 30)
        assertEquals("Every 2 days", activity.textStudyReminderFrequency.text.toString())
        assertEquals("7:30 AM", activity.textStudyNotificationTime.text.toString())
        val study = alarms.scheduledAlarms.single()
        assertEquals(2 * Rules.DAY, study.interval)
        // The first trigger is the next 7:30 after now, as Rules.nextAlarm computes it.
        assertEquals(Rules.nextAlarm(System.currentTimeMillis(), 7 * 60 + 30), study.triggerAtTime)
        assertEquals("Time to study: take a practice exam", fireAndReadTitle())

        click(activity.findViewById(R.id.QOTDReminderButton))
        click(activity.buttonQotdNotificationTime)
        pickTime(8, 5)
        assertTrue(activity.switchQotdReminder.isChecked)
        assertEquals("8:05 AM", activity.textQotdNotificationFrequency.text.toString())
        // Turning the daily reminder on adds a second, daily alarm after the study alarm.
        assertEquals(listOf(2 * Rules.DAY, Rules.DAY), alarms.scheduledAlarms.map { it.interval })
        assertEquals("Today's question is waiting", fireAndReadTitle())

        click(activity.findViewById(R.id.QOTDReminderButton))
        assertFalse(activity.switchQotdReminder.isChecked || settings.qotdReminder)
        // Turning it off cancels only its own alarm, so the study alarm's pending intent stays
        // scheduled.
        assertEquals(listOf(study.operation), alarms.scheduledAlarms.map { it.operation })
    }

    @Test fun examDateIsShownAndKept() {
        val activity = open()
        click(activity.findViewById(R.id.button_scheduled_exam_date))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2027, Calendar.JUNE, 15)
            click(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        assertEquals("Jun 15, 2027", activity.textScheduledExamDate.text.toString())
        // The date is stored as local midnight of the picked day, because the calendar is cleared
        // before the date is set. Reopening the screen shows the same date again.
        assertEquals(Calendar.getInstance().apply { clear(); set(2027, Calendar.JUNE, 15) }.timeInMillis, settings.examDate)
        assertEquals("Jun 15, 2027", open().textScheduledExamDate.text.toString())
    }

    @Test fun versionsShowWithTheServerUpAndSayWhenItIsDown() {
        // Starts a local web services server and points the settings at it. The finally block
        // stops it even when an assertion fails.
        val server = WebServicesServer(WebServicesServer.TUTORS, WebServicesServer.VERSIONS)
        settings.webServicesUrl = server.url()
        try {
            val activity = open()
            waitUntil { activity.progressVersions.visibility == View.GONE }
            assertEquals("Version 1.1 is available (you have 1.0).", activity.textVersions.text.toString())
            waitUntil { activity.listVersions.childCount == 2 }
            assertEquals("1.1 (2026-09-14)\nQuestion of the day reminders.", (activity.listVersions.getChildAt(1) as TextView).text.toString())
            assertTrue(activity.textLastVersionCheck.text.startsWith("Last checked: "))
        } finally {
            server.stop()
        }
        // With the server stopped, the check reports failure but still records a last-checked
        // time.
        val activity = open()
        waitUntil { activity.progressVersions.visibility == View.GONE }
        assertEquals("Unable to check for versions right now.", activity.textVersions.text.toString())
        assertTrue(activity.textLastVersionCheck.text.startsWith("Last checked: "))
    }

    @Test fun profileLinksAndLogOutOrCreateAccount() {
        var activity = open()
        // Clicks a view by id and returns the intent that the click started.
        fun opened(id: Int) = click(activity.findViewById(id)).let { shadowOf(activity).nextStartedActivity }
        assertEquals("Create account", activity.buttonLogoutCreateAccount.text.toString())
        assertEquals(".activity.SignUpActivity", opened(R.id.button_logout_create_account).component!!.shortClassName)
        assertEquals(".activity.ProfileActivity", opened(R.id.accountCard).component!!.shortClassName)
        // The terms and feedback buttons open links carried in the intent's data.
        assertEquals("https://example.com/terms", opened(R.id.button_terms_of_service).dataString)
        assertEquals("https://example.com/feedback", opened(R.id.formTextView).dataString)
        // After a login, the button logs out instead: it clears the current user and starts the
        // login screen on a cleared task.
        App.instance().userManager().logInWithFacebook()
        activity = open()
        assertEquals("Facebook Member", activity.profileNameTextView.text.toString())
        val login = opened(R.id.button_logout_create_account)
        assertEquals(".activity.LoginSignUpActivity", login.component!!.shortClassName)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && settings.currentUser == null)
    }

    @Test fun nextAlarmIsLaterTodayOrElseTomorrow() {
        val now = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 10, 10, 0, 0); set(Calendar.MILLISECOND, 0) }
        fun at(day: Int, hour: Int) = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day); set(Calendar.HOUR_OF_DAY, hour) }.timeInMillis
        // From 10:00, an 11:00 alarm falls later the same day. A 9:00 alarm and a 10:00 alarm both
        // move to the next day, so a time equal to now does not count as still to come.
        assertEquals(at(10, 11), Rules.nextAlarm(now.timeInMillis, 11 * 60))
        assertEquals(at(11, 9), Rules.nextAlarm(now.timeInMillis, 9 * 60))
        assertEquals(at(11, 10), Rules.nextAlarm(now.timeInMillis, 10 * 60))
    }
}
