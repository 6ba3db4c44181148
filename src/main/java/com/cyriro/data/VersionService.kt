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

    companion object {
        /** Orders dotted version names by number ("1.10" after "1.9"). */
        private fun key(name: String) = name.split('.').joinToString("") { it.padStart(6, '0') }

        /** The latest of [versions] by number, or null when there are none. */
        fun latest(versions: List<AppVersion>) = versions.maxByOrNull { key(it.name) }

        /** The latest of [versions] when it is newer than [current], else null. */
        fun newest(versions: List<AppVersion>, current: String) = latest(versions)?.takeIf { key(it.name) > key(current) }
    }
}
