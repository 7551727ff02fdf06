package app.telemetry

import android.util.Log

/** Trace points of the session code (tag InMobile). */
object SdkLogger {
    private const val TAG = "InMobile"

    @JvmStatic
    fun debug() { Log.d(TAG, "session step") }

    @JvmStatic
    fun warn() { Log.w(TAG, "server reported an error") }

    @JvmStatic
    fun error() { Log.e(TAG, "session step failed") }
}
