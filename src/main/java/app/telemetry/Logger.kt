package app.telemetry

import android.util.Log

/** The SDK's log (tag InMobile). */
object Logger {
    private const val TAG = "InMobile"

    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    fun e(message: String?) { Log.e(TAG, message.toString()) }

    @JvmStatic
    fun error(message: String) { Log.e(TAG, message) }

    @JvmStatic
    fun debug(message: String) { Log.d(TAG, message) }

    @JvmStatic
    fun reportError() { Log.e(TAG, "operation failed") }

    @JvmStatic
    fun reportConfigError() { Log.e(TAG, "could not read inmobile.properties") }
}
