package com.cyriro.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R

class QuestionOfTheDayFragment : Fragment() {
    @BindView(R.id.showExplanationButton) lateinit var buttonSubmitShowExplanation: Button
    @BindView(R.id.progress) lateinit var progress: ProgressBar
    @BindView(R.id.root_empty) lateinit var rootEmpty: ViewGroup
    @BindView(R.id.root) lateinit var root: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_question_of_the_day, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    @OnClick(R.id.button_qotd_history) fun onQotdHistoryClicked() {
    }

    @OnClick(R.id.practice_exam_button) fun onPracticeClicked() {
    }
}
