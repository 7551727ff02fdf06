/*
 * Converts a Tracker to and from a JSON object with Moshi, mapping the keys name, type,
 * gdpr_start_before_consent, gdpr_track_before_consent, gdpr_fwd_consent and conf onto its
 * properties. The constructor resolves one delegate adapter per value kind from the given Moshi
 * instance, and fromJson and toJson reuse them on every call. Reading collects each key into a
 * local and builds the Tracker only after the object is consumed, so a missing required key is
 * reported after the closing brace.
 */
package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TrackerJsonAdapter(moshi: Moshi) : JsonAdapter<Tracker>() {
    /**
     * The position of each key sets the index selectName returns, so reordering these strings
     * requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type",
            "gdpr_start_before_consent", "gdpr_track_before_consent", "gdpr_fwd_consent", "conf")

    /**
     * The last argument to each adapter call only names the property in Moshi's error messages; it
     * does not affect parsing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "type")

    /**
     * Shared by all three consent flags, since they have the same type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "GDPRStartBeforeConsent")

    /**
     * Built from a parameterized Map<String, Configuration> type so map values are decoded by
     * whatever adapter Moshi has for Configuration.
     */
    private val nullableMapOfStringConfigurationAdapter: JsonAdapter<Map<String,
                Configuration>?> = moshi.adapter<Map<String, Configuration>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, Configuration::class.java), emptySet(), "configurations")

    /**
     * Capacity 29 is exactly the length of GeneratedJsonAdapter(Tracker).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Tracker").append(')')
    }

    override fun fromJson(reader: JsonReader): Tracker {
        // Null here means the key has not been seen yet; a repeated key simply overwrites the
        // earlier value.
        var name: String? = null
        var type: String? = null
        var startBeforeConsent: Boolean? = null
        var trackBeforeConsent: Boolean? = null
        var forwardConsent: Boolean? = null
        var configurations: Map<String, Configuration>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for name is rejected at once, unlike type and conf, which accept
                    // null.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    startBeforeConsent = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("GDPRStartBeforeConsent", "gdpr_start_before_consent", reader)
                }
                3 -> {
                    trackBeforeConsent = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("GDPRTrackBeforeConsent", "gdpr_track_before_consent", reader)
                }
                4 -> {
                    forwardConsent = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("GDPRForwardConsent", "gdpr_fwd_consent", reader)
                }
                5 -> {
                    configurations = nullableMapOfStringConfigurationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the input are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys absent from the object throw a missing-property error here; type and
        // configurations stay null when absent.
        return Tracker(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type,
                GDPRStartBeforeConsent = startBeforeConsent ?: throw Util.missingProperty("GDPRStartBeforeConsent", "gdpr_start_before_consent", reader),
                GDPRTrackBeforeConsent = trackBeforeConsent ?: throw Util.missingProperty("GDPRTrackBeforeConsent", "gdpr_track_before_consent", reader),
                GDPRForwardConsent = forwardConsent ?: throw Util.missingProperty("GDPRForwardConsent", "gdpr_fwd_consent", reader),
                configurations = configurations
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tracker?) {
        if (value_ == null) {
            // The adapter handles only non-null values; nullSafe() wraps it to accept null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call in a fixed order, including type and conf when their
        // values are null.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("gdpr_start_before_consent")
        booleanAdapter.toJson(writer, value_.GDPRStartBeforeConsent)
        writer.name("gdpr_track_before_consent")
        booleanAdapter.toJson(writer, value_.GDPRTrackBeforeConsent)
        writer.name("gdpr_fwd_consent")
        booleanAdapter.toJson(writer, value_.GDPRForwardConsent)
        writer.name("conf")
        nullableMapOfStringConfigurationAdapter.toJson(writer, value_.configurations)
        writer.endObject()
    }
}
