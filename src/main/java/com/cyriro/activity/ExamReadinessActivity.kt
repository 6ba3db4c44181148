/*
 * Shows one row per subject with the user's exam readiness, and reloads the rows when the activity
 * is created and on each pull-to-refresh. load() builds the rows and checks whether any exam
 * exists, both on an io thread, then returns to the main thread to fill the adapter and toggle the
 * views. The rows appear only once an exam exists; otherwise the empty text shows. The tutor
 * prompt appears only when some subject's percent is below the pass mark. The two buttons open a
 * help web page or the tutor screen.
 */
package com.cyriro.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExamReadinessActivity : NavigationActivity() {
    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.text_empty) lateinit var textEmpty: TextView
    @BindView(R.id.progress) lateinit var progress: View
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.list) lateinit var list: RecyclerView
    @BindView(R.id.root_find_tutor) lateinit var rootFindTutor: ViewGroup
    @BindView(R.id.root) lateinit var root: ViewGroup

    /**
     * Created once for the activity's lifetime and attached to the list in onCreateContent; each
     * load() replaces its items rather than building a new adapter.
     */
    private val adapter = subjectAdapter()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_readiness)
        ButterKnife.bind(this)
        toolbar.setTitle(R.string.exam_readiness)
        setUpDrawer(toolbar)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        progress.visibility = View.VISIBLE
        // The rows and the started flag come from one callable, so both describe the same moment.
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        Single.fromCallable { subjectRows() to App.instance().progressStore().exams().isNotEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { (rows, started) ->
                    progress.visibility = View.GONE
                    // This stops the pull-to-refresh spinner on every load, including the first
                    // one, which was not started by a swipe.
                    swipeRefreshLayout.isRefreshing = false
                    textEmpty.visibility = if (started) View.GONE else View.VISIBLE
                    // Rows are dropped when no exam is started, even if subjectRows() returned
                    // some.
                    adapter.items = if (started) rows else emptyList()
                    // Subjects with a null percent are skipped. With a pass mark of 70 and
                    // percents 80, null and 65, only 65 qualifies, so the tutor prompt shows.
                    val below = started && rows.any { it.percent != null && it.percent < App.instance().passMark() }
                    rootFindTutor.visibility = if (below) View.VISIBLE else View.GONE
                }
    }

    @OnClick(R.id.button_helpful_information) fun onHelpfulInformationClicked() {
        WebNavigator(this).openHelpfulInformation()
    }

    @OnClick(R.id.button_find_your_tutor) fun onFindYourTutorClicked() {
        startActivity(WyzantTutorActivity.createIntent(this))
    }
}
