/*
 * Converts Delivery to and from a thirteen-key JSON object, and several of those keys differ from
 * the property names: "title_text" fills info, "must_checkaddress" fills checkAddress,
 * "delivery_notification" fills notification and "merchant_name" fills name. Delegate adapters are
 * fetched from Moshi once and shared across keys of the same type. fromJson collects values into
 * nullable locals by key index and constructs Delivery at the end, and toJson writes every key in
 * the same order as the options list.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Delivery>() {
    /**
     * Each name's position is the index matched in fromJson's when, from 0 for "address_id" to 12
     * for "valid_button"; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address_id",
        "addresses",
        "delivery_modes",
        "help_button",
        "info_retour",
        "title_text",
        "without_delivery",
        "must_checkaddress",
        "delivery_notification",
        "brands",
        "label",
        "merchant_name",
        "valid_button"
    )


    /**
     * javaObjectType asks for the boxed Long adapter, so a JSON null is read as a null addressId
     * instead of failing as the primitive adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "addressId")

    private val nullableListOfDeliveryAddressAdapter: JsonAdapter<List<DeliveryAddress>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, DeliveryAddress::class.java),
            emptySet(), "addresses"
        )

    private val nullableListOfDeliveryModeAdapter: JsonAdapter<List<DeliveryMode>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, DeliveryMode::class.java),
            emptySet(), "modes")

    /**
     * Reused for both "help_button" and "valid_button".
     */
    private val nullableButtonAdapter: JsonAdapter<Button?> = moshi.adapter(Button::class.java,
            emptySet(), "helpButton")

    /**
     * Reused for all four string keys: "info_retour", "title_text", "label" and "merchant_name".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "infoRetour")

    /**
     * Boxed Boolean for the same reason as the Long adapter; it reads both "without_delivery" and
     * "must_checkaddress".
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "withoutDelivery")

    private val nullableDeliveryNotificationAdapter: JsonAdapter<DeliveryNotification?> =
        moshi.adapter(
            DeliveryNotification::class.java, emptySet(), "notification"
        )

    private val nullableListOfDeliveryBrandAdapter: JsonAdapter<List<DeliveryBrand>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, DeliveryBrand::class.java),
            emptySet(), "brands"
        )

    /**
     * Every local starts null and is overwritten on each occurrence of its key, so when a key
     * repeats the last value wins, and a missing key stays null.
     */
    override fun fromJson(reader: JsonReader): Delivery {
        var addressId: Long? = null
        var addresses: List<DeliveryAddress>? = null
        var deliveryModes: List<DeliveryMode>? = null
        var helpButton: Button? = null
        var infoRetour: String? = null
        var titleText: String? = null
        var withoutDelivery: Boolean? = null
        var checkAddress: Boolean? = null
        var notification: DeliveryNotification? = null
        var brands: List<DeliveryBrand>? = null
        var label: String? = null
        var merchantName: String? = null
        var validButton: Button? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addressId = nullableLongAdapter.fromJson(reader)
                1 -> addresses = nullableListOfDeliveryAddressAdapter.fromJson(reader)
                2 -> deliveryModes = nullableListOfDeliveryModeAdapter.fromJson(reader)
                3 -> helpButton = nullableButtonAdapter.fromJson(reader)
                4 -> infoRetour = nullableStringAdapter.fromJson(reader)
                5 -> titleText = nullableStringAdapter.fromJson(reader)
                6 -> withoutDelivery = nullableBooleanAdapter.fromJson(reader)
                7 -> checkAddress = nullableBooleanAdapter.fromJson(reader)
                8 -> notification =nullableDeliveryNotificationAdapter.fromJson(reader)
                9 -> brands = nullableListOfDeliveryBrandAdapter.fromJson(reader)
                10 -> label = nullableStringAdapter.fromJson(reader)
                11 -> merchantName = nullableStringAdapter.fromJson(reader)
                12 -> validButton = nullableButtonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName and then skipValue discards the unknown pair, including any
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Locals named after JSON keys are renamed here: deliveryModes becomes modes, titleText
        // becomes info and merchantName becomes name.
        return Delivery(
            addressId = addressId,
            addresses = addresses,
            modes = deliveryModes,
            helpButton = helpButton,
            infoRetour = infoRetour,
            info = titleText,
            withoutDelivery = withoutDelivery,
            checkAddress = checkAddress,
            notification = notification,
            brands = brands,
            label = label,
            name = merchantName,
            validButton = validButton
        )
    }

    /**
     * A null Delivery throws instead of writing JSON null. Null properties are passed to the
     * delegates as they are, so whether their key appears in the output follows the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Delivery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_id")
        nullableLongAdapter.toJson(writer, value_.addressId)
        writer.name("addresses")
        nullableListOfDeliveryAddressAdapter.toJson(writer, value_.addresses)
        writer.name("delivery_modes")
        nullableListOfDeliveryModeAdapter.toJson(writer, value_.modes)
        writer.name("help_button")
        nullableButtonAdapter.toJson(writer, value_.helpButton)
        writer.name("info_retour")
        nullableStringAdapter.toJson(writer, value_.infoRetour)
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("without_delivery")
        nullableBooleanAdapter.toJson(writer, value_.withoutDelivery)
        writer.name("must_checkaddress")
        nullableBooleanAdapter.toJson(writer, value_.checkAddress)
        writer.name("delivery_notification")
        nullableDeliveryNotificationAdapter.toJson(writer, value_.notification)
        writer.name("brands")
        nullableListOfDeliveryBrandAdapter.toJson(writer, value_.brands)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("valid_button")
        nullableButtonAdapter.toJson(writer, value_.validButton)
        writer.endObject()
    }

    /**
     * The capacity 30 equals the output length: 21 characters of prefix, 8 for "Delivery" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Delivery").append(')')
    }
}
