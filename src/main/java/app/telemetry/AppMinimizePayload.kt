/*
 * Holds the moment the app was minimized and writes it as a one-field JSON object under key "t",
 * with value-based equality on that timestamp.
 */
package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload
import java.io.IOException

internal class AppMinimizePayload(
    val timestamp: Long
) : Payload() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppMinimizePayload) return false
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits into the low 32 bits, so equal timestamps always give equal
        // hashes.
        return (timestamp xor (timestamp ushr 32)).toInt()
    }

    override fun toString(): String {
        return "AppMinimizePayload(timestamp=$timestamp)"
    }

    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
        writer.name("t").value(timestamp)
        writer.endObject()
    }
}
