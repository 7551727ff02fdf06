package app.telemetry

import com.belnevio.MMEConstants
import com.belnevio.MMEWrapperSuspendable

/** The suspending form of MMEWrapper's jobs. */
class SuspendableMmeWrapper(private val tracker: EventTracker) : MMEWrapperSuspendable {
    override suspend fun start(): Map<String, Any?> =
        ApiBridge.callSuspend("9001", "MMEWrapper:start:") {
            tracker.uploadConfig()
            tracker.fetchSettings()
        }

    override suspend fun sendDeviceData(
        transactionId: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
    ): Map<String, Any?> =
        ApiBridge.callSuspend("9000", "MMEWrapper:sendDeviceData:") {
            tracker.uploadConfig()
            tracker.fetchSettings()
            tracker.trackEvent(transactionId, disclosureMap)
        }
}
