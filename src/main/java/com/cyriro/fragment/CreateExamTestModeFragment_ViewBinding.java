/*
 * Binds the two radio buttons with ids radio_show_as_i_go and radio_show_at_end into the test mode
 * fragment's fields, and nulls them on unbind.
 */
package com.cyriro.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class CreateExamTestModeFragment_ViewBinding implements Unbinder {
  private CreateExamTestModeFragment target;

  public CreateExamTestModeFragment_ViewBinding(CreateExamTestModeFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing or is not a RadioButton. No listener is
    // set here, so reading the selection is up to the fragment.
    target.buttonShowAsIGo = Utils.findRequiredViewAsType(source, R.id.radio_show_as_i_go, "field 'buttonShowAsIGo'", RadioButton.class);
    target.buttonShowAtTheEnd = Utils.findRequiredViewAsType(source, R.id.radio_show_at_end, "field 'buttonShowAtTheEnd'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CreateExamTestModeFragment target = this.target;
    // Guards against a double unbind, which would otherwise null fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonShowAsIGo = null;
    target.buttonShowAtTheEnd = null;
  }
}
