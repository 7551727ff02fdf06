/*
 * Holds an accelerometer reading's total acceleration and moving state, both kept as strings.
 */
package app.telemetry

data class AccelerometerModel(
    val totalAcceleration: String,
    val isMoving: String
)
