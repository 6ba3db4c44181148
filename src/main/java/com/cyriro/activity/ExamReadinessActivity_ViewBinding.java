/*
 * Binds the exam readiness screen's views into the activity's fields and wires its two buttons to
 * activity callbacks, on top of the drawer bindings done by the NavigationActivity binding it
 * extends. The constructor runs the parent binding first, then looks up each view by id and fails
 * fast if any is missing or of the wrong type. unbind reverses this, clearing this screen's fields
 * and listeners before handing off to the parent.
 */
package com.cyriro.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyriro.R;

public final class ExamReadinessActivity_ViewBinding extends NavigationActivity_ViewBinding {
  /**
   * Same activity the parent binding holds, kept here because the parent's field is private;
   * unbind nulls it to detect a second call.
   */
  private ExamReadinessActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for this
   * button.
   */
  private View buttonHelpfulInformation;

  private View buttonFindYourTutor;

  public ExamReadinessActivity_ViewBinding(final ExamReadinessActivity target, View source) {
    // Binds drawerLayout and navigationView first, so a layout lacking them fails here before any
    // of this screen's views are looked up.
    super(target, source);

    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.rootFindTutor = Utils.findRequiredViewAsType(source, R.id.root_find_tutor, "field 'rootFindTutor'", ViewGroup.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.button_helpful_information, "method 'onHelpfulInformationClicked'");
    buttonHelpfulInformation = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap runs
    // onHelpfulInformationClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpfulInformationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_find_your_tutor, "method 'onFindYourTutorClicked'");
    buttonFindYourTutor = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFindYourTutorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExamReadinessActivity target = this.target;
    // A second unbind fails here, before the parent is reached, because this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.textEmpty = null;
    target.progress = null;
    target.toolbar = null;
    target.list = null;
    target.rootFindTutor = null;
    target.root = null;

    buttonHelpfulInformation.setOnClickListener(null);
    buttonHelpfulInformation = null;
    buttonFindYourTutor.setOnClickListener(null);
    buttonFindYourTutor = null;

    // Runs last so the parent clears the drawer fields after this screen's fields; the parent
    // tracks its own target separately.
    super.unbind();
  }
}
