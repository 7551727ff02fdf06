package com.cybevel.vortex.exposed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

/**
 * The extras, intent flags, options and result launcher a transaction carries to its target.
 */
class VXBundle {
    val extrasKey: String = EXTRA_BUNDLE
    val extrasValue: Bundle = Bundle()
    var options: ActivityOptionsCompat? = null
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    private var intentFlags = 0
    val flags: Int
        get() = intentFlags

    fun setFlags(flags: Int) {
        intentFlags = flags
    }

    fun addBooleanExtra(key: String, value: Boolean?) {
        if (value != null) extrasValue.putBoolean(key, value) else extrasValue.remove(key)
    }

    fun addDoubleExtra(key: String, value: Double?) {
        if (value != null) extrasValue.putDouble(key, value) else extrasValue.remove(key)
    }

    fun addIntExtra(key: String, value: Int?) {
        if (value != null) extrasValue.putInt(key, value) else extrasValue.remove(key)
    }

    fun addLongExtra(key: String, value: Long?) {
        if (value != null) extrasValue.putLong(key, value) else extrasValue.remove(key)
    }

    fun addParcelableExtra(key: String, parcelable: Parcelable?) {
        extrasValue.putParcelable(key, parcelable)
    }

    fun addStringExtra(key: String, value: String?) {
        extrasValue.putString(key, value)
    }

    /**
     * The extras bundle itself is merged; any other key is stored as a nested bundle.
     */
    fun addExtras(key: String, bundle: Bundle?) {
        if (bundle == null) return
        if (key == extrasKey) extrasValue.putAll(bundle) else extrasValue.putBundle(key, bundle)
    }

    fun clearExtra() {
        extrasValue.clear()
    }

    fun containsKey(key: String): Boolean = extrasValue.containsKey(key)

    fun getBooleanExtra(key: String): Boolean = extrasValue.getBoolean(key)

    fun getDoubleExtra(key: String): Double? =
        if (extrasValue.containsKey(key)) extrasValue.getDouble(key) else null

    fun getIntExtra(key: String): Int? =
        if (extrasValue.containsKey(key)) extrasValue.getInt(key) else null

    fun getLongExtra(key: String): Long = extrasValue.getLong(key)

    @Suppress("DEPRECATION")
    fun getParcelableExtra(key: String): Parcelable? = extrasValue.getParcelable(key)

    fun getStringExtra(key: String): String? = extrasValue.getString(key)

    fun removeExtra(key: String) {
        extrasValue.remove(key)
    }

    companion object {
        const val EXTRA_BUNDLE = "com.cybevel.vortex.EXTRA_BUNDLE"
    }
}
