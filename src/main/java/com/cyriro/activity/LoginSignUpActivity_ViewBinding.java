/*
 * Binds the login-or-sign-up screen: toolbar, progress, root and the continue-without-login button
 * go into activity fields, and three buttons are wired to debounced click handlers. The continue
 * button is both a field and a click source, so it is stored on the activity and in this binding.
 * unbind clears the activity fields first, then detaches the three listeners.
 */
package com.cyriro.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class LoginSignUpActivity_ViewBinding implements Unbinder {
  private LoginSignUpActivity target;

  private View buttonContinueWithoutLoggingIn;

  private View buttonSignUp;

  private View buttonLogin;

  public LoginSignUpActivity_ViewBinding(final LoginSignUpActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both so a
    // missing id reports which bindings failed.
    view = Utils.findRequiredView(source, R.id.button_continue_without_logging_in, "field 'buttonContinueWithoutLoggingIn' and method 'onContinueWithoutLoggingIn'");
    target.buttonContinueWithoutLoggingIn = view;
    // Held again here because unbind nulls the activity's copy first and still needs the view to
    // remove its listener.
    buttonContinueWithoutLoggingIn = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueWithoutLoggingIn();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.button_sign_up, "method 'onSignUpActivity'");
    buttonSignUp = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onLoginClick'");
    buttonLogin = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything means a second unbind throws instead of touching
    // already cleared views.
    this.target = null;

    target.buttonContinueWithoutLoggingIn = null;
    target.toolbar = null;
    target.progress = null;
    target.root = null;

    buttonContinueWithoutLoggingIn.setOnClickListener(null);
    buttonContinueWithoutLoggingIn = null;
    buttonSignUp.setOnClickListener(null);
    buttonSignUp = null;
    buttonLogin.setOnClickListener(null);
    buttonLogin = null;
  }
}
