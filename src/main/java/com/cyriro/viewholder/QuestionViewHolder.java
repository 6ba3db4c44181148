/*
 * Renders one question of a quiz or quiz-result list: create inflates the row, the constructor
 * binds four views, and bind sets them from a QuestionItem plus two flags from the caller. The
 * title is HTML, the flag icon and current-question marker are toggled, and the score strip's
 * background depends on whether the item has a correct value and whether it is a result item.
 */
package com.cyriro.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyriro.R;
import com.cyriro.data.Question;
import com.cyriro.model.QuestionItem;
import com.cyriro.util.HtmlTagHandler;

public class QuestionViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.titleTextView)
  TextView textTitle;
  @BindView(R.id.scoreStatusView)
  FrameLayout scoreStatusView;
  @BindView(R.id.flaggedQuestionIcon)
  ImageView flaggedQuestionIcon;
  @BindView(R.id.currentQuestionIndicator)
  View currentQuestionIndicator;

  public static QuestionViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
    return new QuestionViewHolder(view);
  }

  public QuestionViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(QuestionItem questionItem, boolean isQuizResultItem, boolean isCurrent) {
    Question question = questionItem.getQuestion();

    textTitle.setText(Html.fromHtml(question.getText(), null, new HtmlTagHandler()));
    // The flag icon shows only for a flagged item that is not the current one, so the current
    // marker takes its place on the current row; both visibilities are set on every bind, which
    // resets a recycled row.
    flaggedQuestionIcon.setVisibility(questionItem.isFlagged() && !isCurrent ? View.VISIBLE : View.GONE);
    currentQuestionIndicator.setVisibility(isCurrent ? View.VISIBLE : View.GONE);

    // A null correct value clears the background; in a result list true gives booger and false
    // lipstick; otherwise any non-null value gets slate, so right and wrong look alike.
    if (questionItem.getCorrect() == null) {
      scoreStatusView.setBackground(null);
    } else if (isQuizResultItem) {
      scoreStatusView.setBackgroundColor(questionItem.getCorrect() ? itemView.getResources().getColor(R.color.booger) : itemView.getResources().getColor(R.color.lipstick));
    } else {
      scoreStatusView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.slate));
    }
  }
}
