/*
 * Checks a custom log map and sends it, with tag and disclosure flags, through delegate.sendLogs.
 */
package app.telemetry

import com.belnevio.InvalidParameterException
import com.belnevio.MMEConstants

class CustomLogCall(
    private val customLog: Map<String, String>,
    private val service: MmeController,
    private val appId: String,
    private val tag: String,
    private val mlData: Map<MMEConstants.DISCLOSURES, Boolean>
) {
    suspend operator fun invoke(): Any? {
        // An empty map throws before the delegate is reached.
        if (customLog.isEmpty()) {
            throw InvalidParameterException(
                "MISSING_PARAMETER : CUSTOM_LOG",
                "CustomLog parameter is null or empty"
            )
        }
        // Passes no raw events and a null event type.
        return service.delegate.sendLogs(
            appId,
            emptyList(),
            customLog,
            tag,
            mlData,
            null
        )
    }
}
