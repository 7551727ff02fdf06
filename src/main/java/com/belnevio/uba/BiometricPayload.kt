package com.belnevio.uba

import android.util.JsonWriter
import java.io.IOException

/** A biometric prompt outcome ("bio" event): the result and when it happened. */
data class BiometricPayload(
    val result: String?,
    val timestamp: Long
) : Payload() {
    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
            .name("r").value(result)
            .name("t").value(timestamp)
            .endObject()
    }
}
