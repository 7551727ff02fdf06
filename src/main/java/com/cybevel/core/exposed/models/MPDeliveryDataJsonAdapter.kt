/*
 * Converts MPDeliveryData to and from a JSON object with twelve snake_case keys. Several keys
 * differ from the property they fill: "title_text" fills info, "must_checkaddress" fills
 * checkAddress and "label_mix_panier" fills deliveryMixLabel. fromJson walks the object once,
 * matching each key by its position in options and handing the value to a nested adapter. toJson
 * writes the same keys back in the same order. The nested adapters are built once from the shared
 * Moshi instance, and one adapter serves every property of the same type.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MPDeliveryDataJsonAdapter(moshi: Moshi) : JsonAdapter<MPDeliveryData>() {
    /**
     * The index of each name here is its branch number in fromJson's when; for example "alert" is
     * 9. Inserting, removing or reordering a key means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "address_id", "addresses", "help_button", "info_retour", "title_text", "without_delivery",
            "must_checkaddress", "delivery_notification", "deliveries", "alert", "valid_button",
            "label_mix_panier")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "addressId")
    private val nullableListOfDeliveryAddressAdapter: JsonAdapter<List<DeliveryAddress>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryAddress::class.java), emptySet(),"addresses")
    /**
     * Shared by help_button and valid_button, since both hold a Button.
     */
    private val nullableButtonAdapter: JsonAdapter<Button?> = moshi.adapter(Button::class.java,
            emptySet(), "helpButton")
    /**
     * Shared by the three string keys: info_retour, title_text and label_mix_panier.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "infoRetour")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "withoutDelivery")
    private val nullableDeliveryNotificationAdapter: JsonAdapter<DeliveryNotification?> =
            moshi.adapter(DeliveryNotification::class.java, emptySet(), "notification")
    private val nullableListOfMPDeliveryAdapter: JsonAdapter<List<MPDelivery>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MPDelivery::class.java),
                    emptySet(), "deliveries")
    private val nullableMPDeliveryAlertAdapter: JsonAdapter<MPDeliveryAlert?> =
            moshi.adapter(MPDeliveryAlert::class.java, emptySet(), "alert")

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(36, "MPDeliveryData")

    /**
     * Every local starts as null, so a key missing from the input leaves its property null instead
     * of failing. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MPDeliveryData {
        var addressId: Long? = null
        var addresses: List<DeliveryAddress>? = null
        var helpButton: Button? = null
        var infoRetour: String? = null
        var info: String? = null
        var withoutDelivery: Boolean? = null
        var checkAddress: Boolean? = null
        var notification: DeliveryNotification? = null
        var deliveries: List<MPDelivery>? = null
        var alert: MPDeliveryAlert? = null
        var validButton: Button? = null
        var deliveryMixLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name and consumes it. For an unknown key
            // such as "extra" it returns -1 without consuming it, so skipName and skipValue must
            // step past both the name and its whole value before the loop reads the next key.
            when (reader.selectName(options)) {
                0 -> addressId = nullableLongAdapter.fromJson(reader)
                1 -> addresses = nullableListOfDeliveryAddressAdapter.fromJson(reader)
                2 -> helpButton = nullableButtonAdapter.fromJson(reader)
                3 -> infoRetour = nullableStringAdapter.fromJson(reader)
                4 -> info = nullableStringAdapter.fromJson(reader)
                5 -> withoutDelivery = nullableBooleanAdapter.fromJson(reader)
                6 -> checkAddress = nullableBooleanAdapter.fromJson(reader)
                7 -> notification = nullableDeliveryNotificationAdapter.fromJson(reader)
                8 -> deliveries = nullableListOfMPDeliveryAdapter.fromJson(reader)
                9 -> alert = nullableMPDeliveryAlertAdapter.fromJson(reader)
                10 -> validButton = nullableButtonAdapter.fromJson(reader)
                11 -> deliveryMixLabel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must follow the MPDeliveryData
        // constructor's parameters.
        return MPDeliveryData(
                addressId,
                addresses,
                helpButton,
                infoRetour,
                info,
                withoutDelivery,
                checkAddress,
                notification,
                deliveries,
                alert,
                validButton,
                deliveryMixLabel
        )
    }

    /**
     * A null value is rejected with a NullPointerException; as the message says, nullable values
     * need a nullSafe() wrapper. Otherwise all twelve keys are written in options order, each with
     * the property it is read into, so the output order never depends on the order of the input.
     */
    override fun toJson(writer: JsonWriter, `value_`: MPDeliveryData?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_id")
        nullableLongAdapter.toJson(writer, `value_`.addressId)
        writer.name("addresses")
        nullableListOfDeliveryAddressAdapter.toJson(writer, `value_`.addresses)
        writer.name("help_button")
        nullableButtonAdapter.toJson(writer, `value_`.helpButton)
        writer.name("info_retour")
        nullableStringAdapter.toJson(writer, `value_`.infoRetour)
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, `value_`.info)
        writer.name("without_delivery")
        nullableBooleanAdapter.toJson(writer, `value_`.withoutDelivery)
        writer.name("must_checkaddress")
        nullableBooleanAdapter.toJson(writer, `value_`.checkAddress)
        writer.name("delivery_notification")
        nullableDeliveryNotificationAdapter.toJson(writer, `value_`.notification)
        writer.name("deliveries")
        nullableListOfMPDeliveryAdapter.toJson(writer, `value_`.deliveries)
        writer.name("alert")
        nullableMPDeliveryAlertAdapter.toJson(writer, `value_`.alert)
        writer.name("valid_button")
        nullableButtonAdapter.toJson(writer, `value_`.validButton)
        writer.name("label_mix_panier")
        nullableStringAdapter.toJson(writer, `value_`.deliveryMixLabel)
        writer.endObject()
    }
}
