/*
 * Pages through question items, building one QuestionFragment per position with revealed and
 * explained flags taken from callbacks. It keeps a map of live fragments so the caller can reach
 * the one shown at a position.
 */
package com.cyriro.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.util.SparseArray
import android.view.ViewGroup
import com.cyriro.fragment.QuestionFragment
import com.cyriro.model.QuestionItem

/** One QuestionFragment page per item; [fragment] finds the page on screen to reveal or explain it. */
class QuestionPagerAdapter(fm: FragmentManager, val items: List<QuestionItem>, private val revealed: (Int) -> Boolean,
                           private val explained: (Int) -> Boolean = { false }) : FragmentStatePagerAdapter(fm) {
    // Holds only fragments that are currently instantiated: instantiateItem adds them and
    // destroyItem removes them. fragment therefore gives null for pages outside the pager's kept
    // range.
    private val fragments = SparseArray<QuestionFragment>()

    override fun getCount() = items.size
    // The revealed and explained callbacks are read only when a page is built. Later changes to
    // their answers don't reach a fragment that already exists.
    override fun getItem(position: Int) = QuestionFragment.newInstance(items[position], revealed(position), explained(position))
    // Titles are 1-based, so position 0 shows "1".
    override fun getPageTitle(position: Int) = (position + 1).toString()

    // Also records fragments restored from saved state, because the superclass returns an existing
    // fragment for the position when it already has one.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { fragments.put(position, it as QuestionFragment) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    fun fragment(position: Int): QuestionFragment? = fragments[position]
}
