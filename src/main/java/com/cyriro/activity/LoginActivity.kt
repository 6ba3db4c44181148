/*
 * Provides email/password and social sign-in, plus two top-level helpers that other sign-in
 * screens also call. credentials checks the two input layouts and writes any errors into them.
 * signIn runs a blocking user manager call between showing and hiding a progress view. Each
 * sign-in button passes its own provider call to signIn. The keyboard action on the password field
 * takes the same path as the login button, so validation always runs before logIn.
 */
package com.cyriro.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.Toolbar
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnEditorAction
import com.cyriro.App
import com.cyriro.R
import com.cyriro.stub.SignInException
import com.cyriro.util.WebNavigator

/** The email and password when both pass the checks, else null with the faults shown on their layouts. */
internal fun Activity.credentials(email: TextInputLayout, password: TextInputLayout): Pair<String, String>? {
    // The !! throws if a layout does not wrap an EditText. The email is trimmed but the password
    // is not, so spaces in the password count toward its length.
    val address = email.editText!!.text.toString().trim()
    val secret = password.editText!!.text.toString()
    // Both errors are set before the result is decided, so the user sees every fault at once
    // rather than one per attempt.
    email.error = if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) null else getString(R.string.error_invalid_email)
    // The same resource value is both the threshold and the number shown. With a minimum of 6,
    // "abc12" (length 5) fails and the message states 6.
    password.error = if (secret.length >= resources.getInteger(R.integer.min_password_length)) null
            else getString(R.string.error_short_password, resources.getInteger(R.integer.min_password_length))
    // The address returned is the trimmed one.
    return if (email.error == null && password.error == null) address to secret else null
}

/** Runs a sign-in call with [progress] shown: success opens the dashboard on a fresh back stack, failure shows the service's message. */
internal fun Activity.signIn(progress: View, root: View, call: () -> Unit) {
    progress.visibility = View.VISIBLE
    try {
        // The call runs on the caller's thread, the main thread for these click handlers. Only
        // SignInException is caught; any other exception propagates after finally hides the
        // progress view.
        call()
        // NEW_TASK with CLEAR_TASK removes the login screens, so Back from the dashboard does not
        // return to them.
        startActivity(Intent(this, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    } catch (e: SignInException) {
        Snackbar.make(root, e.message.toString(), Snackbar.LENGTH_LONG).show()
    } finally {
        progress.visibility = View.GONE
    }
}

class LoginActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progress) lateinit var progress: View
    @BindView(R.id.text_input_layout_password) lateinit var textInputLayoutPassword: TextInputLayout
    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.text_input_layout_email) lateinit var textInputLayoutEmail: TextInputLayout

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_login)
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.log_in))
    }

    @OnClick(R.id.button_terms_of_service) fun onTermsOfServiceClicked() {
        WebNavigator(this).openTermsOfService()
    }

    @OnClick(R.id.button_twitter) fun onTwitterClicked() {
        signIn(progress, root) { App.instance().userManager().logInWithTwitter() }
    }

    @OnClick(R.id.button_privacy_policy) fun onPrivacyPolicyClicked() {
        WebNavigator(this).openPrivacyPolicy()
    }

    @OnClick(R.id.button_forgot_password) fun onForgotPasswordClicked() {
        startActivity(Intent(this, ResetPasswordActivity::class.java))
    }

    @OnClick(R.id.button_login) fun onLoginClicked() {
        // An invalid form returns here. Its errors are already shown by credentials.
        val (email, password) = credentials(textInputLayoutEmail, textInputLayoutPassword) ?: return
        signIn(progress, root) { App.instance().userManager().logIn(email, password) }
    }

    @OnClick(R.id.button_facebook) fun onFacebookClicked() {
        signIn(progress, root) { App.instance().userManager().logInWithFacebook() }
    }

    @OnEditorAction(R.id.text_password) fun onPasswordEntered(): Boolean {
        onLoginClicked()
        // Returning true consumes the editor action.
        return true
    }
}
