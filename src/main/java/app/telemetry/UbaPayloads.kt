package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload
import java.io.IOException
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap

/** Serialized as {"n":screenName}. */
internal class ScreenStartPayload(var screenName: String = "") : Payload() {
    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
        writer.name("n").value(screenName)
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean = other is ScreenStartPayload && screenName == other.screenName

    override fun hashCode(): Int = screenName.hashCode()

    override fun toString(): String = "ScreenStartPayload(screenName=$screenName)"
}

/** Serialized as {"o":orientation}, the Configuration orientation code. */
internal class OrientationPayload(var orientation: Int = 0) : Payload() {
    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
        writer.name("o").value(orientation.toLong())
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean = other is OrientationPayload && orientation == other.orientation

    override fun hashCode(): Int = orientation

    override fun toString(): String = "OrientationPayload(orientation=$orientation)"
}

/**
 * Per-input offsets (milliseconds since startTime) of one kind of input event, serialized as
 * {"t":startTime,"c":count,"p":{input:[offsets]}}; "p" is left out while empty.
 */
internal abstract class InputTimingPayload(@JvmField var startTime: Long) : Payload() {
    @JvmField
    val inputMap: MutableMap<String, Vector<Long>> = ConcurrentHashMap()

    @Volatile
    @JvmField
    var count: Int = 0

    fun record(inputId: String) {
        synchronized(inputMap) {
            val vec = inputMap[inputId] ?: Vector<Long>()
            vec.add(System.currentTimeMillis() - startTime)
            inputMap[inputId] = vec
            count++
        }
    }

    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
        writer.name("t").value(startTime)
        writer.name("c").value(count.toLong())
        if (inputMap.isNotEmpty()) {
            writer.name("p")
            writer.beginObject()
            inputMap.forEach { (key, values) ->
                writer.name(key)
                writer.beginArray()
                values.forEach { writer.value(it) }
                writer.endArray()
            }
            writer.endObject()
        }
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class && other is InputTimingPayload &&
            startTime == other.startTime && count == other.count && inputMap == other.inputMap

    override fun hashCode(): Int = (startTime.hashCode() * 31 + count) * 31 + inputMap.hashCode()

    override fun toString(): String = "${this::class.simpleName}(startTime=$startTime, count=$count, inputMap=$inputMap)"
}

/** Autofilled inputs; the clock starts at the first autofill. */
internal class AutofillPayload : InputTimingPayload(System.currentTimeMillis())

/** Scroll events by view. */
internal class ScrollPayload(startTime: Long) : InputTimingPayload(startTime)

/** Input errors by view. */
internal class ErrorPayload(startTime: Long) : InputTimingPayload(startTime)
