/*
 * Binds the profile screen: twelve views go into activity fields, and four views get debounced
 * click handlers that call back into the activity. Three of the clickable views are also fields,
 * so each is looked up once, cast for the field and kept untyped here for unbind. The sign-up
 * button is looked up without the required check, so its absence is tolerated, and unbind detaches
 * it only if it was found.
 */
package com.cyriro.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;
import com.cyriro.view.ProfileView;

public final class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View buttonLogoutCreateAccount;

  /**
   * Untyped handle to the view bound as profileLayout, kept so unbind can still reach it after the
   * activity field is nulled.
   */
  private View profileRelativeLayout;

  private View buttonRestoreOrUpgrade;

  // Optional view; bound only when present in the layout
  private View buttonSignUp;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_logout_create_account, "field 'buttonLogoutCreateAccount'");
    // castView checks the found view against Button and throws IllegalStateException naming the
    // field if the layout uses another widget type.
    target.buttonLogoutCreateAccount = Utils.castView(view, R.id.button_logout_create_account, "field 'buttonLogoutCreateAccount'", Button.class);
    buttonLogoutCreateAccount = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutCreateAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileRelativeLayout, "field 'profileLayout' and method 'onAvatarImageViewClicked'");
    // The id profileRelativeLayout lands in the field profileLayout, typed as ProfileView; tapping
    // anywhere on it calls onAvatarImageViewClicked.
    target.profileLayout = Utils.castView(view, R.id.profileRelativeLayout, "field 'profileLayout'", ProfileView.class);
    profileRelativeLayout = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarImageViewClicked();;
      }
    });
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.accountCardAnonUser = Utils.findRequiredViewAsType(source, R.id.accountCardAnonUser, "field 'accountCardAnonUser'", ViewGroup.class);
    target.textAccountType = Utils.findRequiredViewAsType(source, R.id.text_account_type, "field 'textAccountType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.restoreOrUpgradeTextView, "field 'buttonRestoreOrUpgrade' and method 'onRestoreOrUpgradeClicked'");
    target.buttonRestoreOrUpgrade = Utils.castView(view, R.id.restoreOrUpgradeTextView, "field 'buttonRestoreOrUpgrade'", TextView.class);
    buttonRestoreOrUpgrade = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestoreOrUpgradeClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textUsernameHeader = Utils.findRequiredViewAsType(source, R.id.text_username_header, "field 'textUsernameHeader'", TextView.class);
    // The id accountCard fills accountCardNonAnonUser, beside accountCardAnonUser above; both
    // lookups are required, so the layout must contain both cards.
    target.accountCardNonAnonUser = Utils.findRequiredViewAsType(source, R.id.accountCard, "field 'accountCardNonAnonUser'", ViewGroup.class);
    target.emailRoot = Utils.findRequiredViewAsType(source, R.id.emailRoot, "field 'emailRoot'", ViewGroup.class);
    target.textAccountStatus = Utils.findRequiredViewAsType(source, R.id.accountStatusTextView, "field 'textAccountStatus'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // findViewById returns null when the id is absent, which skips the listener and leaves
    // buttonSignUp null.
    view = source.findViewById(R.id.button_sign_up);
    if (view != null) {
      buttonSignUp = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Calls onLogoutCreateAccount, the same handler as button_logout_create_account, so
          // either button triggers the same action.
          target.onLogoutCreateAccount();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLogoutCreateAccount = null;
    target.profileLayout = null;
    target.textUsername = null;
    target.accountCardAnonUser = null;
    target.textAccountType = null;
    target.buttonRestoreOrUpgrade = null;
    target.toolbar = null;
    target.textUsernameHeader = null;
    target.accountCardNonAnonUser = null;
    target.emailRoot = null;
    target.textAccountStatus = null;
    target.root = null;

    // Only the private handles remain at this point, since the activity fields were nulled above;
    // they are used to detach every listener.
    buttonLogoutCreateAccount.setOnClickListener(null);
    buttonLogoutCreateAccount = null;
    profileRelativeLayout.setOnClickListener(null);
    profileRelativeLayout = null;
    buttonRestoreOrUpgrade.setOnClickListener(null);
    buttonRestoreOrUpgrade = null;
    // With no sign-up button found at bind time there is no listener to remove, so the null check
    // avoids a NullPointerException.
    if (buttonSignUp != null) {
      buttonSignUp.setOnClickListener(null);
      buttonSignUp = null;
    }
  }
}
