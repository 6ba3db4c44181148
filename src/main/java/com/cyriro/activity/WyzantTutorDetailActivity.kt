/*
 * Shows one tutor's profile, passed in through the intent, in a RecyclerView driven by
 * TutorDetailAdapter. The adapter gets two listeners: the first opens the tutor's web profile
 * through WebNavigator, and the second starts WyzantContactTutorActivity for a result. When that
 * activity returns RESULT_OK, the list scrolls to the top and a confirmation snackbar appears.
 */
package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cyriro.R
import com.cyriro.adapter.TutorDetailAdapter
import com.cyriro.model.Tutor
import com.cyriro.util.WebNavigator

class WyzantTutorDetailActivity : BaseActivity() {

    companion object DetailLauncher {
        /**
         * Built the same way as the contact activity's key, but each class keeps its own private
         * copy.
         */
        private val tutorExtraKey = Tutor::class.java.simpleName + ".records"
        private val requestCode = 1

        fun createIntent(context: Context, tutorRecord: Tutor): Intent {
            return Intent(context, WyzantTutorDetailActivity::class.java).apply {
                putExtra(tutorExtraKey, tutorRecord)
            }
        }
    }

    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.recyclerView) lateinit var recyclerView: RecyclerView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    lateinit var tutor: Tutor
    lateinit var adapter: TutorDetailAdapter
    lateinit var webNavigator: WebNavigator

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_wyzant_tutor_detail)
        ButterKnife.bind(this)

        tutor = intent.getParcelableExtra(tutorExtraKey)
        webNavigator = WebNavigator(this)

        toolbar.setTitle(R.string.profile)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        recyclerView.layoutManager = LinearLayoutManager(this)
        // The two listeners share one interface type, so their order alone decides the roles: the
        // first opens the web profile and the second opens the contact form. Swapping them would
        // still compile.
        adapter =  TutorDetailAdapter(tutor, object : TutorDetailAdapter.Listener {
            override fun onTutorSelected(tutor: Tutor) {
                webNavigator.openTutorProfile(tutor)
            }
        }, object : TutorDetailAdapter.Listener {
            override fun onTutorSelected(tutor: Tutor) {
                val intent = WyzantContactTutorActivity.createIntent(this@WyzantTutorDetailActivity, tutor)
                startActivityForResult(intent, requestCode)
            }
        })
        recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The parameter named requestCode shadows the companion's value, so the companion is named
        // to compare against 1.
        if (requestCode == DetailLauncher.requestCode && resultCode == RESULT_OK) {
            recyclerView.layoutManager?.scrollToPosition(0)
            Snackbar.make(root, "Message sent! Please check your inbox for an invitation to create your own Wyzant account." +
                    " Your tutor will follow up with you soon.", Snackbar.LENGTH_LONG)
                    .apply {
                        // The safe cast leaves maxLines unchanged if the view is missing or is not
                        // a TextView; otherwise up to five lines of the long message are shown.
                        val textView = this.view.findViewById<View>(android.support.design.R.id.snackbar_text) as? TextView
                        textView?.maxLines = 5
                    }
                    .show() }
    }
}
