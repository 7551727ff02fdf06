/*
 * Suspend function that passes its stored keys list and x to ref.manager.requestSignatureUpdates,
 * returning that call's result.
 */
package app.telemetry

internal class DeleteKeysLambda(
    private val ref: SuspendableBridge,
    private val keys: List<String>,
    private val x: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ref.manager.requestSignatureUpdates(keys, x)
    }
}
