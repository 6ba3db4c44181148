// Replacement for com.savvyapps ToggleButtonLayout (not served): a row of toggles, one selected at
// a time, that tells a listener which toggle changed.
package com.savvyapps.togglebuttonlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

public class ToggleButtonLayout extends LinearLayout {
  public interface OnToggledListener {
    void onToggled(int toggleId, boolean selected);
  }

  private OnToggledListener listener;

  public ToggleButtonLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addToggle(final int id, CharSequence title) {
    ToggleButton button = new ToggleButton(getContext());
    button.setId(id);
    button.setText(title);
    button.setTextOn(title);
    button.setTextOff(title);
    button.setOnClickListener(v -> setToggled(id, true));
    addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
  }

  public void setToggled(int id, boolean toggled) {
    for (int i = 0; i < getChildCount(); i++) {
      ToggleButton button = (ToggleButton) getChildAt(i);
      boolean on = button.getId() == id ? toggled : button.isChecked() && !toggled;
      if (button.isChecked() != on || button.getId() == id) {
        button.setChecked(on);
        if (listener != null) listener.onToggled(button.getId(), on);
      }
    }
  }

  public void setOnToggledListener(OnToggledListener listener) {
    this.listener = listener;
  }
}
