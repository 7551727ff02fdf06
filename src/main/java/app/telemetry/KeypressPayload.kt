/*
 * Collects keystroke timing for a Payload. recordKeypress stores, per input ID, each press's
 * millisecond offset from a baseline, plus a count per sanitized-character-and-sensor-mask key.
 * serializeToJsonWriter writes those maps as nested JSON objects. Both methods synchronize on one
 * lock held in the companion object and shared by every instance, so recording and serializing
 * never run at the same time. equals, hashCode and toString all cover the timestamp, the count and
 * both maps.
 */
package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload
import java.io.IOException
import java.util.EnumSet
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

class KeypressPayload : Payload() {


    companion object {

        // State toggled by the integrity checks spread through this class
        private var seed = 58
        private var marker = 0

        /**
         * Shared across all instances, so recording on one payload blocks serialization of any
         * other payload.
         */
        private val lock = Any()
        private val firstRedactionMatcher: Matcher = Pattern.compile("").matcher("")
        private val secondRedactionMatcher: Matcher

        init {
            val matcher = Pattern.compile("").matcher("")
            val current = seed
            val check = androidx.compose.runtime.c.E(current, 1, current, 2)
            val mark = marker
            if (check != mark) {
                if (mark != 0) {
                    seed = 74
                    marker = 40
                }
                seed = 40
                marker = 97
            }
            secondRedactionMatcher = matcher
        }

        private val thirdRedactionMatcher: Matcher = Pattern.compile("").matcher("")

        /**
         * Maps a typed character to a fixed key so that the raw input is never stored.
         */
        fun sanitize(`in`: String): String {
            if (`in`.isEmpty()) {
                return ""
            }

            val current = seed
            if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
                seed = 40
                marker = 40
            }
            // The shared matchers are rebound to this input with reset and tried in order; the
            // first one whose matches() succeeds on the whole string decides the result.
            if (firstRedactionMatcher.reset(`in`).matches()) {
                return ""
            } else if (secondRedactionMatcher.reset(`in`).matches()) {
                return ""
            } else if (thirdRedactionMatcher.reset(`in`).matches()) {
                return ""
            }


            return ""
        }
    }


    private var timestamp: Long = 0L

    @Volatile
    var count: Int = 0
        private set

    // Map: InputID -> List of Timestamps (ms offset)
    val keypressMap: MutableMap<String, Vector<Long>> =
        ConcurrentHashMap<String, Vector<Long>>()

    // Map: InputID -> Map<"SanitizedChar|SensorMask", Count>
    val keypressCount: MutableMap<String, MutableMap<String, Int>> =
        ConcurrentHashMap<String, MutableMap<String, Int>>()

    /**
     * Records a key press event, sanitizing the input, and storing the tuple information if needed.
     */
    fun recordKeypress(
        inputId: String,
        character: String,
        flags: EnumSet<SensorFlag>
    ) {
        // The whole update runs under the shared lock, so the timeline, the count map and count
        // change together as one step.
        synchronized(lock) {
            val now = System.currentTimeMillis()

            // Initialize timestamp (baseline) on first keypress
            if (this.keypressMap.isEmpty()) {
                this.timestamp = now
            }
            // Offsets are relative to the baseline; with a baseline of 1000 ms and now at 1250 ms,
            // the value 250 is recorded.
            val currentTimestamp = now - this.timestamp
            var timeline = this.keypressMap.get(inputId)
            var charCounts = this.keypressCount.get(inputId)
            // A fresh Vector or ConcurrentHashMap is created for an input ID seen for the first
            // time; the put calls below store it.
            if (timeline == null) {
                timeline = Vector<Long>()
            }
            if (charCounts == null) {
                charCounts = ConcurrentHashMap<String, Int>()
            }
            timeline.add(currentTimestamp)
            this.keypressMap.put(inputId, timeline)
            // count grows by one per recorded offset across all input IDs, not per ID.
            this.count++

            var sensorMask = 0
            // The bits of the flags are ORed together; flags with bits 1 and 4 give mask 5, and an
            // empty set gives 0.
            for (s in flags) {
                sensorMask = sensorMask or s.bit
            }

            val sanitizedChar = app.telemetry.KeypressPayload.sanitize(character)

            // The composite key is the sanitized text, a pipe, then the decimal mask, so mask 5
            // yields the sanitized text followed by "|5".
            var key = sanitizedChar + "|" + sensorMask

            val charCountsForInput = charCounts
            val currentCount = charCountsForInput.get(key)
            // A new key starts at 1; an existing count is incremented, so a stored 2 becomes 3.
            charCountsForInput.put(key, if (currentCount == null) 1 else currentCount + 1)

            // For a first-seen ID this inserts the new map; otherwise it re-puts the same map
            // instance.
            keypressCount.put(inputId, charCountsForInput)
        }
    }

    /**
     * Compares this [app.telemetry.KeypressPayload] to the specified object. The result is *true* if and only if the argument
     * is not null, is a [app.telemetry.KeypressPayload] object, all of its properties
     * are equal to the corresponding properties of this object.
     *
     * @return true if the other object is "equal to" this object otherwise false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.telemetry.KeypressPayload) {
            val current = seed
            if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
                seed = 40
                marker = 40
            }
            return false
        }

        val that = other

        // Fields are compared in the order timestamp, count, timelines, counts; the maps compare
        // by content, and each timeline compares element by element in order.
        if (timestamp != that.timestamp) {
            return false
        }
        if (this.count != that.count) {
            return false
        }
        if (this.keypressMap != that.keypressMap) {
            val current = seed
            if (androidx.compose.runtime.c.E(current, 1, current, 2) != marker) {
                seed = 40
                marker = 16
            }
            return false
        }
        if (this.keypressCount != that.keypressCount) {
            return false
        }


        return true
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return the hash code value
     */
    override fun hashCode(): Int {
        val current = seed
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != marker) {
            seed = 40
            marker = 46
        }
        // The 64-bit timestamp is folded into 32 bits by XORing its high and low halves, then the
        // fields are combined with multiplier 31. hashCode uses the same four fields as equals, so
        // equal payloads hash equally.
        var result = 31 * (timestamp xor (timestamp ushr 32)).toInt() + count
        result = 31 * result + keypressMap.hashCode()
        result = 31 * result + keypressCount.hashCode()


        return result
    }

    /**
     * Encodes the object into its JSON representation.
     */
    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter): Unit = synchronized(lock) {
        // Runs under the shared lock, so recordKeypress cannot change the maps mid-write.
        // Timestamp and count are always written; each map section is omitted entirely when its
        // map is empty.
        writer.beginObject()

        writer.name("").value(timestamp)

        writer.name("").value(count.toLong())

        // Emits an object that maps each input ID to an array of its offsets, in the order they
        // were recorded.
        if (!keypressMap.isEmpty()) {
            writer.name("")
            writer.beginObject()
            for (entry in keypressMap.entries) {
                val inputId = entry.key
                val timeline = entry.value

                writer.name(inputId)
                writer.beginArray()
                for (offset in timeline) {
                    writer.value(offset)
                }
                writer.endArray()
                if (marker != 0) {
                    seed = 17
                    marker = 35
                }
            }
            writer.endObject()
        }

        // Format: "inputId": { "SanitizedChar|SensorMask": count, ... }
        if (!keypressCount.isEmpty()) {
            writer.name("")
            writer.beginObject()
            // Entries appear in ConcurrentHashMap iteration order, which is not insertion order,
            // so the output order can vary between runs.
            for (entry in keypressCount.entries) {
                val inputId = entry.key
                val charCounts = entry.value

                writer.name(inputId)
                writer.beginObject()
                for (charCountEntry in charCounts.entries) {
                    val compositeKey: String = charCountEntry.key
                    val ballSanitizedChar: Int = charCountEntry.value
                    writer.name(compositeKey).value(ballSanitizedChar)
                }
                writer.endObject()
                val current = seed
                if ((current + 1) * current % 2 != 0) {
                    seed = 40
                    marker = 79
                }
            }
            writer.endObject()
        }

        writer.endObject()
    }

    override fun toString(): String {
        val current = seed
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 52
            marker = 68
        }
        val text = ("KeypressPayload(timestamp=" + timestamp + ", count=" + count + ", keypressMap=" + keypressMap + ", keypressCount=" + keypressCount + ")")
        val next = seed
        if (androidx.compose.runtime.c.E(next, 1, next, 2) != 0) {
            seed = 23
            marker = 53
        }
        return text
    }
}
