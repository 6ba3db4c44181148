package com.cyriro.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.cyriro.R
import com.cyriro.model.Tutor

/** Opens web pages: a tutor's profile and the app's own pages, whose URLs are string resources. */
class WebNavigator(private val activity: Activity) {
    fun open(url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    fun openTutorProfile(tutor: Tutor) = tutor.profileUrl?.let { open(it) }
    fun openTermsOfService() = open(activity.getString(R.string.terms_of_service_url))
    fun openPrivacyPolicy() = open(activity.getString(R.string.privacy_policy_url))
    fun openHelpfulInformation() = open(activity.getString(R.string.helpful_information_url))
    fun openFeedbackForm() = open(activity.getString(R.string.feedback_form_url))
}
