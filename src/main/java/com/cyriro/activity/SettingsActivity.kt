/*
 * Edits reminders, the exam date and the account, and lists app versions. Values come from the App
 * settings object and are drawn by showSettings, on every resume and after each change. Reminder
 * changes go through changed(), which reschedules reminders before redrawing. The version list is
 * fetched once at creation on an io thread, tied to the lifecycle. When the fetch ends, success or
 * failure, the settings are redrawn so the last version check text is current. Links open web
 * pages for the terms, the privacy policy and feedback.
 */
package com.cyriro.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R
import com.cyriro.data.AppVersion
import com.cyriro.data.VersionService
import com.cyriro.util.DateFormats
import com.cyriro.util.Reminders
import com.cyriro.util.WebNavigator
import com.cyriro.view.ProfileView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class SettingsActivity : BaseActivity() {
    @BindView(R.id.profileRelativeLayout) lateinit var profileView: ProfileView
    @BindView(R.id.studyReminderFrequencyTextView) lateinit var textStudyReminderFrequency: TextView
    @BindView(R.id.scheduledExamDateTextView) lateinit var textScheduledExamDate: TextView
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.profileNameTextView) lateinit var profileNameTextView: TextView
    @BindView(R.id.list_versions) lateinit var listVersions: RecyclerView
    @BindView(R.id.studyNotificationTimeTextView) lateinit var textStudyNotificationTime: TextView
    @BindView(R.id.QOTDReminderSwitch) lateinit var switchQotdReminder: SwitchCompat
    @BindView(R.id.qotdNotificationTimeTextView) lateinit var textQotdNotificationFrequency: TextView
    @BindView(R.id.button_logout_create_account) lateinit var buttonLogoutCreateAccount: Button
    @BindView(R.id.qotdNotificationTimeButton) lateinit var buttonQotdNotificationTime: View
    @BindView(R.id.studyNotificationTimeButton) lateinit var buttonStudyNotificationTime: View
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.text_versions) lateinit var textVersions: TextView
    @BindView(R.id.progress_versions) lateinit var progressVersions: View
    @BindView(R.id.text_last_version_check) lateinit var textLastVersionCheck: TextView

    /**
     * Resolved when the activity is constructed, so App.instance() must already be available then.
     */
    private val settings = App.instance().settings()
    /**
     * Lazy because resources cannot be read at construction. This array is parallel to the
     * frequency labels: a day count's index in it picks the matching label.
     */
    private val reminderDays by lazy { resources.getIntArray(R.array.settings_study_reminder_days) }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_settings)
        ButterKnife.bind(this)

        setUpBackToolbar(toolbar, getString(R.string.settings))
        listVersions.layoutManager = LinearLayoutManager(this)
        loadVersions()
    }

    override fun onResume() {
        super.onResume()
        showSettings()
    }

    private fun showSettings() {
        val user = App.instance().userManager().currentUser()
        profileView.setImageUrl(settings.avatarUri)
        profileNameTextView.text = user?.displayName()?.ifEmpty { null } ?: getString(R.string.settings_anonymous_user)
        buttonLogoutCreateAccount.setText(if (user == null || user.isAnonymous) R.string.settings_create_account else R.string.settings_log_out)
        // The stored day count is looked up in reminderDays, and its index picks the label at the
        // same position.
        textStudyReminderFrequency.text = resources.getStringArray(R.array.settings_study_reminder_frequencies)[reminderDays.indexOf(settings.studyReminderDays)]
        textStudyNotificationTime.text = timeText(settings.studyReminderMinute)
        switchQotdReminder.isChecked = settings.qotdReminder
        textQotdNotificationFrequency.text = timeText(settings.qotdReminderMinute)
        // A value of 0 or less means no exam date is set.
        textScheduledExamDate.text = if (settings.examDate > 0) DateFormats.dateFormat.format(Date(settings.examDate)) else getString(R.string.settings_not_set)
        // The text is set only when a check has been recorded; otherwise the layout's own text
        // stays.
        if (settings.lastVersionCheck > 0) textLastVersionCheck.text = getString(R.string.settings_last_version_check,
                Date(settings.lastVersionCheck).let { DateFormats.dateFormat.format(it) + " " + DateFormats.timeFormat.format(it) })
    }

    /**
     * A minute of day splits into hour and minute on today's calendar; 450 formats as 7:30.
     */
    private fun timeText(minuteOfDay: Int) = DateFormats.timeFormat.format(Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, minuteOfDay / 60); set(Calendar.MINUTE, minuteOfDay % 60)
    }.time)

    /**
     * Reschedules before redrawing, so reminders always follow the newly stored values.
     */
    private fun changed() {
        Reminders.schedule(this)
        showSettings()
    }

    private fun loadVersions() {
        App.instance().versionService().fetchVersions()
                .compose(bindToLifecycle<List<AppVersion>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { versions, error ->
                    progressVersions.visibility = View.GONE
                    // On error the versions list is not shown; only the unavailable text is.
                    if (error != null) textVersions.setText(R.string.settings_versions_unavailable)
                    else showVersions(versions)
                    // Runs on both paths so the last version check line reflects what settings
                    // hold after the fetch.
                    showSettings()
                }
    }

    private fun showVersions(versions: List<AppVersion>) {
        // A missing versionName becomes an empty string before comparison and display.
        val current = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        val newest = VersionService.newest(versions, current)
        // newest is non-null only when the list holds a version VersionService counts as newer
        // than current.
        textVersions.text = if (newest != null) getString(R.string.settings_newer_version, newest.name, current) else getString(R.string.settings_up_to_date, current)
        // A new adapter is built for each result rather than updating an old one.
        listVersions.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = versions.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_version, parent, false)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = versions[position].let {
                (holder.itemView as TextView).text = "${it.name} (${it.date})\n${it.notes}"
            }
        }
    }

    @OnClick(R.id.button_logout_create_account) fun onLogoutCreateAccount() {
        val user = App.instance().userManager().currentUser()
        // No user or an anonymous one goes to sign-up. The return ends the handler, so logOut
        // never runs for them.
        if (user == null || user.isAnonymous) return startActivity(Intent(this, SignUpActivity::class.java))
        App.instance().userManager().logOut()
        // Clearing the task removes screens that belonged to the logged-out session.
        startActivity(Intent(this, LoginSignUpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    @OnClick(R.id.qotdNotificationTimeButton) fun onQotdNotificationTimeClicked() {
        pickTime(settings.qotdReminderMinute) { settings.qotdReminderMinute = it }
    }

    @OnClick(R.id.studyNotificationTimeButton) fun onStudyNotificationTimeClicked() {
        pickTime(settings.studyReminderMinute) { settings.studyReminderMinute = it }
    }

    private fun pickTime(minuteOfDay: Int, set: (Int) -> Unit) =
            TimePickerDialog(this, { _, hour, minute -> set(hour * 60 + minute); changed() }, minuteOfDay / 60, minuteOfDay % 60, false).show()

    @OnClick(R.id.studyReminderFrequencyButton) fun onReminderFrequencyClicked() {
        AlertDialog.Builder(this).setTitle(R.string.settings_study_reminder)
                .setSingleChoiceItems(R.array.settings_study_reminder_frequencies, reminderDays.indexOf(settings.studyReminderDays)) { dialog, which ->
                    settings.studyReminderDays = reminderDays[which]
                    changed()
                    dialog.dismiss()
                }.show()
    }

    @OnClick(R.id.accountCard) fun onAccountCardClicked() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    @OnClick(R.id.button_scheduled_exam_date) fun onScheduleExamDateClicked() {
        // The picker opens on the saved exam date, or today if none is set.
        val date = Calendar.getInstance().apply { if (settings.examDate > 0) timeInMillis = settings.examDate }
        DatePickerDialog(this, { _, year, month, day ->
            settings.examDate = Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis
            // The exam date does not feed reminders, so this only redraws and skips changed().
            showSettings()
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show()
    }

    @OnClick(R.id.button_terms_of_service) fun onTermsOfServiceClicked() {
        WebNavigator(this).openTermsOfService()
    }

    @OnClick(R.id.button_privacy_policy) fun onPrivacyPolicyClicked() {
        WebNavigator(this).openPrivacyPolicy()
    }

    @OnClick(R.id.formTextView) fun onFeedbackClicked() {
        WebNavigator(this).openFeedbackForm()
    }

    @OnClick(R.id.QOTDReminderButton) fun onQotdReminderButtonClicked() {
        // The toggle is stored first; changed() then reschedules using the new value.
        settings.qotdReminder = !settings.qotdReminder
        changed()
    }
}
