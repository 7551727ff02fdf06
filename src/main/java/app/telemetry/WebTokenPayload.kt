/*
 * Writes a token as a one-field JSON object {"token": ...}, and a null token is written as JSON
 * null.
 */
package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload
import java.io.IOException

internal data class WebTokenPayload(val token: String?) : Payload() {
    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
            .name("token").value(token)
            .endObject()
    }
}
