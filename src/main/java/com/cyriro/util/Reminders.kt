package com.cyriro.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.cyriro.App
import com.cyriro.data.Rules

/** Schedules or cancels the study and question-of-the-day reminder alarms as the settings say. */
object Reminders {
    const val STUDY = 1
    const val QOTD = 2
    const val EXTRA_KIND = "kind"

    fun schedule(context: Context, now: Long = System.currentTimeMillis()) {
        val settings = App.instance().settings()
        set(context, STUDY, settings.studyReminderDays, settings.studyReminderMinute, now)
        set(context, QOTD, if (settings.qotdReminder) 1 else 0, settings.qotdReminderMinute, now)
    }

    private fun set(context: Context, kind: Int, everyDays: Int, minuteOfDay: Int, now: Long) {
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = PendingIntent.getBroadcast(context, kind,
                Intent(context, ReminderReceiver::class.java).putExtra(EXTRA_KIND, kind), PendingIntent.FLAG_UPDATE_CURRENT)
        if (everyDays == 0) alarms.cancel(intent)
        else alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, Rules.nextAlarm(now, minuteOfDay), everyDays * Rules.DAY, intent)
    }
}
