package com.cyriro.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cyriro.R
import com.cyriro.view.ProfileView

class ProfileActivity : BaseActivity() {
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
    }

    @OnClick(R.id.button_logout_create_account) fun onLogoutCreateAccount() {
    }

    @OnClick(R.id.profileRelativeLayout) fun onAvatarImageViewClicked() {
    }

    @OnClick(R.id.restoreOrUpgradeTextView) fun onRestoreOrUpgradeClicked() {
    }
}
