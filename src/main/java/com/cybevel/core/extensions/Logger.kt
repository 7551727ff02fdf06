package com.cybevel.core.extensions

import android.util.Log

/** Log of the data layer. */
@Suppress("ClassName")
internal object logger {
    fun i(message: String) {
        Log.i("core", message)
    }
}
