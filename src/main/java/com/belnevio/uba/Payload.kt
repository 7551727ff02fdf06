package com.belnevio.uba

import android.util.JsonWriter
import java.io.IOException

/** The body of one behaviour-analytics event; each event type writes its own fields. */
abstract class Payload {
    @Throws(IOException::class)
    abstract fun serializeToJsonWriter(writer: JsonWriter)
}
