/*
 * Keeps settings and small state in a private SharedPreferences file. Delegated properties use
 * their Kotlin name as the key and read the stored value on every access, with no in-memory copy,
 * and each write is its own apply(). Flags live under keys prefixed flag., and clear removes every
 * key, including the stored user.
 */
package com.cyriro.data

import android.content.Context
import com.cyriro.R
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Settings and small state, kept in SharedPreferences. */
class Settings(context: Context) {
    val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val defaultUrl = context.getString(R.string.default_web_services_url)

    /**
     * 0 means unset; Rules.daysUntil returns null for 0 or below.
     */
    var examDate by long(0)
    var studyReminderDays by int(0)
    var studyReminderMinute by int(19 * 60)
    var qotdReminder by boolean(false)
    var qotdReminderMinute by int(9 * 60)
    var bonusQuestions by int(0)
    var lastVersionCheck by long(0)
    var discountStart by long(0)
    var currentUser by string(null)
    var avatarUri by string(null)
    /**
     * The string resource is used whenever no URL is stored.
     */
    var webServicesUrl: String
        get() = prefs.getString("webServicesUrl", null) ?: defaultUrl
        set(value) = prefs.edit().putString("webServicesUrl", value).apply()

    fun isSet(flag: String) = prefs.getBoolean("flag.$flag", false)
    fun set(flag: String, on: Boolean = true) = prefs.edit().putBoolean("flag.$flag", on).apply()
    fun clear() = prefs.edit().clear().apply()

    private fun long(default: Long) = pref({ getLong(it, default) }, { k, v: Long -> putLong(k, v) })
    private fun int(default: Int) = pref({ getInt(it, default) }, { k, v: Int -> putInt(k, v) })
    private fun boolean(default: Boolean) = pref({ getBoolean(it, default) }, { k, v: Boolean -> putBoolean(k, v) })
    private fun string(default: String?) = pref({ getString(it, default) }, { k, v: String? -> putString(k, v) })

    /**
     * Keyed by property name, so renaming a delegated property loses its stored value.
     */
    private fun <T> pref(get: android.content.SharedPreferences.(String) -> T,
                         put: android.content.SharedPreferences.Editor.(String, T) -> Unit) = object : ReadWriteProperty<Settings, T> {
        override fun getValue(thisRef: Settings, property: KProperty<*>) = prefs.get(property.name)
        override fun setValue(thisRef: Settings, property: KProperty<*>, value: T) = prefs.edit().apply { put(property.name, value) }.apply()
    }
}
