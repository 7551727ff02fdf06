/*
 * Converts DeliveryNotification to and from JSON with Moshi, using a boolean delegate for
 * display_notification and one shared string delegate for the four text fields. fromJson matches
 * keys by index against the options table, skips unknown keys, and keeps null for any key that is
 * missing. toJson emits the five keys in declaration order, so a value read by this adapter is
 * written back under the same names.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryNotification>() {

    /**
     * Indices 0 to 4 correspond one-to-one to the branches in fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "display_notification",
            "title",
            "learn_more",
            "popin_title",
            "popin_description"
        )

    /**
     * The boxed Boolean type lets a missing or null display_notification stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayNotification")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): DeliveryNotification {
        var displayNotification: Boolean? = null
        var title: String? = null
        var learnMore: String? = null
        var popinTitle: String? = null
        var popinDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A match such as "popin_title" yields 3; an unlisted key yields -1 and is discarded.
            when (reader.selectName(options)) {
                -1 -> {
                    // skipValue consumes the entire value, so nested unknown structures do not
                    // desynchronize the reader.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> displayNotification = nullableBooleanAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> learnMore = nullableStringAdapter.fromJson(reader)
                3 -> popinTitle = nullableStringAdapter.fromJson(reader)
                4 -> popinDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject can only succeed after hasNext reports no more names, which is why it follows
        // the loop.
        reader.endObject()
        return DeliveryNotification(
            displayNotification = displayNotification,
            title = title,
            learnMore = learnMore,
            popinTitle = popinTitle,
            popinDescription = popinDescription
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryNotification?
    ) {
        // Null input is rejected; callers that need null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(
            "display_notification"
        )
        nullableBooleanAdapter.toJson(
            writer,
            value.displayNotification
        )
        writer.name(
            "title"
        )
        nullableStringAdapter.toJson(
            writer,
            value.title
        )
        writer.name(
            "learn_more"
        )
        nullableStringAdapter.toJson(
            writer,
            value.learnMore
        )
        writer.name(
            "popin_title"
        )
        nullableStringAdapter.toJson(
            writer,
            value.popinTitle
        )
        writer.name(
            "popin_description"
        )
        nullableStringAdapter.toJson(
            writer,
            value.popinDescription
        )
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length of "GeneratedJsonAdapter(DeliveryNotification)", which is 21 + 20
        // + 1 characters.
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("DeliveryNotification")
            append(')')
        }
    }
}
