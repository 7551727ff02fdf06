/*
 * Converts SelectedSort objects to and from JSON objects holding four string keys, id, label,
 * order and sort_by, through a single shared nullable string adapter. fromJson collects whichever
 * known keys are present into local variables and builds the object once the closing brace is
 * read; toJson writes all four keys in options order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelectedSortJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedSort>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "order", "sort_by")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id")

    override fun fromJson(reader: JsonReader): SelectedSort {
        reader.beginObject()
        var id: String? = null
        var label: String? = null
        var order: String? = null
        var sortBy: String? = null
        while (reader.hasNext()) {
            // The numbers returned here are positions in options, so a value under sort_by arrives
            // as 3 and fills sortBy; any other name is skipped together with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> label = this.nullableStringAdapter.fromJson(reader)
                2 -> order = this.nullableStringAdapter.fromJson(reader)
                3 -> sortBy = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SelectedSort(
            id = id,
            label = label,
            order = order,
            sort_by = sortBy
        )
    }

    /**
     * Throws for a null value instead of writing JSON null; null properties are still passed to
     * the string adapter, and how they are written depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: SelectedSort?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value.label)
        writer.name("order")
        this.nullableStringAdapter.toJson(writer, value.order)
        writer.name("sort_by")
        this.nullableStringAdapter.toJson(writer, value.sort_by)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SelectedSort" + ")"
    }
}
