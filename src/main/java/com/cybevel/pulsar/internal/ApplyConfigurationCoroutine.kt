/*
 * Starts the wrappers named in wrapperNames and passes each consents entry to its wrapper, all as
 * concurrent async jobs in the caller's scope. The call suspends until every job ends. A name with
 * no entry in pulsar.wrappers just gives a null result for its job.
 */
package com.cybevel.pulsar.internal

import android.content.Context
import com.cybevel.pulsar.exposed.Pulsar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ApplyConfigurationCoroutine(
    private val wrapperNames: List<String>,
    private val consents: Map<String, Boolean>,
    private val pulsar: Pulsar,
    private val context: Context,
    private val extras: Map<String, Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        awaitAll(
            *wrapperNames.map { wrapperName ->
                scope.async {
                    pulsar
                        .wrappers[wrapperName]
                        ?.run {
                            // Only wrappers whose start flag is still false are started here, so a
                            // started wrapper is not started again.
                            if (!start) {
                                "'$wrapperName' wrapper will start manually"
                                // The flag is raised before start(context), so any later check of
                                // this wrapper sees it as started.
                                start = true
                                start(context)
                            }
                        }
                }
            }.toTypedArray(),
            *consents.map { (wrapperName, consent) ->
                scope.async {
                    pulsar.wrappers[wrapperName]?.run {
                        "'$wrapperName' wrapper consent are set to '$consent'"
                        // track mirrors consent.
                        track = consent
                        // The same extras map goes to every wrapper along with its own consent
                        // value.
                        consents(consent, extras)
                    }
                }
            }.toTypedArray()
        )
}
