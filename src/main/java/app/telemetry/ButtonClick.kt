/*
 * Holds one click position with its time and writes it as the JSON object
 * {"t":timestamp,"x":x,"y":y}. Equality and hashing use the same three fields, so equal clicks
 * hash alike.
 */
package app.telemetry

import android.util.JsonWriter

import java.io.IOException

class ButtonClick(
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val timestamp: Long,
) {
    @Throws(IOException::class)
    fun writeJson(writer: JsonWriter) {
        writer.beginObject()
        writer.name("t").value(timestamp)
        // Coordinates are widened to Long to use JsonWriter's numeric value overload.
        writer.name("x").value(x.toLong())
        writer.name("y").value(y.toLong())
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonClick) return false

        if (timestamp != other.timestamp) return false
        if (x != other.x) return false
        if (y != other.y) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + x
        result = 31 * result + y
        return result
    }

    override fun toString(): String {
        return "ButtonClick(t=$timestamp, x=$x, y=$y)"
    }
}
