/*
 * Suspending check that passes key to cache.api.matchesDeviceToken and returns its Boolean answer.
 */
package app.telemetry

class DeviceTokenUpdatedCall(private val cache: SuspendableBridge, private val key: String) {
    suspend operator fun invoke(): Boolean = cache.api.matchesDeviceToken(key)
}
