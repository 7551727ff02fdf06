/*
 * Converts PaymentDataRequestImpl to and from JSON with Moshi, handing each nested value to a
 * child adapter built once from the Moshi instance in the constructor. Decoding matches names
 * against a fixed option list and records in a bit mask which defaulted properties were read. It
 * then builds the object through the plain constructor, or through a defaults constructor found by
 * reflection and cached across calls when some defaulted properties were absent. Encoding writes
 * all eight properties in a fixed order.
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

/**
 * Concrete type for Moshi to use when adapting [com.cybevel.core.exposed.models.PaymentDataRequestImpl].
 */
class PaymentDataRequestImplJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDataRequestImpl>() {
    /**
     * The indexes 0 to 7 that selectName returns follow this order, so the when branches in
     * fromJson must stay in step with it.
     */
    private val options = JsonReader.Options.of("apiVersion", "apiVersionMinor", "merchantInfo",
            "allowedPaymentMethods", "transactionInfo", "emailRequired", "shippingAddressRequired",
            "shippingAddressParameters")
    /**
     * Shared by apiVersion and apiVersionMinor.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "apiVersion")

    private val merchantInfoAdapter = moshi.adapter<MerchantInfo>(MerchantInfo::class.java,
            emptySet(), "merchantInfo")

    /**
     * Built from a parameterized List<PaymentMethod> type so that each element is decoded as a
     * PaymentMethod rather than as a raw map.
     */
    private val listOfPaymentMethodAdapter = moshi.adapter<List<PaymentMethod>>(Types.newParameterizedType(List::class.java, PaymentMethod::class.java), emptySet(), "allowedPaymentMethods")
   
    private val transactionInfoAdapter = moshi.adapter<TransactionInfo>(TransactionInfo::class.java,
            emptySet(), "transactionInfo")

    /**
     * Shared by emailRequired and shippingAddressRequired.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "emailRequired")

    /**
     * This is the only child adapter whose result is stored without a null check, so a JSON null
     * leaves shippingAddressParameters null.
     */
    private val nullableShippingAddressParametersAdapter =
            moshi.adapter<ShippingAddressParameters?>(ShippingAddressParameters::class.java,
                    emptySet(), "shippingAddressParameters")

    /**
     * Caches the defaults constructor after its first lookup so that later decodes skip
     * getDeclaredConstructor; Volatile makes the stored reference visible to other threads that
     * use the same adapter.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentDataRequestImpl>? = null
    override fun fromJson(reader: JsonReader): PaymentDataRequestImpl {
        // All bits start set, and each branch for a property with a constructor default clears
        // that property's bit: apiVersion bit 0, apiVersionMinor bit 1, emailRequired bit 5,
        // shippingAddressRequired bit 6 and shippingAddressParameters bit 7. A bit that is still
        // set means the property was absent.
        var mask0 = -1

        // These starting values are placeholders; when a property is absent, its mask bit stays
        // set and the defaults constructor ignores the value passed for it.
        var apiVersion: Int? = 0

        var apiVersionMinor: Int? = 0

        var merchantInfo: MerchantInfo? = null
        var allowedPaymentMethods: List<PaymentMethod>? = null
        var transactionInfo: TransactionInfo? = null
        var emailRequired: Boolean? = false
        var shippingAddressRequired: Boolean? = false
        var shippingAddressParameters: ShippingAddressParameters? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, which leaves
                    // the reader positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails here, while an absent property
                    // fails later through missingProperty.
                    apiVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion", "apiVersion", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    apiVersionMinor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersionMinor", "apiVersionMinor", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // merchantInfo, allowedPaymentMethods and transactionInfo clear no bit because
                    // they have no default; their absence is caught only when the object is built.
                    merchantInfo = merchantInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantInfo", "merchantInfo", reader)
                }
                3 -> {
                    allowedPaymentMethods = listOfPaymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedPaymentMethods", "allowedPaymentMethods", reader)
                }
                4 -> {
                    transactionInfo = transactionInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionInfo", "transactionInfo", reader)
                }
                5 -> {
                    emailRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailRequired", "emailRequired", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    shippingAddressRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAddressRequired", "shippingAddressRequired", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    shippingAddressParameters = nullableShippingAddressParametersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // ~0xE3 is the mask with bits 0, 1, 5, 6 and 7 cleared, so this branch runs only when all
        // five defaulted properties appeared. For example, JSON with only the required properties
        // plus apiVersion and apiVersionMinor leaves mask0 as ~0x03, which differs, so the else
        // branch lets the constructor fill the other three from their defaults.
        return if (mask0 == 0x000000E3.inv()) {
            PaymentDataRequestImpl(
                    apiVersion = apiVersion!!.toInt(),
                    apiVersionMinor = apiVersionMinor!!.toInt(),
                    merchantInfo = merchantInfo ?: throw Util.missingProperty("merchantInfo",
                            "merchantInfo", reader),
                    allowedPaymentMethods = allowedPaymentMethods ?: throw Util.missingProperty(
                            "allowedPaymentMethods", "allowedPaymentMethods", reader),
                    transactionInfo = transactionInfo ?: throw Util.missingProperty(
                            "transactionInfo", "transactionInfo", reader),
                    emailRequired = emailRequired!!,
                    shippingAddressRequired = shippingAddressRequired!!,
                    shippingAddressParameters = shippingAddressParameters
            )
        } else {
            // The parameter list mirrors the primary constructor followed by an Int mask and the
            // marker type, which is the shape Kotlin gives the synthetic constructor that applies
            // default arguments; the order must match the constructor's parameter order.
            val localConstructor = constructorRef ?: PaymentDataRequestImpl::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                MerchantInfo::class.java,
                List::class.java,
                TransactionInfo::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ShippingAddressParameters::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with their defaults, and the
            // final null fills the marker slot.
            localConstructor.newInstance(
                apiVersion,
                apiVersionMinor,
                merchantInfo ?: throw Util.missingProperty("merchantInfo", "merchantInfo", reader),
                allowedPaymentMethods ?: throw Util.missingProperty("allowedPaymentMethods", "allowedPaymentMethods", reader),
                transactionInfo ?: throw Util.missingProperty("transactionInfo", "transactionInfo", reader),
                emailRequired,
                shippingAddressRequired,
                shippingAddressParameters,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every name even when shippingAddressParameters is null, leaving the form of that null
     * to its adapter.
     */
    override fun toJson(writer: JsonWriter, value: PaymentDataRequestImpl?) {
        if (value == null) {
            // This adapter does not accept a null root value; callers that need one must wrap it
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiVersion")
        this.intAdapter.toJson(writer, value.apiVersion)
        writer.name("apiVersionMinor")
        this.intAdapter.toJson(writer, value.apiVersionMinor)
        writer.name("merchantInfo")
        this.merchantInfoAdapter.toJson(writer, value.merchantInfo)
        writer.name("allowedPaymentMethods")
        this.listOfPaymentMethodAdapter.toJson(writer, value.allowedPaymentMethods)
        writer.name("transactionInfo")
        this.transactionInfoAdapter.toJson(writer, value.transactionInfo)
        writer.name("emailRequired")
        this.booleanAdapter.toJson(writer, value.emailRequired)
        writer.name("shippingAddressRequired")
        this.booleanAdapter.toJson(writer, value.shippingAddressRequired)
        writer.name("shippingAddressParameters")
        this.nullableShippingAddressParametersAdapter.toJson(writer, value.shippingAddressParameters)
        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(44, "PaymentDataRequestImpl")
    }
}
