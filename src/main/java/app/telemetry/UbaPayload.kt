/*
 * Writes a batch of events as one JSON object holding a version, batch timestamp, optional token
 * and an array with one object per event.
 */
package app.telemetry

import android.util.JsonWriter
import java.io.IOException

internal data class UbaPayload(
    val timestamp: Long,
    val payload: List<UbaEvent>,
    val ubaId: String?
) {
    @Throws(IOException::class)
    fun writeTo(writer: JsonWriter) {
        with(writer) {
            beginObject()
            name("v").value(1L)
            name("timestamp").value(timestamp)
            // When ubaId is null, the key is left out entirely rather than written as null.
            ubaId?.let { name("utok").value(it) }

            name("payload")
            beginArray()
            payload.forEach { e ->
                beginObject()

                // The key is written first so the next call supplies its value, because JsonWriter
                // rejects two names in a row.
                name("pay")
                e.payload.serializeToJsonWriter(writer)

                name("v").value(1L)
                name("type").value(e.type.tag)
                name("pid").value(e.pageId)
                name("loc").value(e.location)
                e.sessionId?.let { name("sid").value(it) }
                name("bsid").value(e.ubaSessionId)
                name("ts").value(e.timestamp)
                name("plat").value("a")
                name("u").value(e.isUserGenerated)

                endObject()
            }
            // Closes in reverse order of opening, and an empty event list still yields an empty
            // array.
            endArray()
            endObject()
        }
    }
}
