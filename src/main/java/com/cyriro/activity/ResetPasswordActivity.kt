/*
 * Asks the user manager to send a password reset for the typed email. The call runs on the main
 * thread inside the click. On success, the field error is cleared and the returned message shows
 * in a Snackbar. A SignInException puts its message on the email field instead. The keyboard
 * action on the email field takes the same path as the button.
 */
package com.cyriro.activity

import android.os.Bundle
import android.support.design.widget.Snackbar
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
import com.cyriro.stub.SignInException

class ResetPasswordActivity : BaseActivity() {
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progress) lateinit var progress: View
    @BindView(R.id.text_input_layout_email) lateinit var textInputLayoutEmail: TextInputLayout
    @BindView(R.id.root) lateinit var root: ViewGroup

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reset_password)
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.reset_password))
    }

    @OnClick(R.id.button_send_reset_link) fun onResetClicked() {
        progress.visibility = View.VISIBLE
        try {
            // The email is trimmed, but no local format check is made here; any rejection arrives
            // as a SignInException.
            val message = App.instance().userManager().resetPassword(textInputLayoutEmail.editText!!.text.toString().trim())
            textInputLayoutEmail.error = null
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
        } catch (e: SignInException) {
            textInputLayoutEmail.error = e.message
        } finally {
            // Runs on both paths, so the progress view never stays visible after the click.
            progress.visibility = View.GONE
        }
    }

    @OnEditorAction(R.id.text_email) fun onResetEntered(): Boolean {
        onResetClicked()
        return true
    }
}
