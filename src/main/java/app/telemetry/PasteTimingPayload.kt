/*
 * Records the times of paste events for each input id, as millisecond offsets from the first
 * recorded paste, and writes them out as JSON. recordPaste changes startTime, the map and count
 * under one lock that every instance shares. serializeToJsonWriter writes t and c, plus a p object
 * that maps each input id to its offsets when there is at least one paste.
 */
package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap

class PasteTimingPayload : Payload() {
    @JvmField
    var startTime: Long = 0

    @JvmField
    val pasteMap: MutableMap<String, Vector<Long>> = ConcurrentHashMap()

    @Volatile
    @JvmField
    var count: Int = 0

    fun recordPaste(inputId: String) {
        synchronized(lock) {
            val now = System.currentTimeMillis()
            // An empty map makes the next paste the new zero point. Example: pastes at 1000 and
            // 1250 ms on one id give [0, 250].
            if (pasteMap.isEmpty()) {
                startTime = now
            }
            // offsets are stored relative to the first recorded paste
            val delta = now - startTime
            val vec = pasteMap[inputId] ?: Vector<Long>()
            vec.add(delta)
            // Storing the vector back is what adds a newly created Vector for an id seen for the
            // first time.
            pasteMap[inputId] = vec
            // Counts pastes across all ids, so it always equals the total length of the vectors.
            count++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PasteTimingPayload) {
            return false
        }
        if (startTime != other.startTime) {
            return false
        }
        if (count != other.count) {
            return false
        }
        return pasteMap == other.pasteMap
    }

    override fun hashCode(): Int {
        return (startTime.hashCode() * 31 + count) * 31 + pasteMap.hashCode()
    }

    override fun serializeToJsonWriter(jw: JsonWriter) {
        jw.beginObject()
        jw.name("t").value(startTime)
        jw.name("c").value(count.toLong())
        // With no pastes, the p key is left out entirely instead of being written as an empty
        // object.
        if (pasteMap.isNotEmpty()) {
            jw.name("p")
            jw.beginObject()
            pasteMap.forEach { (key, values) ->
                jw.name(key)
                jw.beginArray()
                values.forEach { v -> jw.value(v) }
                jw.endArray()
            }
            jw.endObject()
        }
        jw.endObject()
    }

    override fun toString(): String {
        return "PastePayload(timestamp=" + startTime + ", count=" + count + ", pasteMap=" + pasteMap + ")"
    }

    companion object {
        @JvmField
        val lock = Any()
    }
}
