/*
 * Reads and writes a TMTag as a JSON object with the keys name and variants. The string goes
 * through a String adapter and the list through a List<TMTagVariant> adapter, which depends on
 * Moshi resolving an adapter for TMTagVariant. On read, unknown keys are skipped and absent ones
 * stay null, while on write both keys are always emitted.
 */
package com.cybevel.core.local.models.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class TMTagJsonAdapter(moshi: Moshi) : JsonAdapter<TMTag>() {
    /**
     * Index 0 must stay name and index 1 variants, to match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "variants")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfTMTagVariantAdapter: JsonAdapter<List<TMTagVariant>> = moshi.adapter(Types.newParameterizedType(List::class.java, TMTagVariant::class.java), emptySet(), "variants")

    override fun fromJson(reader: JsonReader): TMTag {
        reader.beginObject()

        var name: String? = null
        var variants: List<TMTagVariant>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last list read wins.
                1 -> variants = nullableListOfTMTagVariantAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TMTag(name, variants)
    }

    override fun toJson(writer: JsonWriter, value_: TMTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("variants")
        nullableListOfTMTagVariantAdapter.toJson(writer, value_.variants)

        writer.endObject()
    }

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(TMTag)") }
}
