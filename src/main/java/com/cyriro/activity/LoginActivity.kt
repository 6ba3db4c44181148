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

class LoginActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progress) lateinit var progress: View
    @BindView(R.id.text_input_layout_password) lateinit var textInputLayoutPassword: TextInputLayout
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.text_input_layout_email) lateinit var textInputLayoutEmail: TextInputLayout

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_login)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.button_terms_of_service) fun onTermsOfServiceClicked() {
    }

    @OnClick(R.id.button_twitter) fun onTwitterClicked() {
    }

    @OnClick(R.id.button_privacy_policy) fun onPrivacyPolicyClicked() {
    }

    @OnClick(R.id.button_forgot_password) fun onForgotPasswordClicked() {
    }

    @OnClick(R.id.button_login) fun onLoginClicked() {
    }

    @OnClick(R.id.button_facebook) fun onFacebookClicked() {
    }

    @OnEditorAction(R.id.text_password) fun onPasswordEntered(): Boolean {
        return true
    }
}
