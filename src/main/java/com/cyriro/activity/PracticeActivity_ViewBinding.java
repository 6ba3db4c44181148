/*
 * Binds the practice screen's toolbar, tab strip and swipe-blocking pager after the parent binding
 * has bound the navigation drawer. On unbind it clears these three fields before letting the
 * parent clear the drawer fields.
 */
package com.cyriro.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.cyriro.R;
import com.cyriro.view.BlockSwipeViewPager;

public final class PracticeActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private PracticeActivity target;

  public PracticeActivity_ViewBinding(PracticeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    // Cast to BlockSwipeViewPager, so a layout using a plain ViewPager with this id fails here
    // with IllegalStateException.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BlockSwipeViewPager.class);
  }

  @Override
  public void unbind() {
    PracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
