/*
 * Robolectric tests of the account screens: launcher, sign-up, login, password reset and profile.
 * Each test builds activities with open, drives them by clicks, typed text or the keyboard's done
 * action, then checks the shared user manager, settings or billing state. It also checks which
 * activity was started next. The opened helper takes the next started intent off the activity's
 * shadow and asserts its class, so each call uses up one intent from that queue.
 */
package com.cyriro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.support.design.widget.TextInputLayout
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.cyriro.activity.DashboardActivity
import com.cyriro.activity.LoginActivity
import com.cyriro.activity.LoginSignUpActivity
import com.cyriro.activity.ProfileActivity
import com.cyriro.activity.ResetPasswordActivity
import com.cyriro.activity.SettingsActivity
import com.cyriro.activity.SignUpActivity
import com.cyriro.activity.UpgradeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private val users get() = App.instance().userManager()
    /**
     * The dashboard and launcher must be started with both of these flags so the back stack starts
     * over. Masking the intent's flags with them lets other flags vary.
     */
    private val freshTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    /**
     * setup runs the activity through create, start, post-create, resume and visible, so its views
     * exist before the test touches them.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).setup().get()
    private fun <T : Activity> opened(from: Activity, type: Class<T>) =
            shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }
    private fun assertDashboardOnFreshTask(from: Activity) = assertEquals(freshTask, opened(from, DashboardActivity::class.java).flags and freshTask)
    private fun TextInputLayout.type(text: String) = editText!!.setText(text)
    /**
     * When no snackbar is showing, the safe call yields null and toString gives the text null, so
     * the assertion fails instead of throwing.
     */
    private fun snackbar(activity: Activity) = activity.findViewById<TextView>(android.support.design.R.id.snackbar_text)?.text.toString()
    private fun pressDone(activity: Activity, id: Int) {
        // Fires the same editor action the soft keyboard's done key sends, then idles the main
        // looper so anything posted to the main thread runs before the assertions.
        activity.findViewById<EditText>(id).onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun continueAnonymouslyThenTheLauncherGoesStraightToTheDashboard() {
        val launcher = open(LoginSignUpActivity::class.java)
        click(launcher.buttonContinueWithoutLoggingIn)
        assertTrue(users.currentUser()!!.isAnonymous)
        assertDashboardOnFreshTask(launcher)
        // The anonymous user is still current, so a second launch must forward straight to the
        // dashboard and finish itself.
        val again = open(LoginSignUpActivity::class.java)
        opened(again, DashboardActivity::class.java)
        assertTrue(again.isFinishing)
    }

    @Test fun signUpFromTheLauncherByTheKeyboardAction() {
        val launcher = open(LoginSignUpActivity::class.java)
        click(launcher.findViewById(R.id.button_sign_up))
        // The intent the launcher started is passed in, so the sign-up screen is built from
        // exactly what the launcher sent.
        val signUp = open(SignUpActivity::class.java, opened(launcher, SignUpActivity::class.java))
        signUp.textInputLayoutEmail.type("ann@example.com")
        signUp.textInputLayoutPassword.type("secret1")
        // Pressing done on the password field must submit the form the same way the button does.
        pressDone(signUp, R.id.text_password)
        assertDashboardOnFreshTask(signUp)
        assertEquals("ann@example.com", users.currentUser()!!.email())
    }

    @Test fun formChecksShowTheirErrorsAndSignNobodyIn() {
        val signUp = open(SignUpActivity::class.java)
        // An address with nothing after the @ and a 5-character password break both checks, so
        // both field errors must show together.
        signUp.textInputLayoutEmail.type("ann@")
        signUp.textInputLayoutPassword.type("12345")
        click(signUp.findViewById(R.id.button_login))
        assertEquals("Enter a valid email address.", signUp.textInputLayoutEmail.error)
        assertEquals("Use at least 6 characters.", signUp.textInputLayoutPassword.error)
        val login = open(LoginActivity::class.java)
        login.textInputLayoutEmail.type("ann@example.com")
        // With only a valid email typed, the empty password is the only error, and the form must
        // neither sign anyone in nor start an activity.
        pressDone(login, R.id.text_password)
        assertNull(login.textInputLayoutEmail.error)
        assertEquals("Use at least 6 characters.", login.textInputLayoutPassword.error)
        assertNull(users.currentUser())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test fun logInWithAWrongThenTheRightPassword() {
        // Signing up and then logging out leaves a known account with nobody signed in.
        users.signUp("bob@example.com", "secret1")
        users.logOut()
        val login = open(LoginActivity::class.java)
        login.textInputLayoutEmail.type("bob@example.com")
        login.textInputLayoutPassword.type("wrong12")
        click(login.findViewById(R.id.button_login))
        // A wrong password is reported in a snackbar rather than on the field, and nobody is
        // signed in.
        assertEquals("The password is incorrect.", snackbar(login))
        assertNull(users.currentUser())
        login.textInputLayoutPassword.type("secret1")
        click(login.findViewById(R.id.button_login))
        assertDashboardOnFreshTask(login)
        assertEquals("bob@example.com", users.currentUser()!!.email())
        // After the successful login the progress indicator must be hidden again.
        assertEquals(View.GONE, login.progress.visibility)
    }

    @Test fun facebookAndTwitterSignInAsAProfileWithAName() {
        val login = open(LoginActivity::class.java)
        // Each social sign-in button, on both the login and sign-up screens, signs in at once and
        // gives the user a fixed display name.
        click(login.findViewById(R.id.button_facebook))
        assertDashboardOnFreshTask(login)
        assertEquals("Facebook Member", users.currentUser()!!.displayName())
        val signUp = open(SignUpActivity::class.java)
        click(signUp.findViewById(R.id.button_twitter))
        assertDashboardOnFreshTask(signUp)
        assertEquals("Twitter Member", users.currentUser()!!.displayName())
    }

    @Test fun resetForAnUnknownThenAKnownEmail() {
        val login = open(LoginActivity::class.java)
        click(login.findViewById(R.id.button_forgot_password))
        val reset = open(ResetPasswordActivity::class.java, opened(login, ResetPasswordActivity::class.java))
        reset.textInputLayoutEmail.type("cy@example.com")
        click(reset.findViewById(R.id.button_send_reset_link))
        // An address with no account is rejected on the field. After that address is signed up,
        // pressing done clears the error and reports in a snackbar that the link was sent.
        assertEquals("No account found for cy@example.com.", reset.textInputLayoutEmail.error)
        users.signUp("cy@example.com", "secret1")
        pressDone(reset, R.id.text_email)
        assertNull(reset.textInputLayoutEmail.error)
        assertEquals("A password reset link was sent to cy@example.com.", snackbar(reset))
    }

    @Test fun profileLogsOutOrCreatesAnAccount() {
        users.signUp("dee@example.com", "secret1")
        val profile = open(ProfileActivity::class.java)
        // A signed-in email user sees the address, the free account type and the email section,
        // and the anonymous-user card is hidden.
        assertEquals("dee@example.com", profile.textUsernameHeader.text.toString())
        assertEquals("Free", profile.textAccountType.text.toString())
        assertEquals(View.VISIBLE, profile.emailRoot.visibility)
        assertEquals(View.GONE, profile.accountCardAnonUser.visibility)
        click(profile.buttonLogoutCreateAccount)
        assertNull(users.currentUser())
        assertEquals(freshTask, opened(profile, LoginSignUpActivity::class.java).flags and freshTask)

        // For an anonymous user the layout is reversed, and the same button creates an account
        // instead of logging out.
        users.continueAnonymously()
        val anonymous = open(ProfileActivity::class.java)
        assertEquals(View.GONE, anonymous.emailRoot.visibility)
        assertEquals(View.VISIBLE, anonymous.accountCardAnonUser.visibility)
        assertEquals("Create account", anonymous.buttonLogoutCreateAccount.text.toString())
        click(anonymous.buttonLogoutCreateAccount)
        opened(anonymous, SignUpActivity::class.java)
    }

    @Test fun changeTheAvatar() {
        val profile = open(ProfileActivity::class.java)
        click(profile.profileLayout)
        // Tapping the avatar must start a content picker that waits for a result. The test returns
        // a real 4x4 PNG to it, so the picture actually decodes.
        val pick = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val file = File.createTempFile("avatar", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file)
        val image = Uri.fromFile(file).toString()
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse(image)))
        // The picked URI is saved to settings and shown at once. The newly opened profile and
        // settings screens load it too, and an intrinsic width of 4 shows the decoded image
        // replaced the placeholder.
        assertEquals(image, App.instance().settings().avatarUri)
        assertEquals(image, profile.profileLayout.imageUrl)
        for (view in listOf(profile.profileLayout, open(ProfileActivity::class.java).profileLayout, open(SettingsActivity::class.java).profileView))
            assertEquals(4, view.imageView.drawable.intrinsicWidth)
    }

    @Test fun restoreWithNothingOwnedOpensUpgradeAndOwnedShowsPremium() {
        users.continueAnonymously()
        val profile = open(ProfileActivity::class.java)
        // With nothing owned, the restore-or-upgrade button opens the upgrade screen.
        click(profile.buttonRestoreOrUpgrade)
        opened(profile, UpgradeActivity::class.java)
        // Once billing reports an owned purchase, the same button restores it in place: the type
        // reads Premium and no activity starts.
        App.instance().billing().setOwnedForTest(true)
        click(profile.buttonRestoreOrUpgrade)
        assertEquals("Premium", profile.textAccountType.text.toString())
        assertNull(shadowOf(profile).nextStartedActivity)
    }
}
