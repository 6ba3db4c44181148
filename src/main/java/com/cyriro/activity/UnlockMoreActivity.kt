/*
 * Lists four social actions that each grant bonus questions once. Tapping an action's button opens
 * its web page, and each label shows either the bonus amount or that it was unlocked. The unlocks
 * map ties each key to a bonus integer resource, a URL string resource and a label. The same key
 * builds the settings flag "unlocked.<key>" that records the credit, and both unlock and
 * showAmount read that flag.
 */
package com.cyriro.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R
import com.cyriro.util.WebNavigator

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

    /**
     * amount and url hold resource ids, not values. They are resolved with getInteger and
     * getString each time they are used.
     */
    private class Unlock(val amount: Int, val url: Int, val text: TextView)

    /**
     * Lazy because the TextView fields are bound only in onCreateContent. Building the map during
     * construction would read uninitialised lateinit fields and throw.
     */
    private val unlocks by lazy { mapOf(
            "rate" to Unlock(R.integer.bonus_rate_us, R.string.rate_us_url, textRateUsQuestionAmount),
            "facebook_like" to Unlock(R.integer.bonus_facebook_like, R.string.facebook_like_url, textFacebookLikeQuestionAmount),
            "facebook_mention" to Unlock(R.integer.bonus_facebook_mention, R.string.facebook_mention_url, textFacebookMentionQuestionAmount),
            "twitter_follow" to Unlock(R.integer.bonus_twitter_follow, R.string.twitter_follow_url, textTwitterFollowQuestionAmount)) }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_unlock_more)
        ButterKnife.bind(this)

        setUpBackToolbar(toolbar, getString(R.string.unlock_more))
        // Fills every label from the saved flags, so already-claimed actions open showing the
        // unlocked text.
        unlocks.keys.forEach { showAmount(it) }
    }

    @OnClick(R.id.rateUsButton) fun onRateButtonClicked() = unlock("rate")

    @OnClick(R.id.mentionUsOnFacebookButton) fun onFacebookMentionClicked() = unlock("facebook_mention")

    @OnClick(R.id.followOnTwitterButton) fun onFollowUsClicked() = unlock("twitter_follow")

    @OnClick(R.id.likeUsOnFacebookButton) fun onFacebookLikeClicked() = unlock("facebook_like")

    /** Opens the action's page and credits its bonus questions the first time only. */
    private fun unlock(key: String) {
        // getValue throws for a key missing from the map. The only callers are the four click
        // handlers, each passing a listed key.
        val unlock = unlocks.getValue(key)
        WebNavigator(this).open(getString(unlock.url))
        val settings = App.instance().settings()
        // The bonus is added to the stored total before the flag is set, and the flag key is the
        // same string showAmount checks.
        if (!settings.isSet("unlocked.$key")) {
            settings.bonusQuestions += resources.getInteger(unlock.amount)
            settings.set("unlocked.$key")
        }
        // Refreshes only this action's label so that it switches to the unlocked text.
        showAmount(key)
    }

    private fun showAmount(key: String) = unlocks.getValue(key).let {
        // Both strings take the bonus amount as their format argument.
        it.text.text = getString(if (App.instance().settings().isSet("unlocked.$key")) R.string.bonus_unlocked else R.string.bonus_questions,
                resources.getInteger(it.amount))
    }
}
