/*
 * Forwards an activity's resume to a wrapper only when that wrapper's start flag is set. Unstarted
 * wrappers are skipped without any trace.
 */
package com.cybevel.pulsar.internal

import android.app.Activity
import com.cybevel.pulsar.exposed.Wrapper

internal class ResumeLifecycleAction(val activity: Activity) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) {
        if (wrapper.start) {
            wrapper.logTrace { "'${wrapper.name}' wrapper Lifecycle: onResume" }
            wrapper.onResume(activity)
        }
    }
}
