package com.cyriro.activity

import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnEditorAction
import com.cyriro.R

class ResetPasswordActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progress) lateinit var progress: View
    @BindView(R.id.text_input_layout_email) lateinit var textInputLayoutEmail: TextInputLayout
    @BindView(R.id.root) lateinit var root: ViewGroup

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reset_password)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.button_send_reset_link) fun onResetClicked() {
    }

    @OnEditorAction(R.id.text_email) fun onResetEntered(): Boolean {
        return true
    }
}
