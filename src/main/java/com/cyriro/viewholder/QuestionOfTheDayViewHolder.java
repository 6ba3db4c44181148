/*
 * Shows one daily question as a list row: create inflates the row and the constructor binds its
 * three views, then bind fills them from a DailyQuestion. The text is rendered from HTML, the date
 * comes from the answer time, and a color strip marks whether the result was correct.
 */
package com.cyriro.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyriro.R;
import com.cyriro.model.DailyQuestion;
import com.cyriro.util.DateFormats;
import com.cyriro.util.HtmlTagHandler;

import java.util.Date;

public class QuestionOfTheDayViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.text_question)
  TextView textQuestion;
  @BindView(R.id.text_date)
  TextView textDate;
  @BindView(R.id.color)
  View viewColor;

  public static QuestionOfTheDayViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_question_of_the_day, parent, false);
    return new QuestionOfTheDayViewHolder(view);
  }

  private QuestionOfTheDayViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(DailyQuestion dailyQuestion) {
    textQuestion.setText(Html.fromHtml(dailyQuestion.getQuestion().getText(), null, new HtmlTagHandler()));
    textDate.setText(formatDate(dailyQuestion));

    // A correct result picks R.color.booger and any other picks R.color.lipstick; getResult must
    // not return null here, since isCorrect is called on it directly.
    int color = dailyQuestion.getResult().isCorrect() ?
        ContextCompat.getColor(itemView.getContext(), R.color.booger) :
        ContextCompat.getColor(itemView.getContext(), R.color.lipstick);
    viewColor.setBackgroundColor(color);
  }

  /**
   * Returns an empty string when the question, its answer or the answered-at date is null,
   * otherwise that date in the shared date format.
   */
  private String formatDate(DailyQuestion dailyQuestion) {
    String text = "";

    if (dailyQuestion != null && dailyQuestion.getAnswer() != null) {
      Date date = dailyQuestion.getAnswer().getAnsweredAt();
      if (date != null) {
        text = DateFormats.INSTANCE.getDateFormat().format(date);
      }
    }

    return text;
  }
}
