package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R
import com.cyriro.view.BlockSwipeViewPager

class PracticeActivity : NavigationActivity() {
    companion object {
        const val TAB_EXAM = 0
        const val TAB_DAILY = 1
        const val EXTRA_TAB = "tab"

        fun createIntent(context: Context, tab: Int) = Intent(context, PracticeActivity::class.java).putExtra(EXTRA_TAB, tab)
    }

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tabs) lateinit var tabLayout: TabLayout
    @BindView(R.id.viewPager) lateinit var viewPager: BlockSwipeViewPager

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_practice)
        ButterKnife.bind(this)
        setUpDrawer(toolbar)
    }
}
