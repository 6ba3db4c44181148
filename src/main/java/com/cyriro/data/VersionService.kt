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
        /** Orders version names such as "1.9" and "1.10" by their dotted numbers. */
        private val byNumber = Comparator<String> { x, y ->
            val xs = x.split('.').map { it.toIntOrNull() ?: 0 }
            val ys = y.split('.').map { it.toIntOrNull() ?: 0 }
            (0 until maxOf(xs.size, ys.size)).map { xs.getOrElse(it) { 0 }.compareTo(ys.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
        }

        /** The latest of [versions] when it is newer than [current], else null. */
        fun newest(versions: List<AppVersion>, current: String) =
                versions.maxWithOrNull(compareBy(byNumber) { it.name })?.takeIf { byNumber.compare(it.name, current) > 0 }
    }
}
