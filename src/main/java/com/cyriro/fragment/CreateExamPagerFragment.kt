package com.cyriro.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.commit451.inkpageindicator.InkPageIndicator
import com.cyriro.R

class CreateExamPagerFragment : Fragment() {
    @BindView(R.id.nextButton) lateinit var buttonNext: View
    @BindView(R.id.nextButtonTextView) lateinit var textNext: TextView
    @BindView(R.id.prevButton) lateinit var buttonPrev: View
    @BindView(R.id.pager) lateinit var pager: ViewPager
    @BindView(R.id.ink_pager_indicator) lateinit var inkPageIndicator: InkPageIndicator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_create_exam_pager, container, false)
        ButterKnife.bind(this, view)
        return view
    }
}
