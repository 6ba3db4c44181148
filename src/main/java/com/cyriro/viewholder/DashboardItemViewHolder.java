/*
 * Inflates a row for a finished exam, showing its taken-at timestamp formatted as a date and the
 * score that Rules works out from its items.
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
import com.cyriro.data.Rules;
import com.cyriro.model.Exam;
import com.cyriro.util.DateFormats;

import java.util.Date;

/** Row for one finished exam: the date it was taken and its score. */
public class DashboardItemViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.titleTextView)
  TextView textTitle;
  @BindView(R.id.examPercentTextView)
  TextView textExamPercent;

  public static DashboardItemViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_item, parent, false);
    return new DashboardItemViewHolder(view);
  }

  public DashboardItemViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(Exam exam) {
    textTitle.setText(DateFormats.INSTANCE.getDateFormat().format(new Date(exam.getTakenAt())));
    // Rules.score computes the number from the exam's items; the row only appends the percent
    // sign.
    textExamPercent.setText(Rules.INSTANCE.score(exam.getItems()) + "%");
  }
}
