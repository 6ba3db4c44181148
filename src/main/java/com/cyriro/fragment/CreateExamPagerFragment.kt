/*
 * Hosts the two exam-creation pages in a ViewPager with an ink indicator and prev/next buttons.
 * showPage runs on every page change to hide prev on the first page and to label next as start on
 * the last. On start it looks up both child pages, takes the question ids from the settings page
 * and the show-as-I-go choice from the test-mode page, and opens ExamActivity. When there is
 * nothing to ask, it explains why with a snackbar.
 */
package com.cyriro.fragment

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.commit451.inkpageindicator.InkPageIndicator
import com.cyriro.R
import com.cyriro.activity.ExamActivity

/** Creates a practice exam in two pages: the test mode, then the detailed settings; the last page's next starts it. */
class CreateExamPagerFragment : Fragment() {
    @BindView(R.id.nextButton) lateinit var buttonNext: View
    @BindView(R.id.nextButtonTextView) lateinit var textNext: TextView
    @BindView(R.id.prevButton) lateinit var buttonPrev: View
    @BindView(R.id.pager) lateinit var pager: ViewPager
    @BindView(R.id.ink_pager_indicator) lateinit var inkPageIndicator: InkPageIndicator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_create_exam_pager, container, false)
        ButterKnife.bind(this, view)
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount() = 2
            override fun getItem(position: Int) = if (position == 0) CreateExamTestModeFragment() else CreateExamDetailedSettingsFragment()
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage()
        })
        inkPageIndicator.setViewPager(pager)
        buttonPrev.setOnClickListener { pager.currentItem-- }
        // Next only moves the pager until the last page, where it starts the exam instead.
        buttonNext.setOnClickListener { if (isLastPage()) start() else pager.currentItem++ }
        showPage()
        return view
    }

    private fun isLastPage() = pager.currentItem == pager.adapter!!.count - 1

    private fun showPage() {
        buttonPrev.visibility = if (pager.currentItem == 0) View.INVISIBLE else View.VISIBLE
        textNext.setText(if (isLastPage()) R.string.practice_start else R.string.practice_next)
    }

    /**
     * Finds a page among the child fragments the pager adapter created; first() throws if that
     * page has not been created.
     */
    private inline fun <reified T : Fragment> page() = childFragmentManager.fragments.filterIsInstance<T>().first()

    private fun start() {
        val settings = page<CreateExamDetailedSettingsFragment>()
        val ids = settings.questionIds()
        if (ids.isEmpty()) {
            // The reason follows the switch: with flagged-only on, an empty pool means no flagged
            // questions among the available ones.
            val reason = if (settings.switchShowFlaggedQuestions.isChecked) R.string.no_flagged_questions else R.string.no_questions_available
            Snackbar.make(pager, reason, Snackbar.LENGTH_LONG).show()
        } else {
            startActivity(ExamActivity.createIntent(context!!, ids, page<CreateExamTestModeFragment>().buttonShowAsIGo.isChecked))
        }
    }
}
