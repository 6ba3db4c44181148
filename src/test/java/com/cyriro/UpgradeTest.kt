/*
 * Checks the upgrade and unlock-more screens and the billing stub through the shared App. The
 * upgrade screen must page through its titles with the dot indicator kept in step, show its price
 * with any running discount, and refuse a purchase unless setOwnedForTest has marked it owned. The
 * unlock screen must credit each bonus action once, however often it is tapped, while capping the
 * available questions at the bank size. Assertions read settings and question counts straight from
 * the App, since the screens write them there.
 */
package com.cyriro

import android.widget.TextView
import com.cyriro.activity.UnlockMoreActivity
import com.cyriro.activity.UpgradeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    private val app get() = App.instance()
    /**
     * Each call builds a new upgrade screen, so it reads the settings as they stand at that
     * moment.
     */
    private fun upgrade() = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()

    @Test fun pagesThroughAndPurchaseIsRefused() {
        val activity = upgrade()
        val titles = activity.resources.getStringArray(R.array.upgrade_page_titles)
        // The indicator shows one dot per title page.
        assertEquals(titles.size, activity.inkPageIndicator.pageCount)
        titles.forEachIndexed { i, title ->
            activity.viewPager.currentItem = i
            assertEquals(title, activity.titleTextView.text.toString())
            assertEquals(i, activity.inkPageIndicator.currentPage)
        }
        assertEquals("One-time payment: " + activity.getString(R.string.upgrade_price), activity.textOneTimePayment.text.toString())
        // The purchase is refused, so a Snackbar shows the not-completed text while the user stays
        // non-premium and the screen stays open.
        click(activity.findViewById(R.id.button_purchase))
        assertEquals(activity.getString(R.string.purchase_not_completed),
                activity.findViewById<TextView>(android.support.design.R.id.snackbar_text).text.toString())
        assertFalse(app.isPremium())
        assertFalse(activity.isFinishing)
    }

    @Test fun discountedPriceShowsOnlyWhileTheDiscountRuns() {
        val discounted = app.getString(R.string.upgrade_discounted_price)
        // A discount that starts a minute from now must not show, while one that began a second
        // ago must.
        app.settings().discountStart = System.currentTimeMillis() + 60_000
        assertFalse(upgrade().textOneTimePayment.text.contains(discounted))
        app.settings().discountStart = System.currentTimeMillis() - 1000
        assertTrue(upgrade().textOneTimePayment.text.contains(discounted))
    }

    @Test fun eachActionOpensItsPageAndCreditsItsBonusOnce() {
        val activity = Robolectric.buildActivity(UnlockMoreActivity::class.java).setup().get()
        // Before any bonus, exactly the free count of questions is available.
        val free = activity.resources.getInteger(R.integer.free_question_count)
        val bank = app.questionBank().questions.size
        assertEquals(free, app.availableQuestions().size)
        var bonus = 0
        with(activity) { listOf(
                Triple(buttonRateUs, textRateUsQuestionAmount, R.integer.bonus_rate_us to R.string.rate_us_url),
                Triple(buttonFacebookLike, textFacebookLikeQuestionAmount, R.integer.bonus_facebook_like to R.string.facebook_like_url),
                Triple(buttonMentionOnFacebook, textFacebookMentionQuestionAmount, R.integer.bonus_facebook_mention to R.string.facebook_mention_url),
                Triple(buttonFollowOnTwitter, textTwitterFollowQuestionAmount, R.integer.bonus_twitter_follow to R.string.twitter_follow_url)) }
                .forEach { (button, text, res) ->
                    val amount = activity.resources.getInteger(res.first)
                    assertEquals("+$amount questions", text.text.toString())
                    bonus += amount
                    // The bonus is added once per action, before its taps, so the second tap must
                    // open the page again without crediting it twice.
                    repeat(2) {
                        click(button)
                        assertEquals(activity.getString(res.second), shadowOf(activity).nextStartedActivity.dataString)
                        assertEquals(bonus, app.settings().bonusQuestions)
                        // Available questions grow by the bonus but are capped by the bank size;
                        // for example, a free count of 10 plus a bonus of 15 with a bank of 20
                        // gives 20.
                        assertEquals(minOf(bank, free + bonus), app.availableQuestions().size)
                        assertEquals("Unlocked: +$amount questions", text.text.toString())
                    }
                }
    }

    @Test fun onlyTheTestsOwnCallMakesTheUserPremium() {
        // restore answers false while nothing owns the upgrade.
        assertFalse(app.billing().restore())
        assertFalse(app.isPremium())
        // Marks the upgrade owned through the billing stub, so the purchase below succeeds.
        app.billing().setOwnedForTest(true)
        val activity = upgrade()
        click(activity.findViewById(R.id.button_purchase))
        assertTrue(app.isPremium())
        // A successful purchase finishes the screen with a toast and unlocks the whole bank.
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.upgrade_complete), ShadowToast.getTextOfLatestToast())
        assertEquals(app.questionBank().questions.size, app.availableQuestions().size)
    }
}
