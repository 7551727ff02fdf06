package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload

internal class SensorPayload(
    val accelerometerX: Double,
    val accelerometerY: Double,
    val accelerometerZ: Double,
    val gyroscopeX: Double,
    val gyroscopeY: Double,
    val gyroscopeZ: Double
) : Payload() {

    override fun toString(): String {
        return "SensorPayload(accelerometerX=$accelerometerX, accelerometerY=$accelerometerY, accelerometerZ=$accelerometerZ, gyroscopeX=$gyroscopeX, gyroscopeY=$gyroscopeY, gyroscopeZ=$gyroscopeZ)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SensorPayload) return false
        // compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode and keeps equals and hashCode consistent.
        if (accelerometerX.compareTo(other.accelerometerX) != 0) return false
        if (accelerometerY.compareTo(other.accelerometerY) != 0) return false
        if (accelerometerZ.compareTo(other.accelerometerZ) != 0) return false
        if (gyroscopeX.compareTo(other.gyroscopeX) != 0) return false
        if (gyroscopeY.compareTo(other.gyroscopeY) != 0) return false
        if (gyroscopeZ.compareTo(other.gyroscopeZ) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines all six fields with multiplier 31 in declaration order, covering the same
        // fields that equals compares.
        var result = accelerometerX.hashCode()
        result = 31 * result + accelerometerY.hashCode()
        result = 31 * result + accelerometerZ.hashCode()
        result = 31 * result + gyroscopeX.hashCode()
        result = 31 * result + gyroscopeY.hashCode()
        result = 31 * result + gyroscopeZ.hashCode()
        return result
    }

    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
        // Unless the writer is lenient, JsonWriter.value(double) throws IllegalArgumentException
        // for NaN or infinite readings.
        writer.name("ax").value(accelerometerX)
        writer.name("ay").value(accelerometerY)
        writer.name("az").value(accelerometerZ)
        writer.name("gx").value(gyroscopeX)
        writer.name("gy").value(gyroscopeY)
        writer.name("gz").value(gyroscopeZ)
        writer.endObject()
    }
}
