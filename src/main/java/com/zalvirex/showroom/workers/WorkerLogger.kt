package com.zalvirex.showroom.workers

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hands the route of a notification that falls due while the app is shown to the open activity,
 * which routes it instead of posting a notification.
 */
object WorkerLogger {
    val state = MutableStateFlow<Any?>(null)

    val dialogEvents: MutableStateFlow<Any?>
        get() = state
}
