package com.google.android.exoplayer2.extractor.ts

import android.content.SharedPreferences

/** The app's SharedPreferences; a_3 is set once by MobileApplication. Every call is a no-op or the default until then. */
object p {
    @JvmField
    var a_3: SharedPreferences? = null

    private const val KEY_SUBSCRIBED = "home_subscribed"

    @JvmStatic
    fun M(key: String, defaultValue: String?): String? = a_3?.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun g0(key: String, value: String?) {
        a_3?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun C(key: String, defaultValue: Boolean): Boolean = a_3?.getBoolean(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun e0(key: String, value: Boolean) {
        a_3?.edit()?.putBoolean(key, value)?.apply()
    }

    @JvmStatic
    fun H(key: String, defaultValue: Int): Int = a_3?.getInt(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun f0(value: Int, key: String) {
        a_3?.edit()?.putInt(key, value)?.apply()
    }

    /** Whether a value is stored under key. */
    @JvmStatic
    fun k(key: String): Boolean = a_3?.contains(key) == true

    @JvmStatic
    fun j0(key: String) {
        a_3?.edit()?.remove(key)?.apply()
    }

    /** The stored set of subscribed sale keys. */
    @JvmStatic
    fun N(defaultValue: Set<String>?): Set<String>? = a_3?.getStringSet(KEY_SUBSCRIBED, defaultValue) ?: defaultValue

    @JvmStatic
    fun k0(preferences: SharedPreferences, key: String, values: Set<String>?) {
        preferences.edit().putStringSet(key, values).apply()
    }
}
