/*
 * Shows the practice screen as two tabs in a view pager with a tab strip: a practice exam builder
 * and the question of the day. createIntent chooses the starting tab. That choice applies only on
 * a fresh start, so after recreation the restored page stays.
 */
package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R
import com.cyriro.fragment.CreateExamPagerFragment
import com.cyriro.fragment.QuestionOfTheDayFragment
import com.cyriro.view.BlockSwipeViewPager

class PracticeActivity : NavigationActivity() {
    companion object {
        /**
         * These values are also the pager positions, and the tab order below relies on that.
         */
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
        toolbar.setTitle(R.string.practice)
        setUpDrawer(toolbar)
        val titles = intArrayOf(R.string.tab_practice_exam, R.string.tab_question_of_the_day)
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // a position, so restored fragments are reused.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = titles.size
            // Any position other than TAB_EXAM gets the daily question fragment.
            override fun getItem(position: Int) = if (position == TAB_EXAM) CreateExamPagerFragment() else QuestionOfTheDayFragment()
            override fun getPageTitle(position: Int) = getString(titles[position])
        }
        tabLayout.setupWithViewPager(viewPager)
        // ViewPager clamps out-of-range positions, so a bad extra lands on the first or last tab.
        if (savedInstanceState == null) viewPager.currentItem = intent.getIntExtra(EXTRA_TAB, TAB_EXAM)
    }
}
