/*
 * Invoking passes the post string to delegate.unregister and returns nothing.
 */
package app.telemetry

class RegisterDeviceTask(
    private val service: MmeController,
    private val post: String
) {
    suspend operator fun invoke() {
        service.delegate.unregister(post)
    }
}
