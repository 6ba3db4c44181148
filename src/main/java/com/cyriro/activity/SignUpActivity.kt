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

class SignUpActivity : BaseActivity() {
    @BindView(R.id.text_input_layout_email) lateinit var textInputLayoutEmail: TextInputLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.text_input_layout_password) lateinit var textInputLayoutPassword: TextInputLayout
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.progress) lateinit var progress: View

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_sign_up)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.button_facebook) fun onFacebookClicked() {
    }

    @OnClick(R.id.button_already_have_account) fun onAlreadyHaveAccount() {
    }

    @OnClick(R.id.button_login) fun onLoginClicked() {
    }

    @OnClick(R.id.button_twitter) fun onTwitterClicked() {
    }

    @OnClick(R.id.button_privacy_policy) fun onPrivacyPolicyClicked() {
    }

    @OnClick(R.id.button_terms_of_service) fun onTermsOfServiceClicked() {
    }

    @OnEditorAction(R.id.text_password) fun onPasswordEntered(): Boolean {
        return true
    }
}
