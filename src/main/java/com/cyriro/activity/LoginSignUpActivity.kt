package com.cyriro.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R

class LoginSignUpActivity : BaseActivity() {
    @BindView(R.id.button_continue_without_logging_in) lateinit var buttonContinueWithoutLoggingIn: View
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progress) lateinit var progress: View
    @BindView(R.id.root) lateinit var root: ViewGroup

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_login_sign_up)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.button_continue_without_logging_in) fun onContinueWithoutLoggingIn() {
    }

    @OnClick(R.id.button_sign_up) fun onSignUpActivity() {
    }

    @OnClick(R.id.button_login) fun onLoginClick() {
    }
}
