/*
 * Looks up the eight views of a tutor-detail header row and stores them in
 * WyzantTutorDetailHeaderViewHolder's fields; unbind sets every field back to null and marks this
 * binding as used, so the holder drops its view references and a second unbind throws
 * IllegalStateException.
 */
package com.cyriro.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;
import com.cyriro.view.ProfileView;
import com.cyriro.view.WyzantLargeStarLayout;

public class WyzantTutorDetailHeaderViewHolder_ViewBinding implements Unbinder {
  private WyzantTutorDetailHeaderViewHolder target;

  public WyzantTutorDetailHeaderViewHolder_ViewBinding(WyzantTutorDetailHeaderViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.textSubjects = Utils.findRequiredViewAsType(source, R.id.text_subjects, "field 'textSubjects'", TextView.class);
    // Every lookup here also checks the type, so text_no_ratings and the other text ids must be
    // TextViews.
    target.textNoRatings = Utils.findRequiredViewAsType(source, R.id.text_no_ratings, "field 'textNoRatings'", TextView.class);
    target.hourlyRateTextView = Utils.findRequiredViewAsType(source, R.id.hourlyRateTextView, "field 'hourlyRateTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    // profileView and the star layout must be the custom ProfileView and WyzantLargeStarLayout
    // types; a plain view with those ids makes the cast check throw.
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profileView, "field 'profileView'", ProfileView.class);
    target.wyzantStarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.wyzantStarRelativeLayout, "field 'wyzantStarRelativeLayout'", WyzantLargeStarLayout.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WyzantTutorDetailHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the header views so the holder no longer holds them.
    target.titleTextView = null;
    target.textSubjects = null;
    target.textNoRatings = null;
    target.hourlyRateTextView = null;
    target.nameTextView = null;
    target.profileView = null;
    target.wyzantStarRelativeLayout = null;
    target.locationTextView = null;
  }
}
