package com.google.android.exoplayer2.extractor.ts

/** Named access to the app's SharedPreferences (see p). */
object PreferenceStore {
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = p.C(key, defaultValue)

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = p.M(key, defaultValue)

    @JvmStatic
    fun remove(key: String) = p.j0(key)
}
