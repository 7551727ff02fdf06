package app.telemetry

import android.util.Log

/** Warnings of the data collection (tag InMobile). */
object TelemetryLogger {
    @JvmStatic
    fun warn(message: String) { Log.w("InMobile", message) }
}
