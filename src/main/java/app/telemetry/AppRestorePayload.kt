/*
 * Holds one event timestamp as a Payload and writes it out as a single-field JSON object, {"t":
 * timestamp}, throwing IOException if the writer fails.
 */
package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload
import java.io.IOException

internal data class AppRestorePayload(
    /**
     * Timestamp of the event.
     */
    val timestamp: Long
) : Payload() {

    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
            .name("t")
            .value(timestamp)
            .endObject()
    }
}
