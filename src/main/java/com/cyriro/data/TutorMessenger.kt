/*
 * Talks to the tutor endpoints under the configured web-services URL. fetchTutors runs the GET
 * inside a Single, parses the JSON array into Tutor objects and keeps the list in a volatile
 * field. Later fetches return that list without a request until clearCache empties it.
 * contactTutor posts the form fields as a JSON object and turns any exception into a false result
 * instead of an error.
 */
package com.cyriro.data

import com.cyriro.model.Tutor
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

/** The tutor web service: the tutor list (kept in memory until [clearCache]) and the contact form. */
class TutorMessenger(private val settings: Settings) {
    @Volatile private var cache: ArrayList<Tutor>? = null

    fun fetchTutors(): Single<ArrayList<Tutor>> = Single.fromCallable {
        // A failed request or parse leaves the cache null, so the next fetch tries again.
        cache ?: parse(JSONArray(Http.get(settings.webServicesUrl + "/tutors"))).also { cache = it }
    }

    fun clearCache() { cache = null }

    /** Never errors: a failure is `Pair(false, exception)`. */
    fun contactTutor(tutor: Tutor, firstName: String, lastName: String, email: String, phone: String, zip: String): Single<Pair<Boolean, Exception?>> =
            Single.fromCallable {
                try {
                    Http.post(settings.webServicesUrl + "/tutors/" + tutor.id + "/contact", JSONObject().put("firstName", firstName)
                            .put("lastName", lastName).put("email", email).put("phone", phone).put("zip", zip))
                    Pair<Boolean, Exception?>(true, null)
                } catch (e: Exception) {
                    Pair<Boolean, Exception?>(false, e)
                }
            }

    private fun parse(array: JSONArray) = ArrayList((0 until array.length()).map { i ->
        array.getJSONObject(i).run {
            val subjects = optJSONArray("subjects") ?: JSONArray()
            Tutor(getString("id"), str("name"), str("title"), str("location"), str("imageUrl"), str("profileUrl"),
                    optDouble("rating", 0.0), optInt("hourlyRate"), (0 until subjects.length()).map {
                subjects.getJSONObject(it).run { Tutor.Subject(getString("title"), optString("description")) }
            })
        }
    })

    /**
     * Null both when the key is missing and when it holds JSON null, where getString would throw.
     */
    private fun JSONObject.str(key: String): String? = if (isNull(key)) null else getString(key)
}
