/*
 * Collects gestures per input id into one payload and writes it as JSON. addGesture holds a lock
 * shared by every GesturePayload, takes the payload time from the first gesture, rewrites each
 * gesture's times relative to it, and counts it. serializeToJsonWriter then emits "t", "c" and
 * "g", with one array of {"s","e"} objects per input id. Gesture's value equality lets two
 * payloads compare equal when their maps hold equal gestures.
 */
package app.telemetry

import android.util.JsonWriter

import com.belnevio.uba.Payload

import java.io.IOException
import java.util.HashMap
import java.util.Vector

import kotlin.math.abs

class GesturePayload(
    @JvmField var timestamp: Long
) : Payload() {
    /**
     * Total gestures added across all inputs, not the number of input ids.
     */
    @Volatile
    @JvmField
    var count = 0
    
    @JvmField
    val gestureMap = HashMap<String, Vector<Gesture>>()


    /**
     * The gesture passed in is changed in place, so the caller's object ends up holding the
     * relative times.
     */
    fun addGesture(inputId: String, gesture: Gesture): Unit = synchronized(lock) {
        var g: Vector<Gesture> = gestureMap[inputId] ?: Vector()
            
        // Only a gesture added while no input has any yet sets the base time. For example, a first
        // gesture from 1000 to 1250 gives base 1000 and stores s=0, e=250. A later one starting at
        // 900 stores s=100, because abs drops the sign.
        if (gestureMap.isEmpty()) timestamp = gesture.startTime
            
        // Gesture times are stored relative to the payload's first gesture.
        gesture.apply {
            startTime = abs(startTime - timestamp)
            endTime = abs(endTime - timestamp)
        }
        g.add(gesture)
        // Storing the vector back is needed when it was just created for a new input id.
        gestureMap[inputId] = g
        count++
    }


    /**
     * The lock lives in the companion object, so addGesture calls on different payloads also wait
     * for each other.
     */
    companion object {
        @JvmField
        val lock: Any = Any()
    }

    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        writer.beginObject()
        writer.name("t").value(timestamp)
        writer.name("c").value(count.toLong())
        // With no gestures the "g" key is left out entirely. Input ids come out in HashMap
        // iteration order, which need not match the order they were added.
        if (gestureMap.isNotEmpty()) {
            writer.name("g")
            writer.beginObject()
                for ((inputId, value) in gestureMap) {
                    writer.name(inputId)
                    writer.beginArray()
                        for (gesture in value) {
                            gesture.writeTo(writer)
                        }
                    writer.endArray()
                }
            writer.endObject()
        }
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GesturePayload) return false

        if (timestamp != other.timestamp) return false
        if (count != other.count) return false
        if (gestureMap != other.gestureMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + count
        result = 31 * result + gestureMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "GesturePayload(timestamp=$timestamp, count=$count, gestureMap=$gestureMap)"
    }
}

/** One gesture on an input: its start and end times, serialized as {"s":start,"e":end}. */
class Gesture(@JvmField var startTime: Long, @JvmField var endTime: Long) {
    @Throws(IOException::class)
    fun writeTo(writer: JsonWriter) {
        writer.beginObject()
        writer.name("s").value(startTime)
        writer.name("e").value(endTime)
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean = other is Gesture && startTime == other.startTime && endTime == other.endTime

    override fun hashCode(): Int = startTime.hashCode() * 31 + endTime.hashCode()
}
