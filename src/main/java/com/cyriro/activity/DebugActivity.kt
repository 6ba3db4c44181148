package com.cyriro.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R

class DebugActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.text_stuff) lateinit var textStuff: TextView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_debug)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.button_show_all_versions) fun onShowAllVersions() {
    }

    @OnClick(R.id.button_take_exam) fun onTakeExam() {
    }

    @OnClick(R.id.button_delete_app_data) fun onDelete() {
    }

    @OnClick(R.id.button_add_qotd) fun onAddQotd() {
    }

    @OnClick(R.id.button_get_facebook_name) fun onGetFacebookName() {
    }

    @OnClick(R.id.button_trigger_discounted_pricing_in_1_minute) fun onTriggerDiscountPricing() {
    }

    @OnClick(R.id.button_clear_user) fun onClearUser() {
    }

    @OnClick(R.id.button_clear_memory_cache) fun onClearMemoryCache() {
    }

    @OnClick(R.id.button_delete_user) fun onDeleteUser() {
    }

    @OnClick(R.id.button_log_metrics) fun onLogMetrics() {
    }

    @OnClick(R.id.button_sync) fun onSync() {
    }

    @OnClick(R.id.button_get_twitter_name) fun onGetTwitterName() {
    }

    @OnClick(R.id.button_print_user_id) fun onPrintUserId() {
    }

    @OnClick(R.id.button_take_exam_with_pictures) fun onExamOnlyPictures() {
    }

    @OnClick(R.id.button_check_for_update_in_background) fun onCheckForUpdateInBackground() {
    }
}
