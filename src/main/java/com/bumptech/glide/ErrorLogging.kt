package com.bumptech.glide

/** Logs an uncaught coroutine failure of the telemetry SDK with the supplied message. */
object ErrorLogging {
    @JvmStatic
    fun logError(logger: Any?, error: Throwable, message: () -> Any?) {
        android.util.Log.e("InMobile", message().toString(), error)
    }
}
