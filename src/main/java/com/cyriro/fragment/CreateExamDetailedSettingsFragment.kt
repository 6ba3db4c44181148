package com.cyriro.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R

class CreateExamDetailedSettingsFragment : Fragment() {
    @BindView(R.id.numberOfQuestionsCountTextView) lateinit var textNumberOfQuestions: TextView
    @BindView(R.id.showFlaggedQuestionsTextView) lateinit var textShowFlaggedQuestions: TextView
    @BindView(R.id.questionsAvailableTextView) lateinit var textQuestionsAvailable: TextView
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.showFlaggedQuestionsSwitch) lateinit var switchShowFlaggedQuestions: SwitchCompat
    @BindView(R.id.questionCountSlider) lateinit var seekBarQuestionCount: SeekBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_create_exam_detailed_settings, container, false)
        ButterKnife.bind(this, view)
        return view
    }
}
