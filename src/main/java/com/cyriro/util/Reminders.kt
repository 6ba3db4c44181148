/*
 * Turns the reminder settings into two repeating alarms, and turns each fired alarm into a
 * notification. schedule reads the settings and calls set once for each reminder kind. set builds
 * a broadcast PendingIntent whose request code is the kind, so scheduling again replaces that
 * kind's alarm. When an alarm fires, ReminderReceiver reads the kind back from the extra and posts
 * a notification under that kind's id, which opens the matching practice tab.
 */
package com.cyriro.util

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.cyriro.App
import com.cyriro.R
import com.cyriro.activity.PracticeActivity
import com.cyriro.data.Rules

/** Schedules or cancels the study and question-of-the-day reminder alarms as the settings say. */
object Reminders {
    /**
     * Each kind value is used as the PendingIntent request code and as the notification id, so the
     * study and daily reminders never replace each other.
     */
    const val STUDY = 1
    const val QOTD = 2
    const val EXTRA_KIND = "kind"

    fun schedule(context: Context) {
        // The daily-question flag is turned into an interval of 1 day when on and 0 when off, so
        // both reminders share the same set path.
        val settings = App.instance().settings()
        set(context, STUDY, settings.studyReminderDays, settings.studyReminderMinute)
        set(context, QOTD, if (settings.qotdReminder) 1 else 0, settings.qotdReminderMinute)
    }

    private fun set(context: Context, kind: Int, everyDays: Int, minuteOfDay: Int) {
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = PendingIntent.getBroadcast(context, kind,
                Intent(context, ReminderReceiver::class.java).putExtra(EXTRA_KIND, kind), PendingIntent.FLAG_UPDATE_CURRENT)
        // An interval of 0 turns the reminder off by cancelling the matching intent. Otherwise the
        // alarm first fires at Rules.nextAlarm for the minute of day, then repeats every everyDays
        // days; for example, 2 gives an interval of 2 * Rules.DAY.
        if (everyDays == 0) alarms.cancel(intent)
        else alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, Rules.nextAlarm(System.currentTimeMillis(), minuteOfDay), everyDays * Rules.DAY, intent)
    }
}

/** Posts the study or question-of-the-day reminder when its alarm fires; tapping it opens that practice tab. */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // If the extra is missing, the receiver falls back to the study reminder.
        val kind = intent.getIntExtra(Reminders.EXTRA_KIND, Reminders.STUDY)
        val qotd = kind == Reminders.QOTD
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so the channel is created just there,
        // before notify uses its id.
        if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(
                NotificationChannel("reminders", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        val open = PracticeActivity.createIntent(context, if (qotd) PracticeActivity.TAB_DAILY else PracticeActivity.TAB_EXAM)
        manager.notify(kind, NotificationCompat.Builder(context, "reminders")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(if (qotd) R.string.settings_qotd_notification else R.string.settings_study_notification))
                .setContentIntent(PendingIntent.getActivity(context, kind, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build())
    }
}
