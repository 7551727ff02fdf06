/*
 * Wraps one owner so its accelerometer sampling runs as a suspend call.
 */
package app.telemetry

class OwnerSuspendLambda(private val owner: UbaTracker) {
    suspend fun run() {
        owner.sampleAccelerometerAsync()
    }
}
