package com.cybevel.pulsar.internal

import android.util.Log

/**
 * Verbose trace, tagged with the receiver's class.
 */
internal inline fun Any.logTrace(message: () -> String) {
    if (Log.isLoggable("Pulsar", Log.VERBOSE)) Log.v("Pulsar", "${javaClass.simpleName}: ${message()}")
}
