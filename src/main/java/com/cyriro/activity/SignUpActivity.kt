/*
 * Sign-up screen with three routes: email and password, Facebook, and Twitter. Each route hands a
 * user-manager call to the inherited signIn, together with the progress view and root layout. It
 * also has links to the login screen and to the privacy and terms pages.
 */
package com.cyriro.activity

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnEditorAction
import com.cyriro.App
import com.cyriro.R
import com.cyriro.util.WebNavigator

class SignUpActivity : BaseActivity() {
    @BindView(R.id.text_input_layout_email) lateinit var textInputLayoutEmail: TextInputLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.text_input_layout_password) lateinit var textInputLayoutPassword: TextInputLayout
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.progress) lateinit var progress: View

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_sign_up)
        // Binding has to come after setContentView, so that the @BindView fields and @OnClick
        // handlers find their views. These fields are lateinit, so touching one before this line
        // throws.
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.sign_up))
    }

    @OnClick(R.id.button_facebook) fun onFacebookClicked() {
        signIn(progress, root) { App.instance().userManager().logInWithFacebook() }
    }

    @OnClick(R.id.button_already_have_account) fun onAlreadyHaveAccount() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    @OnClick(R.id.button_login) fun onLoginClicked() {
        // When credentials gives null, the handler returns early and nothing is submitted.
        // Otherwise the pair is destructured into email and password for signUp.
        val (email, password) = credentials(textInputLayoutEmail, textInputLayoutPassword) ?: return
        signIn(progress, root) { App.instance().userManager().signUp(email, password) }
    }

    @OnClick(R.id.button_twitter) fun onTwitterClicked() {
        signIn(progress, root) { App.instance().userManager().logInWithTwitter() }
    }

    @OnClick(R.id.button_privacy_policy) fun onPrivacyPolicyClicked() {
        WebNavigator(this).openPrivacyPolicy()
    }

    @OnClick(R.id.button_terms_of_service) fun onTermsOfServiceClicked() {
        WebNavigator(this).openTermsOfService()
    }

    /**
     * The keyboard action on the password field submits just like the sign-up button. Returning
     * true tells the framework the action was handled.
     */
    @OnEditorAction(R.id.text_password) fun onPasswordEntered(): Boolean {
        onLoginClicked()
        return true
    }
}
