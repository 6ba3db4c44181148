/*
 * Looks up the contact form's views in the given layout root and stores them in the activity's
 * fields. It then wires two handlers: a debounced click on the submit button calls
 * onButtonClicked, and an editor action in the zip code field returns the result of
 * onZipCodeEntered. The two views that carry listeners are also kept in private fields so that
 * unbind can detach those listeners later. The constructor runs once before unbind, and unbind may
 * be called only once, because a second call throws.
 */
package com.cyriro.activity;

import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class WyzantContactTutorActivity_ViewBinding implements Unbinder {
  private WyzantContactTutorActivity target;

  /**
   * Holds the same object as target.button. It is kept here so that unbind can still clear the
   * click listener after it has nulled the activity's fields.
   */
  private View contactButtonView;

  private View zipCodeView;

  public WyzantContactTutorActivity_ViewBinding(final WyzantContactTutorActivity target,
      View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener, so the same reference can be
    // cast into the field and also handed a listener.
    View view;
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // The description names both the field and the method. If the id is missing or the view has
    // the wrong type, Butter Knife's IllegalStateException points at both uses.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    contactButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", EditText.class);
    target.emailAddressEditText = Utils.findRequiredViewAsType(source, R.id.emailAddressEditText, "field 'emailAddressEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zipCodeEditText, "field 'zipCodeEditText' and method 'onZipCodeEntered'");
    target.zipCodeEditText = Utils.castView(view, R.id.zipCodeEditText, "field 'zipCodeEditText'", EditText.class);
    zipCodeView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The handler's boolean is passed straight back to the TextView. True marks the editor
        // action as consumed, and false lets the TextView run its default handling.
        return target.onZipCodeEntered();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WyzantContactTutorActivity target = this.target;
    // Nulling target before anything else marks the binding as cleared. A repeated unbind then
    // fails here instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEditText = null;
    target.root = null;
    target.button = null;
    target.lastNameEditText = null;
    target.emailAddressEditText = null;
    target.zipCodeEditText = null;
    target.toolbar = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable.
    contactButtonView.setOnClickListener(null);
    contactButtonView = null;
    ((TextView) zipCodeView).setOnEditorActionListener(null);
    zipCodeView = null;
  }
}
