/*
 * Suspend function that passes its stored strings and byte array, in constructor order, to
 * ref.manager.initialize and returns Unit.
 */
package app.telemetry

internal class StoreEncryptedDataLambda(
    private val ref: SuspendableBridge,
    private val x: String,
    private val y: ByteArray,
    private val z: String,
    private val w: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        ref.manager.initialize(x, y, z, w)
    }
}
