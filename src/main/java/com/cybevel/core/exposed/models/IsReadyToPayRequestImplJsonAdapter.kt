/*
 * Converts IsReadyToPayRequestImpl to and from a JSON object, passing each value to a Moshi
 * adapter that is resolved once in the constructor. fromJson keeps a bitmask of which of the three
 * defaulted fields it read. If it read all three, it calls the constructor directly; otherwise it
 * calls Kotlin's synthetic defaults constructor, found by reflection and cached in constructorRef.
 * allowedPaymentMethods has no default and must be present. toJson writes all four fields in a
 * fixed order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IsReadyToPayRequestImplJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IsReadyToPayRequestImpl>() {
    /**
     * Indices 0 to 3 follow this key order, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiVersion", "apiVersionMinor", "allowedPaymentMethods", "existingPaymentMethodRequired")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "apiVersion")

    private val listOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, PaymentMethod::class.java),
        emptySet(),
        "allowedPaymentMethods"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "existingPaymentMethodRequired")

    /**
     * Caches the reflective constructor lookup after its first use; Volatile makes the cached
     * value visible to other threads, and concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IsReadyToPayRequestImpl>? = null

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(45, "IsReadyToPayRequestImpl")

    override fun fromJson(reader: JsonReader): IsReadyToPayRequestImpl {
        // The 0 and false values only fill the primitive slots of the defaults constructor; for an
        // absent field, its set mask bit makes the constructor use the declared default instead.
        var apiVersion: Int? = 0
        var apiVersionMinor: Int? = 0
        var allowedPaymentMethods: List<PaymentMethod>? = null
        var existingPaymentMethodRequired: Boolean? = false
        // When all bits are set, every parameter uses its default; reading a field clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Register a mask for this parameter.
                    apiVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion", "apiVersion", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // Register a mask for this parameter.
                    apiVersionMinor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersionMinor", "apiVersionMinor", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // No bit is cleared here because this field has no default; a missing value is
                    // caught after the loop.
                    allowedPaymentMethods = listOfPaymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedPaymentMethods", "allowedPaymentMethods", reader)
                }
                3 -> {
                   // Register a mask for this parameter.
                    existingPaymentMethodRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("existingPaymentMethodRequired", "existingPaymentMethodRequired", reader)
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x1, 0x2 and 0x8 cleared equals -12, so this is true only when all three
        // defaulted fields were read. Example: input with only apiVersion and
        // allowedPaymentMethods leaves mask at -2, so the reflective branch runs.
        return if (mask == -12) {
            // All parameters with defaults are set, invoke the constructor directly
            IsReadyToPayRequestImpl(
                apiVersion!!,
                apiVersionMinor = apiVersionMinor!!,
                allowedPaymentMethods = allowedPaymentMethods ?: throw Util.missingProperty("allowedPaymentMethods", "allowedPaymentMethods", reader),
                existingPaymentMethodRequired = existingPaymentMethodRequired!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IsReadyToPayRequestImpl> = this.constructorRef ?: IsReadyToPayRequestImpl::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Each bit still set in mask makes the constructor use that parameter's default; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                apiVersion,
                apiVersionMinor,
                allowedPaymentMethods ?: throw Util.missingProperty("allowedPaymentMethods", "allowedPaymentMethods", reader),
                existingPaymentMethodRequired,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IsReadyToPayRequestImpl?) {
        // Callers that need null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("apiVersion")
        intAdapter.toJson(writer, value_.apiVersion)
        writer.name("apiVersionMinor")
        intAdapter.toJson(writer, value_.apiVersionMinor)
        writer.name("allowedPaymentMethods")
        listOfPaymentMethodAdapter.toJson(writer, value_.allowedPaymentMethods)
        writer.name("existingPaymentMethodRequired")
        booleanAdapter.toJson(writer, value_.existingPaymentMethodRequired)
        writer.endObject()
    }
}
