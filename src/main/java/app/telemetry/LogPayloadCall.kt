package app.telemetry

import com.belnevio.InvalidParameterException
import com.belnevio.MMEConstants

suspend fun logPayloadCall(
    selectedLogs: List<String>?,
    sdk: SuspendableBridge,
    payloadData: Map<String, String>?,
    transactionType: String?,
    signatureDetails: Map<String, String>?,
    eventType: MMEConstants.MLEventType?
): ByteArray {
    // Keeps only the logs whose server name is known; a null selection gives an empty list and
    // never throws.
    val internalLogs = selectedLogs?.mapNotNull { LogTables.find(it) } ?: emptyList()

    // "android_message_digest" may be requested even when no configured log matches.
    if (selectedLogs != null && internalLogs.isEmpty()
        && !selectedLogs.contains("android_message_digest")) {
        // An empty, non-null selection also lands here, since it matches no target and lacks the
        // digest entry.
        throw InvalidParameterException(
            "THE SELECTED LOGS ARE NOT IN THE SERVER LOG CONFIGURATION",
            "Selected logs are not in the server log config: $selectedLogs"
        )
    }

    // The digest request is sent as a separate flag, false when selectedLogs is null.
    return sdk.api.sendLogs(
        internalLogs,
        selectedLogs?.contains("android_message_digest") ?: false,
        payloadData,
        transactionType,
        signatureDetails,
        eventType
    )
}
