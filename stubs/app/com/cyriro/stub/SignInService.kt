// Stand-in for the sign-in service (email/password accounts, Facebook, Twitter, password reset,
// delete, sync): accounts live in memory for the life of the app.
package com.cyriro.stub

import java.util.UUID

class SignInException(message: String) : Exception(message)

class SignInService {
    class Account(val id: String, val email: String?, var password: String?, val name: String?)

    private val accounts = LinkedHashMap<String, Account>()
    var facebookName: String? = null
        private set
    var twitterName: String? = null
        private set
    var lastSync = 0L
        private set

    fun signUp(email: String, password: String): Account {
        if (accounts.containsKey(email.lowercase())) throw SignInException("An account already exists for $email.")
        return Account(UUID.randomUUID().toString(), email, password, null).also { accounts[email.lowercase()] = it }
    }

    fun logIn(email: String, password: String): Account {
        val account = accounts[email.lowercase()] ?: throw SignInException("No account found for $email.")
        if (account.password != password) throw SignInException("The password is incorrect.")
        return account
    }

    /**
     * Every call returns the same fixed account with no login step, whereas a real Facebook or
     * Twitter sign-in has the user authenticate with that service.
     */
    fun facebook() = Account("facebook-1", null, null, "Facebook Member").also { facebookName = it.name }
    fun twitter() = Account("twitter-1", null, null, "Twitter Member").also { twitterName = it.name }

    fun resetPassword(email: String): String {
        accounts[email.lowercase()] ?: throw SignInException("No account found for $email.")
        return "A password reset link was sent to $email."
    }

    fun delete(id: String) {
        accounts.values.removeAll { it.id == id }
        if (id.startsWith("facebook")) facebookName = null
        if (id.startsWith("twitter")) twitterName = null
    }

    fun sync(id: String) = System.currentTimeMillis().also { lastSync = it }
}
