package app.telemetry

import android.util.Log

/** Debug trace of collection failures: the values involved, then the point reached. */
object EventReporter {
    private const val TAG = "InMobile"

    @JvmStatic
    fun reportCounted(vararg values: Any?) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, "values (${values.size}): ${values.joinToString()}")
    }

    @JvmStatic
    fun reportCheck() {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, "collection check failed")
    }
}
