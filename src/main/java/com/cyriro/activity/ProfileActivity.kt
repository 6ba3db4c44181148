/*
 * Shows the current account — name, email, account type and status — with the avatar, and offers
 * log-out or account creation, avatar picking and purchase restore. showUser runs on every
 * onResume, so changes made in the sign-up or upgrade screens show on return. The avatar is picked
 * through a system content chooser. Its URI string is saved in settings and shown right away.
 */
package com.cyriro.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.App
import com.cyriro.R
import com.cyriro.view.ProfileView

class ProfileActivity : BaseActivity() {
    /**
     * Request code for the avatar picker, checked in onActivityResult.
     */
    private val pickAvatar = 1

    @BindView(R.id.button_logout_create_account) lateinit var buttonLogoutCreateAccount: Button
    @BindView(R.id.profileRelativeLayout) lateinit var profileLayout: ProfileView
    @BindView(R.id.text_username) lateinit var textUsername: TextView
    @BindView(R.id.accountCardAnonUser) lateinit var accountCardAnonUser: ViewGroup
    @BindView(R.id.text_account_type) lateinit var textAccountType: TextView
    @BindView(R.id.restoreOrUpgradeTextView) lateinit var buttonRestoreOrUpgrade: TextView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.text_username_header) lateinit var textUsernameHeader: TextView
    @BindView(R.id.accountCard) lateinit var accountCardNonAnonUser: ViewGroup
    @BindView(R.id.emailRoot) lateinit var emailRoot: ViewGroup
    @BindView(R.id.accountStatusTextView) lateinit var textAccountStatus: TextView
    @BindView(R.id.root) lateinit var root: ViewGroup

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_profile)
        ButterKnife.bind(this)
        setUpBackToolbar(toolbar, getString(R.string.profile))
        profileLayout.setImageUrl(App.instance().settings().avatarUri)
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun showUser() {
        val user = App.instance().userManager().currentUser()
        // No current user is treated the same as an anonymous one.
        val anonymous = user?.isAnonymous ?: true
        // A null or empty display name falls back to the anonymous label. A user named "" shows
        // that label too.
        val name = user?.displayName().orEmpty().ifEmpty { getString(R.string.anonymous_user) }
        textUsernameHeader.text = name
        textUsername.text = name
        // The account type depends only on the premium flag, not on sign-in state.
        textAccountType.setText(if (App.instance().isPremium()) R.string.account_premium else R.string.account_free)
        textAccountStatus.setText(if (anonymous) R.string.status_anonymous else R.string.status_signed_in)
        emailRoot.visibility = if (user?.email() == null) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.text_email).text = user?.email()
        accountCardAnonUser.visibility = if (anonymous) View.VISIBLE else View.GONE
        accountCardNonAnonUser.visibility = if (anonymous) View.GONE else View.VISIBLE
        buttonLogoutCreateAccount.setText(if (anonymous) R.string.create_account else R.string.log_out)
    }

    @OnClick(R.id.button_logout_create_account) fun onLogoutCreateAccount() {
        val users = App.instance().userManager()
        // != false is true when there is no user or the user is anonymous. Only a signed-in,
        // non-anonymous user is logged out.
        if (users.currentUser()?.isAnonymous != false) startActivity(Intent(this, SignUpActivity::class.java))
        else {
            users.logOut()
            // Clearing the task removes screens that showed the logged-out user's data.
            startActivity(Intent(this, LoginSignUpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    @OnClick(R.id.profileRelativeLayout) fun onAvatarImageViewClicked() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), pickAvatar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick usually comes back with null data. That null check, the request code
        // and the result code together guard the save.
        val uri = data?.data?.toString()
        if (requestCode != pickAvatar || resultCode != RESULT_OK || uri == null) return
        // The URI is stored before it is shown, so SettingsActivity, which reads the same
        // avatarUri, shows the same image.
        App.instance().settings().avatarUri = uri
        profileLayout.setImageUrl(uri)
    }

    @OnClick(R.id.restoreOrUpgradeTextView) fun onRestoreOrUpgradeClicked() {
        // A successful restore redraws to show the new account type. Otherwise the upgrade screen
        // opens.
        if (App.instance().billing().restore()) showUser() else startActivity(Intent(this, UpgradeActivity::class.java))
    }
}
