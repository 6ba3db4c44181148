/*
 * Inflates a row for one of a tutor's subjects and shows the subject's title and description.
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

public class WyzantTutorDetailSubjectViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.titleTextView)
  TextView titleTextView;
  @BindView(R.id.descriptionTextView)
  TextView descriptionTextView;

  /**
   * The row is inflated with attachToRoot false, so the RecyclerView attaches the row itself.
   */
  public static WyzantTutorDetailSubjectViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_wyzant_tutor_detail_subject, parent, false);
    return new WyzantTutorDetailSubjectViewHolder(view);
  }

  public WyzantTutorDetailSubjectViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(Tutor.Subject subject) {
    titleTextView.setText(subject.getTitle());
    descriptionTextView.setText(subject.getDescription());
  }
}
