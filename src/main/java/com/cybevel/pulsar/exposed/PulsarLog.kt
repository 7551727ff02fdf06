package com.cybevel.pulsar.exposed

import android.util.Log

internal fun pulsarDebugLog(message: String) {
    Log.d("Pulsar", message)
}

internal fun pulsarErrorLog(message: String) {
    Log.e("Pulsar", message)
}
