/*
 * Carries how long a screen was shown and serializes it as a JSON object under key "t", comparing
 * by that value.
 */
package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload
import java.io.IOException

internal class ScreenEndPayload : Payload() {
    /**
     * Stays 0 until a caller sets it, and 0 is then what gets serialized.
     */
    var timeOnScreen: Long = 0

    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
        writer.name("t").value(timeOnScreen)
        writer.endObject()
    }

    override fun toString(): String {
        return "ScreenEndPayload(timeOnScreen=$timeOnScreen)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ScreenEndPayload && timeOnScreen == other.timeOnScreen
    }

    override fun hashCode(): Int {
        return (timeOnScreen xor (timeOnScreen ushr 32)).toInt()
    }
}
