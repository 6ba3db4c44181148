/*
 * Holds the current user and converts it to and from the JSON string that Settings keeps.
 */
package com.cyriro.model

import org.json.JSONObject

class User(val id: String, private val firstName: String?, private val lastName: String?, private val email: String?, val isAnonymous: Boolean) {
    fun firstName() = firstName
    fun lastName() = lastName
    fun email() = email
    /**
     * First and last name joined with a space, otherwise the email, otherwise an empty string.
     */
    fun displayName() = listOfNotNull(firstName, lastName).joinToString(" ").ifEmpty { email ?: "" }

    fun toJson() = JSONObject().put("id", id).put("firstName", firstName).put("lastName", lastName).put("email", email)
            .put("anonymous", isAnonymous).toString()

    companion object {
        fun fromJson(json: String) = JSONObject(json).run {
            // optString gives "" for a missing key, which is turned back into null here;
            // org.json's put drops keys whose value is null.
            User(getString("id"), optString("firstName").ifEmpty { null }, optString("lastName").ifEmpty { null },
                    optString("email").ifEmpty { null }, getBoolean("anonymous"))
        }
    }
}
