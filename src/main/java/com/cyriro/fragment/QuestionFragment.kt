package com.cyriro.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R

class QuestionFragment : Fragment() {
    @BindView(R.id.webView) lateinit var webViewQuestion: WebView
    @BindView(R.id.passageImageView) lateinit var imagePassage: ImageView
    @BindView(R.id.explanationWebView) lateinit var webViewExplanation: WebView
    @BindView(R.id.showDetailsButton) lateinit var buttonDetails: TextView
    @BindView(R.id.root_explanation) lateinit var rootExplanation: ViewGroup
    @BindView(R.id.answersRecyclerView) lateinit var listAnswers: RecyclerView
    @BindView(R.id.textView) lateinit var textQuestion: TextView
    @BindView(R.id.explanationImageView) lateinit var imageExplain: ImageView
    @BindView(R.id.questionImageView) lateinit var imageQuestion: ImageView
    @BindView(R.id.passageTextView) lateinit var textPassage: TextView
    @BindView(R.id.explanationTextView) lateinit var textExplain: TextView
    @BindView(R.id.passageWebView) lateinit var webViewPassage: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_question, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    @OnClick(R.id.passageImageView) fun onPassageImageClicked() {
    }

    @OnClick(R.id.showDetailsButton) fun onShowDetailsClicked() {
    }

    @OnClick(R.id.explanationImageView) fun onExplanationImageClicked() {
    }

    @OnClick(R.id.questionImageView) fun onImageClicked() {
    }
}
