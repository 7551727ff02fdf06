/*
 * Suspend function forwarding its stored flag to ref.manager.syncRegistration and returning that
 * call's result.
 */
package app.telemetry

internal class SetEnabledLambda(
    private val ref: SuspendableBridge,
    private val enabled: Boolean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ref.manager.syncRegistration(enabled)
    }
}
