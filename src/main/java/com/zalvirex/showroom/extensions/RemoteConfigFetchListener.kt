/*
 * Reads every remote config value once a fetch task completes, and reports the task's exception
 * when there is one, whatever the kind.
 */
package com.zalvirex.showroom.extensions

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigFetchListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val kind: Int,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val map = remoteConfig.getAll()
        // Each value is converted with asString, so the list pairs every key with its string form.
        @Suppress("UNUSED_VARIABLE") val remoteConfigString = map.toList().map {
            it.first to it.second.asString()
        }.toString()

        // every kind reports a failed fetch the same way
        when (kind) {
            0 -> {
                task.exception?.let { it.e() }
            }
            else -> {
                task.exception?.let { it.e() }
            }
        }
    }
}
