package app.telemetry

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

import androidx.core.content.ContextCompat

import com.belnevio.sse.models.AccelerometerData

import kotlin.math.sqrt

import kotlinx.coroutines.delay

/**
 * Reads accelerometer and gyroscope data from device sensors.
 * Uses accelerometer snapshot and gyro data request keys.
 */
class AccelerometerReader(
    private val appContext: Context,
) : DataProvider {

    private val sensorTypes = listOf(
        RequestType.accelerometerSnapshot,
        RequestType.accelerometerGyroData,
    )

    /**
     * fetch returns null for any request other than these two keys.
     */
    override val items: List<DataIdentifier<*>> get() = sensorTypes

    override suspend fun fetch(request: DataIdentifier<*>): Any? {
        return when (request) {
            RequestType.accelerometerSnapshot -> {
                val stats = registerSensorListeners(
                    listOf(Sensor.TYPE_ACCELEROMETER),
                )
                // The magnitude is taken from values rounded to three decimals, e.g. (0.1, 0.2,
                // 9.8) gives about 9.803. Both bounds are exclusive, so exactly 9.4 or 10.2 counts
                // as outside.
                val x = stats.round3(stats.meanX)
                val y = stats.round3(stats.meanY)
                val z = stats.round3(stats.meanZ)
                val accelMagnitude = sqrt(
                    x * x +
                        y * y +
                        z * z,
                )
                // true when the magnitude lies outside the band expected from Earth's gravity
                val outsideGravityRange = !(accelMagnitude > 9.4) || !(accelMagnitude < 10.2)

                AccelerometerModel(
                    totalAcceleration = accelMagnitude.toString(),
                    isMoving = outsideGravityRange.toString(),
                )
            }

            RequestType.accelerometerGyroData -> {
                val stats = registerSensorListeners(
                    listOf(
                        Sensor.TYPE_ACCELEROMETER,
                        Sensor.TYPE_GYROSCOPE,
                    ),
                )
                // apply returns the AccelerometerData itself, which becomes this branch's result.
                stats.accelerometer.apply {
                    setAccelerometerX(stats.meanX)
                    setAccelerometerY(stats.meanY)
                    setAccelerometerZ(stats.meanZ)
                    setGyroscopeX(stats.smoothedX)
                    setGyroscopeY(stats.smoothedY)
                    setGyroscopeZ(stats.smoothedZ)
                }
            }

            else -> null
        }
    }

    /**
     * Samples are gathered only during the 100 ms window. The finally block unregisters the
     * listener even when the delay is cancelled, so no listener outlives the call.
     */
    private suspend fun registerSensorListeners(
        sensorTypes: List<Int>,
    ): RunningStats {
        val sm = ContextCompat.getSystemService(appContext, SensorManager::class.java)
            ?: error("SensorManager unavailable")

        val stats = RunningStats()
        val listener = SensorEventForwarder(stats)

        try {
            sensorTypes.forEach { type ->
                sm.registerListener(listener, sm.getDefaultSensor(type), SensorManager.SENSOR_DELAY_GAME)
            }

            // Let the listener collect samples before reading them
            delay(100L)
            return stats
        } finally {
            sm.unregisterListener(listener)
        }
    }
}
