/*
 * Collects button clicks, grouped by input id, each stamped relative to the first click, and
 * writes them with the running count as one JSON object. recordClick mutates the state under a
 * lock shared by every instance. serializeToJsonWriter reads the same fields without that lock.
 */
package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload
import java.io.IOException
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap

internal class ButtonClickPayload(
    var startTimeMillis: Long
) : Payload() {
    @Volatile
    var clickCount: Int = 0
    val buttonClickMap: ConcurrentHashMap<String, Vector<ButtonClick>> = ConcurrentHashMap()

    fun recordClick(x: Int, y: Int, inputId: String) {
        // The lock lives in the companion object, so clicks on different payloads also wait for
        // each other.
        synchronized(lock) {
            val currentTime = System.currentTimeMillis()
            // The first click into an empty map resets the base time. For example, a first click
            // at 1000 and a second at 1250 store times 0 and 250.
            if (buttonClickMap.isEmpty()) {
                startTimeMillis = currentTime
            }
            val relativeTime = currentTime - startTimeMillis
            val vector = buttonClickMap[inputId] ?: Vector()
            vector.add(ButtonClick(x, y, relativeTime))
            // The put is needed when the Vector was freshly created above; for an existing one it
            // stores the same instance again.
            buttonClickMap[inputId] = vector
            clickCount++
        }
    }

    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
        writer.name("t").value(startTimeMillis)
        writer.name("c").value(clickCount.toLong())

        // With no clicks, the "b" key is left out entirely rather than written as an empty object.
        if (!buttonClickMap.isEmpty()) {
            writer.name("b")
            writer.beginObject()

            for ((key, value) in buttonClickMap) {
                writer.name(key)
                writer.beginArray()
                val iterator = value.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    next.writeJson(writer)
                }
                writer.endArray()
            }

            writer.endObject()
        }

        writer.endObject()
    }

    override fun toString(): String {
        return "ButtonClickPayload(timestamp=$startTimeMillis, count=$clickCount, buttonClickMap=$buttonClickMap)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ButtonClickPayload) {
            return false
        }
        if (startTimeMillis != other.startTimeMillis) {
            return false
        }
        return clickCount == other.clickCount && buttonClickMap == other.buttonClickMap
    }

    override fun hashCode(): Int {
        val timestampHash = (startTimeMillis xor (startTimeMillis ushr 32)).toInt()
        return (timestampHash * 31 + clickCount) * 31 + buttonClickMap.hashCode()
    }

    companion object {
        // Shared by all instances
        val lock = Any()
    }
}
