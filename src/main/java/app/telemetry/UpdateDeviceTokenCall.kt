/*
 * Suspending call that hands key to cache.api.registerDeviceToken and returns that call's result.
 */
package app.telemetry

class UpdateDeviceTokenCall(private val cache: SuspendableBridge, private val key: String) {
    suspend operator fun invoke() = cache.api.registerDeviceToken(key)
}
