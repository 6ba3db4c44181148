/*
 * Shows one tutor in a list: create inflates the row layout, the constructor binds six views, and
 * bind fills photo, name, stars, no-ratings label, title and location from a Tutor.
 */
package com.cyriro.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyriro.R;
import com.cyriro.model.Tutor;
import com.cyriro.view.ProfileView;
import com.cyriro.view.WyzantStarLayout;

public class WyzantTutorViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.profileView)
    ProfileView profileView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.wyzantStarRelativeLayout)
    WyzantStarLayout wyzantStarRelativeLayout;
    @BindView(R.id.text_no_ratings)
    TextView textNoRatings;
    @BindView(R.id.locationTextView)
    TextView locationTextView;

    /**
     * The row is inflated with attachToRoot false, since RecyclerView adds the view to the parent
     * itself.
     */
    public static WyzantTutorViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wyzant_tutor, parent, false);
        return new WyzantTutorViewHolder(view);
    }

    public WyzantTutorViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(Tutor tutor) {
        // tutor must not be null, since each getter is called on it without a check.
        profileView.setImageUrl(tutor.getImageUrl());
        nameTextView.setText(tutor.getName());
        wyzantStarRelativeLayout.setTutor(tutor);

        // A rating of zero or below shows the no-ratings label; unlike the detail header, the star
        // layout stays visible either way.
        if (tutor.getRating() <= 0) {
            textNoRatings.setVisibility(View.VISIBLE);
        } else {
            textNoRatings.setVisibility(View.GONE);
        }

        titleTextView.setText(tutor.getTitle());
        locationTextView.setText(tutor.getLocation());
    }
}
