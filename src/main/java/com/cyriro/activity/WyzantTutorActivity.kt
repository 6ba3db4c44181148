/*
 * Lists tutors fetched from the app's tutor messenger in a RecyclerView and opens the detail
 * screen for a tapped tutor. loadTutors runs at creation, on pull-to-refresh and from the retry
 * action. Each run hides the empty-state text and shows the refresh spinner. The fetch runs on the
 * io scheduler and its result arrives on the main thread. Success fills the adapter and shows the
 * empty text for an empty list; an error stops the spinner and shows a snackbar with a retry
 * action.
 */
package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.App
import com.cyriro.R
import com.cyriro.adapter.ListDividerDecoration
import com.cyriro.adapter.TutorListAdapter
import com.cyriro.data.TutorListCallback
import com.cyriro.model.Tutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WyzantTutorActivity : BaseActivity() {
    companion object TutorListLauncher {
        fun createIntent(context: Context): Intent {
            return Intent(context, WyzantTutorActivity::class.java)
        }
    }

    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.emptyWyzantTextView) lateinit var emptyWyzantTextView: TextView
    @BindView(R.id.recyclerView) lateinit var recyclerView: RecyclerView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.swipeRefreshLayout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var adapter: TutorListAdapter

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_wyzant_tutor)
        ButterKnife.bind(this)

        toolbar.setTitle(R.string.find_your_tutor)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        swipeRefreshLayout.setOnRefreshListener {
            // The cache is cleared before the fetch is issued, so a refresh does not go through
            // the cached state that a normal load uses.
            App.instance().tutorMessenger().clearCache()
            loadTutors()
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(ListDividerDecoration(this))
        adapter = TutorListAdapter(object : TutorListAdapter.Listener {
            override fun onTutorClicked(tutor: Tutor) {
                val intent = WyzantTutorDetailActivity.createIntent(this@WyzantTutorActivity, tutor)
                startActivity(intent)
            }
        })
        recyclerView.adapter = adapter

        loadTutors()
    }

    private fun loadTutors() {
        // Hidden during loading so an earlier empty-state message does not stay visible next to
        // the spinner.
        emptyWyzantTextView.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = true

        App.instance().tutorMessenger().fetchTutors()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : TutorListCallback<ArrayList<Tutor>>() {
                    override fun onSuccess(tutorRecords: ArrayList<Tutor>) {
                        swipeRefreshLayout.isRefreshing = false
                        // The empty text is shown only when the fetch succeeds with zero tutors;
                        // an error leaves it hidden.
                        emptyWyzantTextView.visibility = if (tutorRecords.isEmpty()) View.VISIBLE else View.GONE

                        // The adapter gets the new list on each success, including an empty one.
                        adapter.setTutors(tutorRecords)
                    }

                    override fun onError(throwable: Throwable) {
                        Log.e("cyriro", throwable.message, throwable)

                        swipeRefreshLayout.isRefreshing = false

                        // LENGTH_INDEFINITE keeps the message up until it is dismissed or retried;
                        // retry calls loadTutors again, which restarts the spinner.
                        Snackbar.make(root, R.string.unable_to_find_tutors, Snackbar.LENGTH_INDEFINITE)
                                .setAction(R.string.retry, { loadTutors() })
                                .show()
                    }
                })
    }
}
