/*
 * Inflates and binds a row for one answer option, showing its HTML text and setting both icons and
 * the status strip from whether it was chosen, is correct and has been revealed.
 */
package com.cyriro.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyriro.R;
import com.cyriro.util.HtmlTagHandler;

/**
 * Row for one answer. Before the reveal only the chosen answer is marked (slate); once revealed the
 * right answer shows its tick and booger, a wrong choice its cross and lipstick.
 */
public class AnswerResultViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.textView)
  TextView textView;
  @BindView(R.id.correctAnswerIcon)
  ImageView correctAnswerIconView;
  @BindView(R.id.incorrectAnswerIcon)
  ImageView incorrectAnswerIconView;
  @BindView(R.id.scoreStatusView)
  View scoreStatusView;

  public static AnswerResultViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_result, parent, false);
    return new AnswerResultViewHolder(view);
  }

  public AnswerResultViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(String answer, boolean chosen, boolean correct, boolean revealed) {
    // HtmlTagHandler is handed to Html.fromHtml for the tags it does not handle itself.
    textView.setText(Html.fromHtml(answer, null, new HtmlTagHandler()));
    correctAnswerIconView.setVisibility(revealed && correct ? View.VISIBLE : View.GONE);
    incorrectAnswerIconView.setVisibility(revealed && chosen && !correct ? View.VISIBLE : View.GONE);
    // The checks run in order, so once revealed a correct answer shows booger even if it was
    // chosen. A value of 0 covers an unchosen answer before the reveal, and a revealed wrong
    // answer nobody chose. Example: chosen, not correct and not revealed gives slate.
    int color = revealed && correct ? R.color.booger : revealed && chosen ? R.color.lipstick : chosen ? R.color.slate : 0;
    // Zero is not a colour resource, so it clears the background instead of being resolved.
    if (color == 0) {
      scoreStatusView.setBackground(null);
    } else {
      scoreStatusView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
    }
  }
}
