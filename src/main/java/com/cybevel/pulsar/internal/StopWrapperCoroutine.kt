/*
 * Stops a named wrapper after resetting its start, track and forward flags to the before-consent
 * GDPR settings of the tracker with the same name. Without such a tracker the flags stay as they
 * are, and an unknown wrapper name does nothing.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar

class StopWrapperCoroutine(
    private val pulsar: Pulsar,
    private val wrapperName: String
) {
    suspend operator fun invoke() =
        pulsar.wrappers[wrapperName]?.let { wrapper ->
            pulsar.trackers[wrapper.name]?.let { tracker ->
                wrapper.start = tracker.GDPRStartBeforeConsent
                wrapper.track = tracker.GDPRTrackBeforeConsent
                wrapper.forward = tracker.GDPRForwardConsent
            }
            "'${wrapper.name}' will stop"
            wrapper.stop(pulsar.application)
        }
}
