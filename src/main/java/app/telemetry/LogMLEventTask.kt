/*
 * Sends an event through delegate.sendLogs, first trying an upload from UbaLicenseChecker's config
 * if one exists; null raw events become an empty list.
 */
package app.telemetry

import com.belnevio.MMEConstants
import com.belnevio.MMEController

class LogMLEventTask(
    private val service: MmeController,
    private val rawEventsJson: List<String>?,
    private val payload: Map<String, String>,
    private val eventName: String,
    private val paymentId: String,
    private val locationData: Map<MMEConstants.DISCLOSURES, Boolean>,
    private val eventType: MMEConstants.MLEventType
) {
    suspend operator fun invoke(): Any? {
        // Config is read again under MMEController.lockUba, so a null there skips the upload;
        // upload exceptions are swallowed and sending continues.
        if (UbaLicenseChecker.getConfig() != null) {
            synchronized(MMEController.lockUba) {
                try {
                    UbaLicenseChecker.getConfig()?.upload()
                } catch (e: Exception) {
                    // upload failures are ignored
                }
            }
        }
        return service.delegate.sendLogs(
            eventName,
            rawEventsJson ?: emptyList(),
            payload,
            paymentId,
            locationData,
            eventType
        )
    }
}
