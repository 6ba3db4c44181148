/*
 * Binds the sign-up screen. It stores five views in the activity's fields, attaches debounced
 * click handlers to six buttons that have no activity field, and routes editor actions from the
 * password field to the activity. Each lookup throws during construction if its id is missing or
 * has the wrong type. unbind() clears the fields, detaches all seven listeners through the views
 * saved here, and throws if called twice.
 */
package com.cyriro.activity;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View facebookButtonView;

  private View alreadyHaveAccountButtonView;

  private View loginButtonView;

  private View twitterButtonView;

  private View privacyPolicyButtonView;

  private View termsOfServiceButtonView;

  /**
   * Kept as a View and cast to TextView both when the editor listener is set and when it is
   * removed.
   */
  private View passwordTextView;

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'", TextInputLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textInputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_password, "field 'textInputLayoutPassword'", TextInputLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // progress is found without a type check, so any view with this id is accepted.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    View view;
    // None of the buttons below is stored on the activity; only the view saved here lets unbind()
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.button_facebook, "method 'onFacebookClicked'");
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_already_have_account, "method 'onAlreadyHaveAccount'");
    alreadyHaveAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAlreadyHaveAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onLoginClicked'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_twitter, "method 'onTwitterClicked'");
    twitterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTwitterClicked();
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
    view = Utils.findRequiredView(source, R.id.button_terms_of_service, "method 'onTermsOfServiceClicked'");
    termsOfServiceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTermsOfServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_password, "method 'onPasswordEntered'");
    passwordTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onPasswordEntered();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.textInputLayoutEmail = null;
    target.toolbar = null;
    target.textInputLayoutPassword = null;
    target.root = null;
    target.progress = null;

    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    alreadyHaveAccountButtonView.setOnClickListener(null);
    alreadyHaveAccountButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    twitterButtonView.setOnClickListener(null);
    twitterButtonView = null;
    privacyPolicyButtonView.setOnClickListener(null);
    privacyPolicyButtonView = null;
    termsOfServiceButtonView.setOnClickListener(null);
    termsOfServiceButtonView = null;
    ((TextView) passwordTextView).setOnEditorActionListener(null);
    passwordTextView = null;
  }
}
