/*
 * Collects tap records, grouped by input ID, into a payload that can be written as JSON. The first
 * tap added sets startTime, and every stored tap has its times rewritten as offsets from that
 * start. One lock shared by all instances guards adding and serializing. tapCount counts taps
 * across every input.
 */
package app.telemetry

import android.util.JsonWriter

import com.belnevio.uba.Payload

import java.util.HashMap
import java.util.Vector

internal class TapPayload(
    var startTime: Long,
) : Payload() {
    companion object {
        /**
         * Because the lock lives in the companion object, serializing one instance blocks addTap
         * on every other instance.
         */
        private val lock = Any()
    }

    @Volatile
    var tapCount: Int = 0

    // Map of input ID to list of taps
    val tapsByInput = HashMap<String, Vector<PointTracker>>()
    var overlayDetected = false

    fun addTap(inputId: String, tap: PointTracker) {
        synchronized(lock) {
            // The first tap replaces the startTime given to the constructor with that tap's
            // firstTime.
            if (tapsByInput.isEmpty()) {
                startTime = tap.firstTime
            }
            var taps = tapsByInput[inputId]
            if (taps == null) {
                taps = Vector()
            }
            // The caller's PointTracker is changed in place. For example, with startTime 1000,
            // firstTime 1250 becomes 250 and lastTime 1400 becomes 400. Because of abs, an earlier
            // time such as 900 also becomes 100.
            tap.firstTime = Math.abs(tap.firstTime - startTime)
            tap.lastTime = Math.abs(tap.lastTime - startTime)
            taps.add(tap)
            // put is needed to register a newly created Vector; for an existing list it stores the
            // same list again.
            tapsByInput.put(inputId, taps)
            tapCount++
        }
    }

    override fun serializeToJsonWriter(writer: JsonWriter): Unit = synchronized(lock) {
        writer.beginObject()

        writer.name("").value(startTime)

        writer.name("").value(tapCount)

        writer.name("overlay_detected").value(overlayDetected)

        // With no taps, the nested object is left out entirely rather than written empty.
        if (!tapsByInput.isEmpty()) {
            writer.name("")
            writer.beginObject()

            for ((key, value) in tapsByInput) {
                writer.name(key)
                writer.beginArray()

                for (tap in value) {
                    with(tap) {
                        writer.beginObject()

                        writer.name("").value(firstTime)

                        writer.name("").value(lastTime)

                        writer.name("").value(startX)

                        writer.name("").value(startY)

                        writer.name("").value(maxX)

                        writer.name("").value(maxY)

                        writer.name("").value(count)

                        writer.endObject()
                    }
                }

                writer.endArray()
            }
            writer.endObject()
        }
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapPayload) return false
        if (startTime != other.startTime) return false
        if (tapCount != other.tapCount) return false
        // Map equality goes down to the Vectors and therefore relies on PointTracker's own equals.
        if (tapsByInput != other.tapsByInput) return false
        if (overlayDetected != other.overlayDetected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + tapCount.hashCode()
        result = 31 * result + tapsByInput.hashCode()
        result = 31 * result + (if (overlayDetected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TapPayload(" +
            "timestamp=$startTime, " +
            "count=$tapCount" +
            "" +
            "$tapsByInput, " +
            "overlayDetected=$overlayDetected" +
            ")"
    }
}
