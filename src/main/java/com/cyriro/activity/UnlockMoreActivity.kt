package com.cyriro.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R

class UnlockMoreActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.twitterFollowQuestionsAmountAvailableTextView) lateinit var textTwitterFollowQuestionAmount: TextView
    @BindView(R.id.rateUsButton) lateinit var buttonRateUs: View
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.rateUsQuestionsAmountAvailableTextView) lateinit var textRateUsQuestionAmount: TextView
    @BindView(R.id.mentionUsOnFacebookButton) lateinit var buttonMentionOnFacebook: View
    @BindView(R.id.facebookMentionQuestionsAmountAvailableTextView) lateinit var textFacebookMentionQuestionAmount: TextView
    @BindView(R.id.facebookLikesQuestionsAmountAvailableTextView) lateinit var textFacebookLikeQuestionAmount: TextView
    @BindView(R.id.followOnTwitterButton) lateinit var buttonFollowOnTwitter: View
    @BindView(R.id.likeUsOnFacebookButton) lateinit var buttonFacebookLike: View

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_unlock_more)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.rateUsButton) fun onRateButtonClicked() {
    }

    @OnClick(R.id.mentionUsOnFacebookButton) fun onFacebookMentionClicked() {
    }

    @OnClick(R.id.followOnTwitterButton) fun onFollowUsClicked() {
    }

    @OnClick(R.id.likeUsOnFacebookButton) fun onFacebookLikeClicked() {
    }
}
