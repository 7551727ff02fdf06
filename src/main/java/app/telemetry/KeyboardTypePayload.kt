package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload

internal class KeyboardTypePayload : Payload() {

    /**
     * Must be assigned before toString, equals, hashCode or serialization, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var keyboards: List<String>
    var defaultKeyboard: String? = null

    override fun toString(): String {
        return "KeyboardTypePayload(keyboards=$keyboards, defaultKeyboard=$defaultKeyboard)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardTypePayload) return false
        if (keyboards != other.keyboards) return false
        if (defaultKeyboard != other.defaultKeyboard) return false
        return true
    }

    override fun hashCode(): Int {
        var result = keyboards.hashCode()
        result = 31 * result + (defaultKeyboard?.hashCode() ?: 0)
        return result
    }

    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
        // A null defaultKeyboard is written as JSON null, so "c" is always present.
        writer.name("c").value(defaultKeyboard)

        writer.name("k")
        writer.beginArray()

        // Keeps list order; an empty list writes [].
        for (keyboard in keyboards) writer.value(keyboard)

        writer.endArray()
        writer.endObject()
    }
}
