package com.cyriro.activity

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.commit451.inkpageindicator.InkPageIndicator
import com.cyriro.R

class UpgradeActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.view_pager) lateinit var viewPager: ViewPager
    @BindView(R.id.titleTextView) lateinit var titleTextView: TextView
    @BindView(R.id.oneTimePaymentTextView) lateinit var textOneTimePayment: TextView
    @BindView(R.id.ink_pager_indicator) lateinit var inkPageIndicator: InkPageIndicator

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_upgrade)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.button_purchase) fun onPurchaseUpgradeClicked() {
    }
}
