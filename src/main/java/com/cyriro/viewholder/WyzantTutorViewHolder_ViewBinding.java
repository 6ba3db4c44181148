/*
 * Binds the six views of a tutor list row into WyzantTutorViewHolder's fields and unbinds them
 * once; the holder's bind relies on every field set here, and after unbind those fields are null.
 */
package com.cyriro.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;
import com.cyriro.view.ProfileView;
import com.cyriro.view.WyzantStarLayout;

public class WyzantTutorViewHolder_ViewBinding implements Unbinder {
  private WyzantTutorViewHolder target;

  public WyzantTutorViewHolder_ViewBinding(WyzantTutorViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error.
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profileView, "field 'profileView'", ProfileView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    // This field uses WyzantStarLayout, not the large star layout used by the detail header.
    target.wyzantStarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.wyzantStarRelativeLayout, "field 'wyzantStarRelativeLayout'", WyzantStarLayout.class);
    target.textNoRatings = Utils.findRequiredViewAsType(source, R.id.text_no_ratings, "field 'textNoRatings'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the method null this.target first and still clear the
    // holder's fields.
    WyzantTutorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileView = null;
    target.titleTextView = null;
    target.nameTextView = null;
    target.wyzantStarRelativeLayout = null;
    target.textNoRatings = null;
    target.locationTextView = null;
  }
}
