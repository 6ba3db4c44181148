/*
 * Binds the unlock-more screen. The toolbar, the root and the text views showing question amounts
 * are stored on the activity. Four buttons are both stored and given debounced click handlers that
 * call the activity's rate, mention, follow and like handlers. The four button views are also kept
 * here, so unbind() can remove their listeners after the activity's fields are nulled. Lookups
 * throw during construction if an id is missing or has the wrong type, and unbind() throws if
 * called twice.
 */
package com.cyriro.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class UnlockMoreActivity_ViewBinding implements Unbinder {
  private UnlockMoreActivity target;

  /**
   * One of four saved copies of the button views. unbind() calls methods on them directly, so it
   * relies on the constructor having completed.
   */
  private View rateUsButtonView;

  private View facebookMentionButtonView;

  private View followOnTwitterButtonView;

  private View facebookLikeButtonView;

  public UnlockMoreActivity_ViewBinding(final UnlockMoreActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textTwitterFollowQuestionAmount = Utils.findRequiredViewAsType(source, R.id.twitterFollowQuestionsAmountAvailableTextView, "field 'textTwitterFollowQuestionAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rateUsButton, "field 'buttonRateUs' and method 'onRateButtonClicked'");
    // Stored as a plain View with no cast, so any widget type may back this button; the same holds
    // for the other three buttons.
    target.buttonRateUs = view;
    rateUsButtonView = view;
    // The debouncing listener suppresses rapid repeat taps, so a burst of taps triggers
    // onRateButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRateButtonClicked();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.textRateUsQuestionAmount = Utils.findRequiredViewAsType(source, R.id.rateUsQuestionsAmountAvailableTextView, "field 'textRateUsQuestionAmount'", TextView.class);
    // As with the other buttons, this lookup's error message names both the field and the handler,
    // since the view serves as both.
    view = Utils.findRequiredView(source, R.id.mentionUsOnFacebookButton, "field 'buttonMentionOnFacebook' and method 'onFacebookMentionClicked'");
    target.buttonMentionOnFacebook = view;
    facebookMentionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookMentionClicked();
      }
    });
    target.textFacebookMentionQuestionAmount = Utils.findRequiredViewAsType(source, R.id.facebookMentionQuestionsAmountAvailableTextView, "field 'textFacebookMentionQuestionAmount'", TextView.class);
    target.textFacebookLikeQuestionAmount = Utils.findRequiredViewAsType(source, R.id.facebookLikesQuestionsAmountAvailableTextView, "field 'textFacebookLikeQuestionAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followOnTwitterButton, "field 'buttonFollowOnTwitter' and method 'onFollowUsClicked'");
    target.buttonFollowOnTwitter = view;
    followOnTwitterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFollowUsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.likeUsOnFacebookButton, "field 'buttonFacebookLike' and method 'onFacebookLikeClicked'");
    target.buttonFacebookLike = view;
    facebookLikeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookLikeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UnlockMoreActivity target = this.target;
    // A repeated call stops here, because this.target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textTwitterFollowQuestionAmount = null;
    target.buttonRateUs = null;
    target.root = null;
    target.textRateUsQuestionAmount = null;
    target.buttonMentionOnFacebook = null;
    target.textFacebookMentionQuestionAmount = null;
    target.textFacebookLikeQuestionAmount = null;
    target.buttonFollowOnTwitter = null;
    target.buttonFacebookLike = null;

    // Listener removal goes through these saved views, because the activity's own button fields
    // were already nulled above.
    rateUsButtonView.setOnClickListener(null);
    rateUsButtonView = null;
    facebookMentionButtonView.setOnClickListener(null);
    facebookMentionButtonView = null;
    followOnTwitterButtonView.setOnClickListener(null);
    followOnTwitterButtonView = null;
    facebookLikeButtonView.setOnClickListener(null);
    facebookLikeButtonView = null;
  }
}
