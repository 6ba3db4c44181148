package com.cyriro.activity

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R
import com.cyriro.view.ProfileView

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

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_settings)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.button_logout_create_account) fun onLogoutCreateAccount() {
    }

    @OnClick(R.id.qotdNotificationTimeButton) fun onQotdNotificationTimeClicked() {
    }

    @OnClick(R.id.studyNotificationTimeButton) fun onStudyNotificationTimeClicked() {
    }

    @OnClick(R.id.studyReminderFrequencyButton) fun onReminderFrequencyClicked() {
    }

    @OnClick(R.id.accountCard) fun onAccountCardClicked() {
    }

    @OnClick(R.id.button_scheduled_exam_date) fun onScheduleExamDateClicked() {
    }

    @OnClick(R.id.button_terms_of_service) fun onTermsOfServiceClicked() {
    }

    @OnClick(R.id.button_privacy_policy) fun onPrivacyPolicyClicked() {
    }

    @OnClick(R.id.formTextView) fun onFeedbackClicked() {
    }

    @OnClick(R.id.QOTDReminderButton) fun onQotdReminderButtonClicked() {
    }
}
