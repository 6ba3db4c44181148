/*
 * Fills the header row of a tutor detail list from a Tutor: create inflates the layout, the
 * constructor binds eight views, and bind sets photo, name, stars, title, location, rate and
 * subject visibility.
 */
package com.cyriro.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyriro.App;
import com.cyriro.R;
import com.cyriro.model.Tutor;
import com.cyriro.view.ProfileView;
import com.cyriro.view.WyzantLargeStarLayout;

public class WyzantTutorDetailHeaderViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.titleTextView)
  TextView titleTextView;
  @BindView(R.id.text_subjects)
  TextView textSubjects;
  @BindView(R.id.text_no_ratings)
  TextView textNoRatings;
  @BindView(R.id.hourlyRateTextView)
  TextView hourlyRateTextView;
  @BindView(R.id.nameTextView)
  TextView nameTextView;
  @BindView(R.id.profileView)
  ProfileView profileView;
  @BindView(R.id.wyzantStarRelativeLayout)
  WyzantLargeStarLayout wyzantStarRelativeLayout;
  @BindView(R.id.locationTextView)
  TextView locationTextView;

  public static WyzantTutorDetailHeaderViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_wyzant_tutor_detail_header, parent, false);
    return new WyzantTutorDetailHeaderViewHolder(view);
  }

  public WyzantTutorDetailHeaderViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(Tutor tutor) {
    // tutor must not be null; each getter here is called on it without a check.
    profileView.setImageUrl(tutor.getImageUrl());
    nameTextView.setText(tutor.getName());
    wyzantStarRelativeLayout.setTutor(tutor);

    // A rating of zero or below replaces the stars with the no-ratings text; a rated tutor shows
    // the stars again on a rebound row.
    if (tutor.getRating() <= 0) {
      wyzantStarRelativeLayout.setVisibility(View.GONE);
      textNoRatings.setVisibility(View.VISIBLE);
    } else {
      wyzantStarRelativeLayout.setVisibility(View.VISIBLE);
      textNoRatings.setVisibility(View.GONE);
    }

    titleTextView.setText(tutor.getTitle());
    locationTextView.setText(tutor.getLocation());
    // The location color comes from the application context, not the row's own context.
    locationTextView.setTextColor(
        ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.primary));

    // The rate is shown after a literal dollar sign in its default string form, with no currency
    // formatting.
    hourlyRateTextView.setText("$" + tutor.getHourlyRate());

    // Only the visibility of textSubjects is set here, not its text, so an empty subject list
    // hides it and any other list shows whatever text it already holds; getSubjects must not
    // return null.
    int visibility = tutor.getSubjects().isEmpty() ? View.GONE : View.VISIBLE;
    textSubjects.setVisibility(visibility);
  }
}
