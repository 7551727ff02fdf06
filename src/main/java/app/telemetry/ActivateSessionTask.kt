/*
 * Invoking passes the stored id and secret to delegate.updateDeviceToken.
 */
package app.telemetry

class ActivateSessionTask(
    private val service: MmeController,
    private val id: String,
    private val secret: String
) {
    suspend operator fun invoke() {
        service.delegate.updateDeviceToken(id, secret)
    }
}
