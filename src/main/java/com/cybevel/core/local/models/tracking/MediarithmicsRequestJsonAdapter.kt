/*
 * Converts the request model to and from a JSON object with seven dollar-prefixed keys. fromJson
 * walks the object once, matches each key against the options table and hands the value to one of
 * three delegate adapters built from the Moshi instance at construction. toJson writes all seven
 * keys in a fixed order through the same delegates, and both directions treat every field as
 * nullable.
 */
package com.cybevel.core.local.models.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class MediarithmicsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MediarithmicsRequest>() {

    /**
     * selectName returns an index into this list, and fromJson's when maps index 0 to timestamp
     * through 6 to events, so reordering names here alone would route values into the wrong
     * fields. The backslash only escapes Kotlin string templates, so each key really begins with a
     * dollar sign.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("\$ts", "\$type", "\$session_status", "\$user_agent_id", "\$app_id", "\$user_account_id", "\$events")

    /**
     * javaObjectType gives the boxed Long, so a JSON null can be read as a null timestamp instead
     * of failing as a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * This one String adapter serves all five string fields on both read and write.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfMediarithmicsEventAdapter: JsonAdapter<List<MediarithmicsEvent>> = moshi.adapter(Types.newParameterizedType(List::class.java, MediarithmicsEvent::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): MediarithmicsRequest {
        reader.beginObject()

        var timestamp: Long? = null
        var type: String? = null
        var sessionStatus: String? = null
        var userAgentId: String? = null
        var appId: String? = null
        var userAccountId: String? = null
        var events: List<MediarithmicsEvent>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so extra input keys
                    // are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> timestamp = nullableLongAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> sessionStatus = nullableStringAdapter.fromJson(reader)
                3 -> userAgentId = nullableStringAdapter.fromJson(reader)
                4 -> appId = nullableStringAdapter.fromJson(reader)
                5 -> userAccountId = nullableStringAdapter.fromJson(reader)
                6 -> events = nullableListOfMediarithmicsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys are not an error: {"$ts":5} yields timestamp 5 with every other field null.
        return MediarithmicsRequest(timestamp,type, sessionStatus, userAgentId, appId, userAccountId, events)
    }

    override fun toJson(writer: JsonWriter, value_: MediarithmicsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("\$ts")
        nullableLongAdapter.toJson(writer, value_.timestamp)

        writer.name("\$type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("\$session_status")
        nullableStringAdapter.toJson(writer, value_.sessionStatus)

        writer.name("\$user_agent_id")
        nullableStringAdapter.toJson(writer, value_.userAgentId)

        writer.name("\$app_id")
        nullableStringAdapter.toJson(writer, value_.appId)

        writer.name("\$user_account_id")
        nullableStringAdapter.toJson(writer, value_.userAccountId)

        writer.name("\$events")
        nullableListOfMediarithmicsEventAdapter.toJson(writer, value_.events)

        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(MediarithmicsRequest)") }
}
