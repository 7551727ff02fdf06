/*
 * Returns delegate.requestListUpdate, passing sessionId first, then the event list and metadata.
 */
package app.telemetry

class UploadEventTask(
    private val service: MmeController,
    private val events: List<String>,
    private val sessionId: String,
    private val metadata: String
) {
    suspend operator fun invoke() = service.delegate.requestListUpdate(sessionId, events, metadata)
}
