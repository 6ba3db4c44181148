/*
 * Binds the profile-link text view and contact button of a tutor-detail footer to
 * WyzantTutorDetailFooterViewHolder and clears both on unbind.
 */
package com.cyriro.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public class WyzantTutorDetailFooterViewHolder_ViewBinding implements Unbinder {
  private WyzantTutorDetailFooterViewHolder target;

  public WyzantTutorDetailFooterViewHolder_ViewBinding(WyzantTutorDetailFooterViewHolder target,
      View source) {
    this.target = target;

    target.viewProfileTextView = Utils.findRequiredViewAsType(source, R.id.view_profile_text_view, "field 'viewProfileTextView'", TextView.class);
    // contactButton must be a Button, so a layout that uses another view type for contact_button
    // throws here.
    target.contactButton = Utils.findRequiredViewAsType(source, R.id.contact_button, "field 'contactButton'", Button.class);
  }

  @Override
  public void unbind() {
    WyzantTutorDetailFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call fail at the check above.
    this.target = null;

    target.viewProfileTextView = null;
    target.contactButton = null;
  }
}
