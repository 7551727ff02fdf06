/*
 * Returns delegate.getPendingMessagesFromServer for the stored url and post string.
 */
package app.telemetry

class SendCustomLogTask(
    private val service: MmeController,
    private val url: String,
    private val post: String
) {
    suspend operator fun invoke() = service.delegate.getPendingMessagesFromServer(url, post)
}
