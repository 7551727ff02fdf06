/*
 * Converts Service to and from a JSON object with one Moshi sub-adapter per value type instead of
 * one per property. Reading walks the object key by key, matches each key against the options
 * table, and builds the Service only after the object closes. Writing emits all fifteen keys in
 * the same order as that table. The options list, the branch indexes in fromJson and the names in
 * toJson must change together whenever a Service property is added, renamed or removed.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceJsonAdapter(moshi: Moshi) : JsonAdapter<Service>() {
    /**
     * selectName returns a name's position in this list, so index 0 must stay
     * ageeligibilitymessage and index 14 must stay orderflow to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ageeligibilitymessage",
      "productid", "serviceproductid", "insurancedurationinmonth", "serviceproductprice",
      "serviceproductdetailaction", "cgvurl", "insuranceduration", "pictourl", "teasersentence",
      "subscriptionstatus", "titlefront", "quantity", "showadd", "orderflow")

    /**
     * All eight String properties share this one adapter; the third argument names only the first
     * of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eligibilite")

    /**
     * javaObjectType selects the boxed Long, whose adapter passes a JSON null through as null;
     * productId and id share it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "productId")

    /**
     * Shared by durationInMonth and quantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "durationInMonth")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showAdd")

    private val nullablePaybackFlowAdapter: JsonAdapter<PaybackFlow?> =
        moshi.adapter(PaybackFlow::class.java, emptySet(), "paybackFlow")

    /**
     * Locals start null, so a missing key leaves its property null, and a repeated key overwrites
     * the earlier value. Example: {"productid": 5, "extra": true, "productid": 7} gives productId
     * 7, skips extra, and leaves every other property null.
     */
    override fun fromJson(reader: JsonReader): Service {
        var eligibilite: String? = null
        var productId: Long? = null
        var id: Long? = null
        var durationInMonth: Int? = null
        var price: Double? = null
        var serviceDetailAction: String? = null
        var cgvUrl: String? = null
        var duration: String? = null
        var pictoUrl: String? = null
        var teaser: String? = null
        var subscriptionStatus: String? = null
        var title: String? = null
        var quantity: Int? = null
        var showAdd: Boolean? = null
        var paybackFlow: PaybackFlow? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options; both the name and its whole value, even
                    // a nested object, must be skipped before hasNext is called again.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> eligibilite = nullableStringAdapter.fromJson(reader)
                1 -> productId = nullableLongAdapter.fromJson(reader)
                2 -> id = nullableLongAdapter.fromJson(reader)
                3 -> durationInMonth = nullableIntAdapter.fromJson(reader)
                4 -> price = nullableDoubleAdapter.fromJson(reader)
                5 -> serviceDetailAction = nullableStringAdapter.fromJson(reader)
                6 -> cgvUrl = nullableStringAdapter.fromJson(reader)
                7 -> duration = nullableStringAdapter.fromJson(reader)
                8 -> pictoUrl = nullableStringAdapter.fromJson(reader)
                9 -> teaser = nullableStringAdapter.fromJson(reader)
                10 -> subscriptionStatus = nullableStringAdapter.fromJson(reader)
                11 -> title = nullableStringAdapter.fromJson(reader)
                12 -> quantity = nullableIntAdapter.fromJson(reader)
                13 -> showAdd = nullableBooleanAdapter.fromJson(reader)
                14 -> paybackFlow = nullablePaybackFlowAdapter.fromJson(reader)
                else -> {}
            }
        }
        // Consumes the closing brace so that the reader ends up after this object for whatever
        // encloses it.
        reader.endObject()
        return Service(
            eligibilite = eligibilite,
            productId = productId,
            id = id,
            durationInMonth = durationInMonth,
            price = price,
            serviceDetailAction = serviceDetailAction,
            cgvUrl = cgvUrl,
            duration = duration,
            pictoUrl = pictoUrl,
            teaser = teaser,
            subscriptionStatus = subscriptionStatus,
            title = title,
            quantity = quantity,
            showAdd = showAdd,
            paybackFlow = paybackFlow
        )
    }

    /**
     * A null Service is rejected, so callers that need nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Service?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null or not; a null one appears in the output only if the
        // writer's serializeNulls is on, because otherwise Moshi drops the pending name.
        writer.beginObject()
        writer.name("ageeligibilitymessage")
        nullableStringAdapter.toJson(writer, value_.eligibilite)
        writer.name("productid")
        nullableLongAdapter.toJson(writer, value_.productId)
        writer.name("serviceproductid")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("insurancedurationinmonth")
        nullableIntAdapter.toJson(writer, value_.durationInMonth)
        writer.name("serviceproductprice")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("serviceproductdetailaction")
        nullableStringAdapter.toJson(writer, value_.serviceDetailAction)
        writer.name("cgvurl")
        nullableStringAdapter.toJson(writer, value_.cgvUrl)
        writer.name("insuranceduration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("pictourl")
        nullableStringAdapter.toJson(writer, value_.pictoUrl)
        writer.name("teasersentence")
        nullableStringAdapter.toJson(writer, value_.teaser)
        writer.name("subscriptionstatus")
        nullableStringAdapter.toJson(writer, value_.subscriptionStatus)
        writer.name("titlefront")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("showadd")
        nullableBooleanAdapter.toJson(writer, value_.showAdd)
        writer.name("orderflow")
        nullablePaybackFlowAdapter.toJson(writer, value_.paybackFlow)
        writer.endObject()
    }

    /**
     * Shows the adapter in debug output by the simple name of the Service class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${Service::class.java.simpleName})"
}
