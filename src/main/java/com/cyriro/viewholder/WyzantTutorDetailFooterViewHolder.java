package com.cyriro.viewholder;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyriro.App;
import com.cyriro.R;
import com.cyriro.model.Tutor;

public class WyzantTutorDetailFooterViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.view_profile_text_view)
  public TextView viewProfileTextView;

  @BindView(R.id.contact_button)
  public Button contactButton;

  public static WyzantTutorDetailFooterViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_wyzant_tutor_detail_footer, parent, false);
    return new WyzantTutorDetailFooterViewHolder(view);
  }

  public WyzantTutorDetailFooterViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  /**
   * A null tutor gives an empty name and the label "Contact " with a trailing space. Plain
   * "Contact" appears only when a present tutor has a null name.
   */
  public void bind(Tutor tutor) {
    String name = tutor != null ? tutor.getName() : "";
    String contactText = name != null ? "Contact " + name : "Contact";

    contactButton.setText(contactText);

    // The text is read through the application's base context, not this row's context.
    String viewFullProfileOnWyzant = App.getApp().getBaseContext().getString(R.string.view_full_profile_on_wyzant);
    SpannableString spannableString = new SpannableString(viewFullProfileOnWyzant);
    // The underline spans the whole string, from 0 to its length.
    spannableString.setSpan(new UnderlineSpan(), 0, viewFullProfileOnWyzant.length(), 0);
    viewProfileTextView.setText(spannableString);

    // The profile link is hidden when there is no tutor or it has no profile URL. Both branches set
    // visibility, so a recycled row is reset.
    int visibility = tutor == null || tutor.getProfileUrl() == null ? View.GONE : View.VISIBLE;
    viewProfileTextView.setVisibility(visibility);
  }
}
