/*
 * Keeps the signed-in user as JSON in Settings.currentUser and routes account calls through
 * SignInService. Every sign-in saves the resulting User, and logOut only clears it.
 */
package com.cyriro.data

import com.cyriro.model.User
import com.cyriro.stub.SignInService
import java.util.UUID

/** The current user (kept in settings) and the account calls, through the sign-in service. */
class UserManager(private val settings: Settings, private val signIn: SignInService) {
    fun currentUser(): User? = settings.currentUser?.let { User.fromJson(it) }

    fun continueAnonymously() = save(User(UUID.randomUUID().toString(), null, null, null, true))
    fun signUp(email: String, password: String) = save(signIn.signUp(email, password))
    fun logIn(email: String, password: String) = save(signIn.logIn(email, password))
    fun logInWithFacebook() = save(signIn.facebook())
    fun logInWithTwitter() = save(signIn.twitter())
    fun resetPassword(email: String) = signIn.resetPassword(email)
    fun sync() = currentUser()?.let { signIn.sync(it.id) }
    fun logOut() { settings.currentUser = null }

    /**
     * If the remote delete throws, logOut is skipped and the user stays stored.
     */
    fun delete() {
        currentUser()?.let { signIn.delete(it.id) }
        logOut()
    }

    private fun save(account: SignInService.Account): User {
        // Splits at the first space only: "Jo Ann Lee" gives "Jo" and "Ann Lee", and one word
        // leaves the last name null.
        val names = account.name?.split(" ", limit = 2)
        return save(User(account.id, names?.getOrNull(0), names?.getOrNull(1), account.email, false))
    }

    private fun save(user: User) = user.also { settings.currentUser = it.toJson() }
}
