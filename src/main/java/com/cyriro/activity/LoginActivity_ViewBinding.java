/*
 * Connects the login screen's layout to the activity: it fills five view fields, routes six
 * buttons to click handlers and routes the password field's keyboard action to onPasswordEntered.
 * Buttons without a matching activity field are remembered only in this binding's private fields
 * so unbind can remove their listeners. Every lookup is required, so a layout missing any id makes
 * the constructor throw IllegalStateException naming the field or method from the description
 * string. unbind must be called at most once and clears both the activity fields and the
 * listeners.
 */
package com.cyriro.activity;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Private references to the views that carry listeners; the activity has no fields for them, so
   * these are the only way unbind can reach them.
   */
  private View buttonTermsOfService;

  private View buttonTwitter;

  private View buttonPrivacyPolicy;

  private View buttonForgotPassword;

  private View buttonLogin;

  private View buttonFacebook;

  private View textPassword;

  /**
   * target is final because the anonymous listeners capture it; they call the activity directly,
   * not through this.target, so they keep working until unbind removes them.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // progress is bound as a plain View, so any view type with this id is accepted.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.textInputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_password, "field 'textInputLayoutPassword'", TextInputLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.button_terms_of_service, "method 'onTermsOfServiceClicked'");
    buttonTermsOfService = view;
    // Debounced so a rapid double tap runs onTermsOfServiceClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsOfServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_twitter, "method 'onTwitterClicked'");
    buttonTwitter = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_privacy_policy, "method 'onPrivacyPolicyClicked'");
    buttonPrivacyPolicy = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_forgot_password, "method 'onForgotPasswordClicked'");
    buttonForgotPassword = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onLoginClicked'");
    buttonLogin = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_facebook, "method 'onFacebookClicked'");
    buttonFacebook = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookClicked();
      }
    });
    // The description names only a method because only the listener needs this view; a
    // non-TextView with this id would fail at the cast below with ClassCastException rather than
    // the library's IllegalStateException.
    view = Utils.findRequiredView(source, R.id.text_password, "method 'onPasswordEntered'");
    textPassword = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // actionId and event are ignored, so every editor action, such as the Done key, calls
        // onPasswordEntered; its boolean is returned as is, where true tells the TextView the
        // action was handled.
        return target.onPasswordEntered();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progress = null;
    target.textInputLayoutPassword = null;
    target.root = null;
    target.textInputLayoutEmail = null;

    // Listeners are detached so the views no longer reference the anonymous listeners, which hold
    // the activity.
    buttonTermsOfService.setOnClickListener(null);
    buttonTermsOfService = null;
    buttonTwitter.setOnClickListener(null);
    buttonTwitter = null;
    buttonPrivacyPolicy.setOnClickListener(null);
    buttonPrivacyPolicy = null;
    buttonForgotPassword.setOnClickListener(null);
    buttonForgotPassword = null;
    buttonLogin.setOnClickListener(null);
    buttonLogin = null;
    buttonFacebook.setOnClickListener(null);
    buttonFacebook = null;
    ((TextView) textPassword).setOnEditorActionListener(null);
    textPassword = null;
  }
}
