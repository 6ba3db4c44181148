/*
 * Binds the exam settings fragment's views into its fields and clears them again on unbind: three
 * text views, a swipe refresh layout, a switch and a seek bar. No listeners are attached, so any
 * reaction to the switch or seek bar is left to the fragment. Field names differ from the layout
 * ids; for example, textNumberOfQuestions comes from numberOfQuestionsCountTextView and
 * seekBarQuestionCount comes from questionCountSlider. A renamed layout id therefore has to be
 * changed in the lookup, not in the field name.
 */
package com.cyriro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public final class CreateExamDetailedSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which uses it to tell whether the binding
   * is still live.
   */
  private CreateExamDetailedSettingsFragment target;

  public CreateExamDetailedSettingsFragment_ViewBinding(
      CreateExamDetailedSettingsFragment target, View source) {
    this.target = target;

    target.textNumberOfQuestions = Utils.findRequiredViewAsType(source, R.id.numberOfQuestionsCountTextView, "field 'textNumberOfQuestions'", TextView.class);
    target.textShowFlaggedQuestions = Utils.findRequiredViewAsType(source, R.id.showFlaggedQuestionsTextView, "field 'textShowFlaggedQuestions'", TextView.class);
    target.textQuestionsAvailable = Utils.findRequiredViewAsType(source, R.id.questionsAvailableTextView, "field 'textQuestionsAvailable'", TextView.class);
    // Unlike its neighbours, this id uses underscores, and it must match the layout's name exactly
    // or the lookup throws.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.switchShowFlaggedQuestions = Utils.findRequiredViewAsType(source, R.id.showFlaggedQuestionsSwitch, "field 'switchShowFlaggedQuestions'", SwitchCompat.class);
    target.seekBarQuestionCount = Utils.findRequiredViewAsType(source, R.id.questionCountSlider, "field 'seekBarQuestionCount'", SeekBar.class);
  }

  @Override
  public void unbind() {
    CreateExamDetailedSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind call into an IllegalStateException.
    this.target = null;

    target.textNumberOfQuestions = null;
    target.textShowFlaggedQuestions = null;
    target.textQuestionsAvailable = null;
    target.swipeRefreshLayout = null;
    target.switchShowFlaggedQuestions = null;
    target.seekBarQuestionCount = null;
  }
}
