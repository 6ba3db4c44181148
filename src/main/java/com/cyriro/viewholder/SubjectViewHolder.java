/*
 * Inflates a row for one subject and shows its name, its readiness percent, its progress text and
 * a status colour from Rules.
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

import com.cyriro.R;
import com.cyriro.data.Rules;

/** Row for one subject: its readiness percent (blank when unknown), progress text and status colour. */
public class SubjectViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.color)
  View viewColor;
  @BindView(R.id.text_percent)
  TextView textPercent;
  @BindView(R.id.text_subject)
  TextView textSubject;
  @BindView(R.id.text_progress)
  TextView textProgress;

  public static SubjectViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject, parent, false);
    return new SubjectViewHolder(view);
  }

  public SubjectViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(String subject, Integer percent, String progress, int passMark) {
    textSubject.setText(subject);
    // A null percent shows an empty label rather than the text null.
    textPercent.setText(percent == null ? "" : percent + "%");
    textProgress.setText(progress);
    // The percent is passed on as it is, null included, so Rules.statusColor chooses the colour
    // for a subject that has no percent yet.
    viewColor.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), Rules.INSTANCE.statusColor(percent, passMark)));
  }
}
