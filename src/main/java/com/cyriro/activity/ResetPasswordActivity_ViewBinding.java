/*
 * Binds the reset-password screen: toolbar, progress, email input layout and root go into activity
 * fields, the send button calls onResetClicked, and the email field's keyboard action calls
 * onResetEntered. The two listener views are kept only in this binding so unbind can detach them
 * after the activity reference is dropped.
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

public final class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View buttonSendResetLink;

  private View textEmail;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'", TextInputLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.button_send_reset_link, "method 'onResetClicked'");
    buttonSendResetLink = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClicked();
      }
    });
    // Only a listener is needed here, so no type check happens until the cast on the next line; a
    // non-TextView with this id fails there with ClassCastException.
    view = Utils.findRequiredView(source, R.id.text_email, "method 'onResetEntered'");
    textEmail = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every editor action reaches onResetEntered regardless of actionId or event, and its
        // result tells the TextView whether the action was consumed.
        return target.onResetEntered();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progress = null;
    target.textInputLayoutEmail = null;
    target.root = null;

    // Both listeners are removed because they capture the activity; leaving them would keep it
    // reachable from the views.
    buttonSendResetLink.setOnClickListener(null);
    buttonSendResetLink = null;
    ((TextView) textEmail).setOnEditorActionListener(null);
    textEmail = null;
  }
}
