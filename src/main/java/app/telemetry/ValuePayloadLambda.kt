package app.telemetry

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the primary stored value and builds the payload from it as UTF-8 JSON.
 */
internal class ValuePayloadLambda(
    private val core: SdkCore,
    private val value: String,
    private val logs: List<String>
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val values = core.valueProvider.getValues(listOf(ValueKeys.primaryKey()))
        // The cast throws if the primary value is missing or not a String.
        val primaryValue = values.get(ValueKeys.primaryKey()) as String
        val payload = core.payloadFactory.createPayload(primaryValue, logs, value)
        // Returns raw UTF-8 bytes rather than the JSON string.
        return core.json.toJson(payload).toByteArray(Charsets.UTF_8)
    }
}
