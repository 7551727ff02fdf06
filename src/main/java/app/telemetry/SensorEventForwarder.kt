/*
 * Forwards sensor readings to a RunningStats instance, passing the x, y and z values.
 * Accelerometer events go to accumulate and gyroscope events go to addSample. Every other sensor
 * type is ignored, and accuracy changes are dropped.
 */
package app.telemetry

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

internal class SensorEventForwarder(
    private val listener: RunningStats
) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        // A failure, such as an event with fewer than three values, is caught here and handed to
        // the onFailure handler. This keeps the exception from leaving the sensor callback.
        runCatching {
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    listener.accumulate(
                        event.values[0],
                        event.values[1],
                        event.values[2]
                    )
                }

                Sensor.TYPE_GYROSCOPE -> {
                    listener.addSample(
                        event.values[0],
                        event.values[1],
                        event.values[2]
                    )
                }
            }
        }.onFailure { e ->
            com.bumptech.glide.d.L(e)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Accuracy changes are ignored.
    }
}
