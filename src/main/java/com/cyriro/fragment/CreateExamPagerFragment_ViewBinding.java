/*
 * Binds the exam creation pager fragment's next and previous buttons, the next button's label, the
 * ViewPager and its ink page indicator into fields, and clears them on unbind. No click handling
 * is wired here, so the fragment must attach its own listeners to the two buttons.
 */
package com.cyriro.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commit451.inkpageindicator.InkPageIndicator;
import com.cyriro.R;

public final class CreateExamPagerFragment_ViewBinding implements Unbinder {
  private CreateExamPagerFragment target;

  public CreateExamPagerFragment_ViewBinding(CreateExamPagerFragment target, View source) {
    this.target = target;

    // Looked up without a type check, so buttonNext and buttonPrev accept any View. Only the
    // presence of the id is enforced.
    target.buttonNext = Utils.findRequiredView(source, R.id.nextButton, "field 'buttonNext'");
    target.textNext = Utils.findRequiredViewAsType(source, R.id.nextButtonTextView, "field 'textNext'", TextView.class);
    target.buttonPrev = Utils.findRequiredView(source, R.id.prevButton, "field 'buttonPrev'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // Uses the InkPageIndicator library class, so the layout element with this id must be that
    // type or a subclass of it.
    target.inkPageIndicator = Utils.findRequiredViewAsType(source, R.id.ink_pager_indicator, "field 'inkPageIndicator'", InkPageIndicator.class);
  }

  @Override
  public void unbind() {
    CreateExamPagerFragment target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonNext = null;
    target.textNext = null;
    target.buttonPrev = null;
    target.pager = null;
    target.inkPageIndicator = null;
  }
}
