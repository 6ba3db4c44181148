/*
 * Binds the settings screen. The constructor finds every view in source, stores the display views
 * (texts, switch, list, toolbar, profile view) in the activity's fields, and attaches debounced
 * click handlers to ten clickable views. Three of those clickable views are also exposed as
 * activity fields; the other seven are kept only here, for later listener removal. Lookups throw
 * during construction if any id is missing or has the wrong type, so the layout and this class
 * must agree. unbind() clears the sixteen activity fields and the ten listeners, and throws if it
 * runs twice.
 */
package com.cyriro.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;
import com.cyriro.view.ProfileView;

public final class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the binding as released.
   */
  private SettingsActivity target;

  private View logoutCreateAccountButtonView;

  private View qotdNotificationTimeButtonView;

  private View studyNotificationTimeButtonView;

  private View studyReminderFrequencyButtonView;

  /**
   * This view has only a handler and no activity field, so this is the only place its listener can
   * later be reached.
   */
  private View accountCardView;

  private View scheduledExamDateButtonView;

  private View termsOfServiceButtonView;

  private View privacyPolicyButtonView;

  private View feedbackView;

  private View qotdReminderButtonView;

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both locates and type-checks its view. The first failure aborts
    // the constructor, leaving the fields assigned before it set and the later ones untouched.
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profileRelativeLayout, "field 'profileView'", ProfileView.class);
    target.textStudyReminderFrequency = Utils.findRequiredViewAsType(source, R.id.studyReminderFrequencyTextView, "field 'textStudyReminderFrequency'", TextView.class);
    target.textScheduledExamDate = Utils.findRequiredViewAsType(source, R.id.scheduledExamDateTextView, "field 'textScheduledExamDate'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.profileNameTextView = Utils.findRequiredViewAsType(source, R.id.profileNameTextView, "field 'profileNameTextView'", TextView.class);
    target.listVersions = Utils.findRequiredViewAsType(source, R.id.list_versions, "field 'listVersions'", RecyclerView.class);
    target.textStudyNotificationTime = Utils.findRequiredViewAsType(source, R.id.studyNotificationTimeTextView, "field 'textStudyNotificationTime'", TextView.class);
    // The QOTD reminder switch is a SwitchCompat; its click handler is attached to a separate
    // view, QOTDReminderButton, further down.
    target.switchQotdReminder = Utils.findRequiredViewAsType(source, R.id.QOTDReminderSwitch, "field 'switchQotdReminder'", SwitchCompat.class);
    target.textQotdNotificationFrequency = Utils.findRequiredViewAsType(source, R.id.qotdNotificationTimeTextView, "field 'textQotdNotificationFrequency'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_logout_create_account, "field 'buttonLogoutCreateAccount' and method 'onLogoutCreateAccount'");
    target.buttonLogoutCreateAccount = Utils.castView(view, R.id.button_logout_create_account, "field 'buttonLogoutCreateAccount'", Button.class);
    logoutCreateAccountButtonView = view;
    // The anonymous listener captures target, so until unbind() the view keeps the activity
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogoutCreateAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.qotdNotificationTimeButton, "field 'buttonQotdNotificationTime' and method 'onQotdNotificationTimeClicked'");
    // Stored as a plain View without castView, so any view type under this id is accepted.
    target.buttonQotdNotificationTime = view;
    qotdNotificationTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQotdNotificationTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.studyNotificationTimeButton, "field 'buttonStudyNotificationTime' and method 'onStudyNotificationTimeClicked'");
    target.buttonStudyNotificationTime = view;
    studyNotificationTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStudyNotificationTimeClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textVersions = Utils.findRequiredViewAsType(source, R.id.text_versions, "field 'textVersions'", TextView.class);
    // progressVersions likewise takes whatever view has this id, with no type check.
    target.progressVersions = Utils.findRequiredView(source, R.id.progress_versions, "field 'progressVersions'");
    target.textLastVersionCheck = Utils.findRequiredViewAsType(source, R.id.text_last_version_check, "field 'textLastVersionCheck'", TextView.class);
    // From here on the views get only a click handler. The description passed to findRequiredView
    // names just the method, and that description is what appears in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.studyReminderFrequencyButton, "method 'onReminderFrequencyClicked'");
    studyReminderFrequencyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReminderFrequencyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCard, "method 'onAccountCardClicked'");
    accountCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAccountCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_scheduled_exam_date, "method 'onScheduleExamDateClicked'");
    scheduledExamDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScheduleExamDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_terms_of_service, "method 'onTermsOfServiceClicked'");
    termsOfServiceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTermsOfServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_privacy_policy, "method 'onPrivacyPolicyClicked'");
    privacyPolicyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrivacyPolicyClicked();
      }
    });
    // The feedback handler is attached to formTextView, so tapping that view triggers
    // onFeedbackClicked.
    view = Utils.findRequiredView(source, R.id.formTextView, "method 'onFeedbackClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.QOTDReminderButton, "method 'onQotdReminderButtonClicked'");
    qotdReminderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQotdReminderButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Guards against a second unbind. target was copied to a local first, so the fields below can
    // still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileView = null;
    target.textStudyReminderFrequency = null;
    target.textScheduledExamDate = null;
    target.root = null;
    target.profileNameTextView = null;
    target.listVersions = null;
    target.textStudyNotificationTime = null;
    target.switchQotdReminder = null;
    target.textQotdNotificationFrequency = null;
    target.buttonLogoutCreateAccount = null;
    target.buttonQotdNotificationTime = null;
    target.buttonStudyNotificationTime = null;
    target.toolbar = null;
    target.textVersions = null;
    target.progressVersions = null;
    target.textLastVersionCheck = null;

    // Listeners are removed through this object's saved views, which works even for the seven
    // views the activity never held.
    logoutCreateAccountButtonView.setOnClickListener(null);
    logoutCreateAccountButtonView = null;
    qotdNotificationTimeButtonView.setOnClickListener(null);
    qotdNotificationTimeButtonView = null;
    studyNotificationTimeButtonView.setOnClickListener(null);
    studyNotificationTimeButtonView = null;
    studyReminderFrequencyButtonView.setOnClickListener(null);
    studyReminderFrequencyButtonView = null;
    accountCardView.setOnClickListener(null);
    accountCardView = null;
    scheduledExamDateButtonView.setOnClickListener(null);
    scheduledExamDateButtonView = null;
    termsOfServiceButtonView.setOnClickListener(null);
    termsOfServiceButtonView = null;
    privacyPolicyButtonView.setOnClickListener(null);
    privacyPolicyButtonView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    qotdReminderButtonView.setOnClickListener(null);
    qotdReminderButtonView = null;
  }
}
