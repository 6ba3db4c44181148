/*
 * Shows the first exam-creation page: two radio buttons choosing whether answers are revealed
 * after each question or at the end.
 */
package com.cyriro.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R

/** First page of exam creation: show answers as I go, or at the end. */
class CreateExamTestModeFragment : Fragment() {
    /**
     * Read directly by the pager's start; checked means answers show as the user goes.
     */
    @BindView(R.id.radio_show_as_i_go) lateinit var buttonShowAsIGo: RadioButton
    @BindView(R.id.radio_show_at_end) lateinit var buttonShowAtTheEnd: RadioButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_create_exam_test_mode, container, false)
        ButterKnife.bind(this, view)
        return view
    }
}
