/*
 * Reads and writes NotificationSection as a JSON object, matching keys against a five-name table.
 * Values go to nullable string and list adapters obtained once from the given Moshi. Each
 * section's items are decoded through the adapter Moshi supplies for NotificationItem, so parsing
 * descends one level for each nested list.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationSection>() {

    /**
     * Index order 0 to 4 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "desc",
            "mainsettings", "buttons")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    private val nullableListOfNotificationItemAdapter:
            JsonAdapter<List<NotificationItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NotificationItem::class.java),
            emptySet(), "items")

    private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java), emptySet(),
            "buttons")

    override fun fromJson(reader: JsonReader): NotificationSection? {
        var icon: String? = null
        var title: String? = null
        var desc: String? = null
        var items: List<NotificationItem>? = null
        var buttons: List<Button>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A result of -1 means the key is not in options. A repeated known key overwrites its
            // earlier value.
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> desc = nullableStringAdapter.fromJson(reader)
                3 -> items = nullableListOfNotificationItemAdapter.fromJson(reader)
                4 -> buttons = nullableListOfButtonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absent keys stay null, so an object with only "title" gives a section whose other four
        // properties are null.
        return NotificationSection(
            icon = icon,
            title = title,
            desc = desc,
            items = items,
            buttons = buttons
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written in the same order as options. How null values appear depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value.desc)
        writer.name("mainsettings")
        nullableListOfNotificationItemAdapter.toJson(writer, value.items)
        writer.name("buttons")
        nullableListOfButtonAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }

    /**
     * 41 is exactly the length of GeneratedJsonAdapter(NotificationSection): 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("NotificationSection")
                    .append(')') }
}
