/*
 * Lists every subject in the question bank, showing how many of its available questions were last
 * answered right and its readiness percent. The list can be sorted by name or by score.
 * subjectRows builds the rows from the app's available questions and stored exams. subjectAdapter
 * is an extension, so any BaseActivity can use it, and it binds the rows to SubjectViewHolder. The
 * activity reloads on pull-to-refresh and whenever the sort toggle changes.
 */
package com.cyriro.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.App
import com.cyriro.R
import com.cyriro.data.Rules
import com.cyriro.data.Subject
import com.cyriro.view.RowAdapter
import com.cyriro.viewholder.SubjectViewHolder
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout

/** A subject's available questions, those last answered right, and its readiness. */
class SubjectRow(val subject: Subject, val correct: Int, val total: Int, val percent: Int?)

/**
 * The correct set is computed once, then counted per subject. correct is the subject's available
 * questions whose id is in that set, and total is all of its available questions. For example, a
 * subject with 10 available questions, 4 of them in the set, gives correct 4 and total 10.
 */
fun subjectRows(): List<SubjectRow> = App.instance().run {
    val available = availableQuestions()
    val correct = Rules.correct(progressStore().exams())
    questionBank().subjects.map { s ->
        SubjectRow(s, available.count { it.subject == s.id && it.id in correct }, available.count { it.subject == s.id }, Rules.readiness(s.id, available, correct))
    }
}

/**
 * The secondary text reads as correct of total. The app's pass mark is passed to the holder along
 * with the row's percent, which may be null.
 */
fun BaseActivity.subjectAdapter(onClick: ((SubjectRow) -> Unit)? = null) = RowAdapter<SubjectRow, SubjectViewHolder>(SubjectViewHolder::create, { holder, row ->
    holder.bind(row.subject.name, row.percent, getString(R.string.progress_of_correct, row.correct, row.total), App.instance().passMark())
}, onClick)

class SubjectProgressActivity : BaseActivity() {
    @BindView(R.id.list) lateinit var list: RecyclerView
    @BindView(R.id.toggle_sort) lateinit var toggleSort: ToggleButtonLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout

    // false means sort by name and true means sort by score. Only the toggle listener sets it,
    // just before calling load.
    private var byScore = false
    // Tapping a row opens the detail screen for that row's subject id.
    private val adapter = subjectAdapter { startActivity(SubjectProgressDetailsActivity.createIntent(this, it.subject.id)) }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_subject_progress)
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.subject_progress))
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener { load() }
        toggleSort.addToggle(R.id.sort_by_name, getString(R.string.progress_by_name))
        toggleSort.addToggle(R.id.sort_by_score, getString(R.string.progress_by_score))
        // Only a toggle becoming selected triggers a reload, so deselection events cause no extra
        // load.
        toggleSort.setOnToggledListener { id, selected ->
            if (selected) {
                byScore = id == R.id.sort_by_score
                load()
            }
        }
        // Starts in name order. No other call in onCreateContent runs load, so the first fill of
        // the list depends on this selection reaching the listener.
        toggleSort.setToggled(R.id.sort_by_name, true)
    }

    private fun load() {
        // sortByScore receives the flag plus two keys: the name, and the percent, which can be
        // null.
        adapter.items = Rules.sortByScore(subjectRows(), byScore, { it.subject.name }, { it.percent })
        // Clears the spinner after both pull-to-refresh and toggle-driven loads.
        swipeRefreshLayout.isRefreshing = false
    }
}
