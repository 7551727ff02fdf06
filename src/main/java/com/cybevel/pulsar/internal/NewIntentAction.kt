package com.cybevel.pulsar.internal

import android.app.Activity
import android.content.Intent
import com.cybevel.pulsar.exposed.Wrapper

/**
 * Only wrappers with start set receive onNewIntent.
 */
internal class NewIntentAction(val activity: Activity, val newIntent: Intent) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) {
        if (wrapper.start) {
            wrapper.logTrace { "'${wrapper.name}' wrapper Lifecycle: onNewIntent" }
            wrapper.onNewIntent(activity, newIntent)
        }
    }
}
