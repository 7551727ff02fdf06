/*
 * Returns apiCore.syncRegistration called with the stored enabled flag.
 */
package app.telemetry

class SetFlagTask(
    private val service: MmeController,
    private val enabled: Boolean
) {
    suspend operator fun invoke() = service.apiCore.syncRegistration(enabled)
}
