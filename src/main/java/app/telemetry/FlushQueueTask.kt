/*
 * Invoking returns the result of apiCore.fetchMalwareLog, with no arguments.
 */
package app.telemetry

class FlushQueueTask(
    private val service: MmeController
) {
    suspend operator fun invoke() = service.apiCore.fetchMalwareLog()
}
