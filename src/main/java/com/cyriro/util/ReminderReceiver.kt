package com.cyriro.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.cyriro.R
import com.cyriro.activity.PracticeActivity

/** Posts the study or question-of-the-day reminder when its alarm fires; tapping it opens that practice tab. */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val kind = intent.getIntExtra(Reminders.EXTRA_KIND, Reminders.STUDY)
        val qotd = kind == Reminders.QOTD
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(NotificationChannel(CHANNEL,
                context.getString(R.string.settings_reminders), NotificationManager.IMPORTANCE_DEFAULT))
        val open = PracticeActivity.createIntent(context, if (qotd) PracticeActivity.TAB_DAILY else PracticeActivity.TAB_EXAM)
        manager.notify(kind, NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(if (qotd) R.string.settings_qotd_notification else R.string.settings_study_notification))
                .setContentText(context.getString(if (qotd) R.string.settings_qotd_notification_text else R.string.settings_study_notification_text))
                .setContentIntent(PendingIntent.getActivity(context, kind, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build())
    }

    companion object {
        const val CHANNEL = "reminders"
    }
}
