/*
 * Collects a first name, last name, email and zip code for one tutor and sends them through the
 * app's tutor messenger. The launcher puts the tutor into the intent, and onCreateContent reads it
 * back, fills the name and email from the current user and focuses the first empty field. A button
 * click and the zip code field's editor action both call submitRequest. It validates the form,
 * blocks repeat sends with the sending flag and shows a progress dialog that cannot be cancelled.
 * On success it returns RESULT_OK and finishes; on failure it shows a snackbar.
 */
package com.cyriro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.util.Patterns
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnEditorAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.cyriro.App
import com.cyriro.R
import com.cyriro.model.Tutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WyzantContactTutorActivity : BaseActivity() {

    companion object ContactLauncher {
        /**
         * The same private key is used to write the extra in createIntent and to read it in
         * onCreateContent, so the two always match.
         */
        private val extraKey = Tutor::class.java.simpleName + ".records"

        fun createIntent(context: Context, tutorRecord: Tutor): Intent {
            return Intent(context, WyzantContactTutorActivity::class.java).apply {
                putExtra(extraKey, tutorRecord)
            }
        }
    }

    @BindView(R.id.root) lateinit var root: ViewGroup
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.firstNameEditText) lateinit var firstNameEditText: EditText
    @BindView(R.id.lastNameEditText) lateinit var lastNameEditText: EditText
    @BindView(R.id.emailAddressEditText) lateinit var emailAddressEditText: EditText
    @BindView(R.id.zipCodeEditText) lateinit var zipCodeEditText: EditText
    @BindView(R.id.button) lateinit var button: Button
    /**
     * Set in onCreateContent from the launching intent, so the activity must be started with an
     * intent built by createIntent.
     */
    lateinit var tutor: Tutor
    /**
     * True only while a contact request is in flight, so a second tap or editor action cannot
     * start another request; the subscribe callback clears it.
     */
    private var sending = false
    private var progressDialog: MaterialDialog? = null

    @OnClick(R.id.button) fun onButtonClicked() {
        submitRequest()
    }

    /**
     * Returning true consumes the keyboard action after the submit attempt.
     */
    @OnEditorAction(R.id.zipCodeEditText)
    fun onZipCodeEntered() : Boolean {
        submitRequest()
        return true
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_wyzant_contact_tutor)
        ButterKnife.bind(this)

        tutor = intent.getParcelableExtra(extraKey)

        toolbar.setTitle(R.string.send_message)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        sending = false

        prefillFields()
    }

    private fun prefillFields() {
        // currentUser may be null, in which case each field falls back to an empty string.
        App.instance().userManager().currentUser().apply {
            firstNameEditText.setText(this?.firstName()?: "", TextView.BufferType.EDITABLE)
            lastNameEditText.setText(this?.lastName()?: "", TextView.BufferType.EDITABLE)
            emailAddressEditText.setText(this?.email()?: "", TextView.BufferType.EDITABLE)
        }

        when {
            // Fields are checked in form order and the first empty one gets focus. For example, a
            // user with both names but no email gets the email field focused; if all three are
            // filled, the zip code field gets it.
            firstNameEditText.text.toString().isEmpty() -> firstNameEditText.requestFocus()
            lastNameEditText.text.toString().isEmpty() -> lastNameEditText.requestFocus()
            emailAddressEditText.text.toString().isEmpty() -> emailAddressEditText.requestFocus()
            else -> zipCodeEditText.requestFocus()
        }
    }

    /**
     * Checks run in form order and stop at the first failure, so only one message is shown.
     * isBlank means a name of only spaces fails here, even though prefillFields treats it as
     * filled.
     */
    private fun validateForm(): Boolean {
        var message: String? = null

        if (firstNameEditText.text.toString().isBlank())
            message = "First name field required. Please update it and try again."
        else if (lastNameEditText.text.toString().isBlank())
            message = "Last name field required. Please update it and try again."
        else if (!isValidEmail(emailAddressEditText.text.toString()))
            message = "A valid email address is required. Please update it and try again."
        else if (zipCodeEditText.text.toString().length < 5)
            message = "A valid zip code is required. Please update it and try again."

        return if (message != null) {
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
            false
        } else {
            true
        }
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun showProgressDialog() {
        // Any dialog already held is dismissed first, so replacing the reference cannot leave an
        // older dialog on screen.
        dismissProgress()

        progressDialog = MaterialDialog.Builder(this)
                .title("Contacting your tutor")
                .content("Please wait...")
                .theme(Theme.LIGHT)
                .progress(true, -1)
                .cancelable(false)
                .show()
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
    }

    private fun submitRequest() {
        // Validation runs before the sending check, so an invalid form still shows its snackbar
        // while a request is in flight.
        if (validateForm() && !sending) {
            sending = true
            showProgressDialog()

            // The request runs on the io scheduler and its callback runs on the main thread, where
            // views are touched. bindToLifecycle ties the request to this activity's lifecycle.
            val tutorMessenger = App.instance().tutorMessenger()
            // no phone number is asked for, so a placeholder number is sent
            tutorMessenger.contactTutor(tutor, firstNameEditText.text.toString(),
                    lastNameEditText.text.toString(), emailAddressEditText.text.toString(),
                    "0000000000", zipCodeEditText.text.toString())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result: Pair<Boolean, Exception?>?, error: Throwable? ->
                        sending = false
                        // The flag and dialog are cleared before branching, so the user can retry
                        // after a failure.
                        dismissProgress()

                        // Only an explicit true counts as success; a null result, a false flag or
                        // a stream error all take the failure branch.
                        if (result?.first == true) {
                            // WyzantTutorDetailActivity checks for RESULT_OK to show its
                            // confirmation message.
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            // The exception's or error's message is preferred, with the generic text
                            // used only when there is none.
                            val message = (result?.second ?: error)?.message ?: "Uh oh! Looks like there was an issue sending your request. Please try again later."
                            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
                        }
                    }
        }
    }
}
