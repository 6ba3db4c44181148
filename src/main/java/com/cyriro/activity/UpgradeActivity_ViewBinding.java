/*
 * Binds the upgrade screen by storing five display views (toolbar, pager, title, payment text and
 * page indicator) on the activity and connecting a purchase button to onPurchaseUpgradeClicked.
 * The purchase button has no activity field, so its view is kept here for unbind(), which clears
 * everything and throws on a second call.
 */
package com.cyriro.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commit451.inkpageindicator.InkPageIndicator;
import com.cyriro.R;

public final class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  private View purchaseButtonView;

  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.textOneTimePayment = Utils.findRequiredViewAsType(source, R.id.oneTimePaymentTextView, "field 'textOneTimePayment'", TextView.class);
    // The page indicator must be an InkPageIndicator, or the typed lookup fails.
    target.inkPageIndicator = Utils.findRequiredViewAsType(source, R.id.ink_pager_indicator, "field 'inkPageIndicator'", InkPageIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_purchase, "method 'onPurchaseUpgradeClicked'");
    purchaseButtonView = view;
    // Debounced, so a quick double tap on purchase calls onPurchaseUpgradeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPurchaseUpgradeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.titleTextView = null;
    target.textOneTimePayment = null;
    target.inkPageIndicator = null;

    purchaseButtonView.setOnClickListener(null);
    purchaseButtonView = null;
  }
}
