/*
 * Presents the upgrade offer: a pager of text pages with a title above that follows the selected
 * page, the one-time price line and a purchase button. Page texts and titles come from two
 * parallel string arrays. The pager's count is the size of the texts array, and the ink indicator
 * tracks the same pager. The price line uses the discounted wording while Rules reports the stored
 * discount as active at the current time.
 */
package com.cyriro.activity

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.commit451.inkpageindicator.InkPageIndicator
import com.cyriro.App
import com.cyriro.R
import com.cyriro.data.Rules

class UpgradeActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.view_pager) lateinit var viewPager: ViewPager
    @BindView(R.id.titleTextView) lateinit var titleTextView: TextView
    @BindView(R.id.oneTimePaymentTextView) lateinit var textOneTimePayment: TextView
    @BindView(R.id.ink_pager_indicator) lateinit var inkPageIndicator: InkPageIndicator

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_upgrade)
        ButterKnife.bind(this)

        setUpBackToolbar(toolbar, getString(R.string.upgrade))

        // Titles are looked up by page position, so this array needs at least as many entries as
        // texts, or onPageSelected and the line setting page 0 throw.
        val titles = resources.getStringArray(R.array.upgrade_page_titles)
        val texts = resources.getStringArray(R.array.upgrade_page_texts)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = texts.size
            // instantiateItem returns the TextView itself as the page key, so a view matches its
            // page only by identity.
            override fun isViewFromObject(view: View, page: Any) = view === page
            override fun instantiateItem(container: ViewGroup, position: Int) = TextView(this@UpgradeActivity).also {
                it.text = texts[position]
                // Padding is given in raw pixels, not dp.
                it.setPadding(32, 32, 32, 32)
                container.addView(it)
            }
            // Removes the same view that instantiateItem added for this page.
            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                titleTextView.text = titles[position]
            }
        })
        inkPageIndicator.setViewPager(viewPager)
        // Set directly because onPageSelected is not called for the page shown at start.
        titleTextView.text = titles[0]

        val price = getString(R.string.upgrade_price)
        // The discount check takes the stored discount start and the current time in milliseconds.
        // The discounted text is formatted with the discounted price first, then the regular
        // price.
        textOneTimePayment.text = if (Rules.discountActive(App.instance().settings().discountStart, System.currentTimeMillis()))
            getString(R.string.one_time_payment_discounted, getString(R.string.upgrade_discounted_price), price)
        else getString(R.string.one_time_payment, price)
    }

    @OnClick(R.id.button_purchase) fun onPurchaseUpgradeClicked() {
        // purchase returns a Boolean on this thread. true shows a toast and closes the screen,
        // while false leaves the screen open with a snackbar.
        if (App.instance().billing().purchase()) {
            Toast.makeText(this, R.string.upgrade_complete, Toast.LENGTH_LONG).show()
            finish()
        } else {
            Snackbar.make(viewPager, R.string.purchase_not_completed, Snackbar.LENGTH_LONG).show()
        }
    }
}
