/*
 * Filters a copy of the requested log names against the disabled categories stored as JSON, then
 * serializes the payload built from the remaining names and value.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the logs payload as UTF-8 JSON, leaving out the log types that the
 * stored "disabledLogs" setting switches off.
 */
internal class DisabledLogsPayloadLambda(
    private val core: SdkSession,
    private val value: String,
    private val logs: List<String>
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The copy means removals never change the caller's list.
        val requestedLogs = logs.toMutableList()
        // When nothing is stored, no filtering happens and every requested name is sent.
        val disabled = SecurePreferences.readString(core.storage, StorageSection.SECONDARY, "disabledLogs")
        if (disabled != null) {
            val type = StringListToken().type
            val disabledLogs = core.serializer.fromJson(disabled, type) as List<*>
            if (disabledLogs.contains("root_check_logs")) {
                // Removes only the first occurrence, so a duplicated name still leaves one copy.
                requestedLogs.remove("ROOT_SIG")
            }
            if (disabledLogs.contains("malware_info_logs")) {
                requestedLogs.remove("MW_SIG")
            }
        }
        val payload = core.opaqueObjectCore.buildListRequestPayload(requestedLogs, value)
        return core.serializer.toJson(payload).toByteArray(Charsets.UTF_8)
    }
}
