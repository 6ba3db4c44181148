/*
 * Entry screen offering sign-up, log-in, or continuing without an account. If a user already
 * exists, it goes straight to the dashboard and finishes itself. Continuing anonymously goes
 * through the shared signIn helper, so on success the back stack is cleared to the dashboard.
 */
package com.cyriro.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R

class LoginSignUpActivity : BaseActivity() {
    @BindView(R.id.button_continue_without_logging_in) lateinit var buttonContinueWithoutLoggingIn: View
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progress) lateinit var progress: View
    @BindView(R.id.root) lateinit var root: ViewGroup

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_login_sign_up)
        ButterKnife.bind(this)
        toolbar.setTitle(R.string.app_name)
        // This check runs after binding, so the layout is inflated even when the screen leaves at
        // once.
        if (App.instance().userManager().currentUser() != null) {
            startActivity(Intent(this, DashboardActivity::class.java))
            // Finishing keeps this screen off the back stack below the dashboard.
            finish()
        }
    }

    @OnClick(R.id.button_continue_without_logging_in) fun onContinueWithoutLoggingIn() {
        // A SignInException from continueAnonymously is shown as a Snackbar on root.
        signIn(progress, root) { App.instance().userManager().continueAnonymously() }
    }

    @OnClick(R.id.button_sign_up) fun onSignUpActivity() {
        startActivity(Intent(this, SignUpActivity::class.java))
    }

    @OnClick(R.id.button_login) fun onLoginClick() {
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
