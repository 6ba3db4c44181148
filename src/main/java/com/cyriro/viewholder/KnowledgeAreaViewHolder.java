/*
 * Inflates a row for one subject of an exam and fills in its correct-of-total count, its percent,
 * and a status colour that Rules picks from that percent and the pass mark.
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

/** Row for one subject of an exam: correct of total, the percent, and its colour by the pass mark. */
public class KnowledgeAreaViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.titleTextView)
  TextView titleTextView;
  @BindView(R.id.correctTextView)
  TextView correctTextView;
  @BindView(R.id.examPercentTextView)
  TextView examPercentTextView;
  @BindView(R.id.scoreStatusView)
  View scoreStatusView;

  public static KnowledgeAreaViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_area, parent, false);
    return new KnowledgeAreaViewHolder(view);
  }

  public KnowledgeAreaViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(String subject, int correct, int total, int passMark) {
    // The percent is computed once and used for both the label and the colour, so the two always
    // agree.
    int percent = Rules.INSTANCE.percent(correct, total);
    titleTextView.setText(subject);
    // The raw counts are shown next to the percent, for example "7/10" beside whatever
    // Rules.percent returns for 7 and 10.
    correctTextView.setText(correct + "/" + total);
    examPercentTextView.setText(percent + "%");
    // statusColor returns a colour resource id, which ContextCompat turns into the colour value.
    scoreStatusView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), Rules.INSTANCE.statusColor(percent, passMark)));
  }
}
