/*
 * Converts a Variant to and from a JSON object with Moshi, using the keys tracker, name, args and
 * type. fromJson gathers each key into a local and records in mask0 whether args was read, because
 * args has a default in Variant. When args is present the constructor is called directly;
 * otherwise a constructor that applies Kotlin defaults is looked up once, cached in constructorRef
 * and reused.
 */
package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VariantJsonAdapter(moshi: Moshi) : JsonAdapter<Variant>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tracker", "name", "args", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "tracker")

    /**
     * Values typed as Any are decoded by Moshi's general object adapter into maps, lists, strings,
     * numbers or booleans.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
            moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java,
                    Any::class.java), emptySet(), "arguments")

    @Volatile
    private var constructorRef: Constructor<Variant>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Variant").append(')')
    }

    override fun fromJson(reader: JsonReader): Variant {
        var tracker: String? = null
        var name: String? = null
        var arguments: Map<String, Any?>? = null
        var type: String? = null
        // Cleared bits mark constructor parameters that were read instead of left at their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tracker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracker", "tracker", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    // A JSON null for args is rejected even though the property has a default;
                    // only omitting the key yields the default.
                    arguments = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arguments", "args", reader)
                    // Clears bit 2, the position of arguments among the constructor parameters.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with args present, -1 and not 4 gives 0xFFFFFFFB, so every parameter was read
        // and the plain constructor applies; without args, mask0 stays -1.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return Variant(
                    tracker = tracker ?: throw Util.missingProperty("tracker", "tracker", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    arguments = arguments as Map<String, Any?>,
                    type = type ?: throw Util.missingProperty("type", "type", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                    ?: Variant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Map::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Here mask0 still has bit 2 set and arguments is null, so the constructor substitutes
            // emptyMap(); the marker argument is passed as null.
            return localConstructor.newInstance(
                    tracker ?: throw Util.missingProperty("tracker", "tracker", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    arguments,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Variant?) {
        if (value_ == null) {
            // Only non-null values are written; nullSafe() wraps the adapter to accept null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracker")
        stringAdapter.toJson(writer, value_.tracker)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("args")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.arguments)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
