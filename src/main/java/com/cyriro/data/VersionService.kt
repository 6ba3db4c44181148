package com.cyriro.data

import io.reactivex.Single
import org.json.JSONArray

class AppVersion(val name: String, val date: String, val notes: String)

/** The app-versions web service; each successful check records its time. */
class VersionService(private val settings: Settings) {
    fun fetchVersions(): Single<List<AppVersion>> = Single.fromCallable {
        val array = JSONArray(Http.get(settings.webServicesUrl + "/versions"))
        (0 until array.length()).map { array.getJSONObject(it).run { AppVersion(getString("name"), getString("date"), optString("notes")) } }
                .also { settings.lastVersionCheck = System.currentTimeMillis() }
    }
}
