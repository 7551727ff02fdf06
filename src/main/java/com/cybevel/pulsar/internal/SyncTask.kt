/*
 * Copies the manager's tags and trackers into the pulsar as maps keyed by name. Each map is built
 * in its own async coroutine launched in the caller's scope, and sync suspends until both have
 * finished. Each found item is traced as it is keyed.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.models.Manager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class SyncTask(private val manager: Manager, private val pulsar: Pulsar) {

    suspend fun sync(scope: CoroutineScope) {
        // awaitAll rethrows the first failure, so sync does not complete normally unless both
        // assignments ran.
        listOf(
            scope.async {
                // A null list leaves pulsar.tags untouched. With duplicate names, associateBy
                // keeps the last tag.
                manager.tags?.let {
                    pulsar.tags = it.associateBy { tag ->
                        tag.logTrace { "Found tag: ${tag.name}" }
                        tag.name
                    }
                }
            },
            scope.async {
                // The same rules hold here: null keeps pulsar.trackers, and the last tracker wins
                // on a duplicate name.
                manager.trackers?.let {
                    pulsar.trackers = it.associateBy { tracker ->
                        tracker.logTrace { "Found tracker: ${tracker.name}" }
                        tracker.name
                    }
                }
            },
        ).awaitAll()
    }
}
