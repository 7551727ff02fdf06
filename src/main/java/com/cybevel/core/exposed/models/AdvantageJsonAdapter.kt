/*
 * Converts Advantage to and from JSON by hand with Moshi's streaming reader and writer. The
 * constructor resolves one delegate adapter per value type from the given Moshi, and both
 * directions share these adapters. fromJson matches each key against options by index, fills one
 * local per field, and builds the Advantage only once the object has closed. toJson writes all
 * nineteen keys in the same order as options. The key strings must stay equal to the @Json names
 * on Advantage, and the options order must stay in step with the indices in fromJson's when.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON Adapter for the [Advantage] class.
 *
 * This adapter handles the serialization and deserialization of the [Advantage] class to and from JSON.
 * It extends the [JsonAdapter] class and provides custom encoding and decoding logic.
 *
 * @param moshi The [Moshi] instance used for adapting this class.
 */
class AdvantageJsonAdapter(moshi: Moshi) : JsonAdapter<Advantage>() {

    /**
     * The options for the JSON fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "baamountlib",
            "badate",
            "badesc",
            "id",
            "bastatus",
            "bastatuslib",
            "inpanier",
            "isCumul",
            "percent",
            "minimum",
            "minproducts",
            "datemin",
            "title",
            "enable",
            "showDescription",
            "version",
            "description",
            "vps"
        )

    // Individual type adapters for each field.
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "baAmount"
        )
    /**
     * There is one adapter per value type, not per field: this String adapter serves six fields,
     * and its third argument names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "baAmountLib"
        )
    /**
     * Passing the boxed type via javaObjectType lets a JSON null read back as null, where a
     * primitive long adapter would fail on it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id"
        )
    /**
     * Shared by baStatus, percentage, productMinimum and version.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "baStatus"
        )
    /**
     * Shared by isInPanier, isCumul, isEnabled and showDescription.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isInPanier"
        )
    /**
     * Uses Float rather than Double to match priceMinimum, so decimal JSON numbers are narrowed to
     * float precision.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "priceMinimum"
        )
    /**
     * The nested object is handled by whatever adapter Moshi resolves for VoucherDescription.
     */
    private val nullableVoucherDescriptionAdapter: JsonAdapter<VoucherDescription?> =
        moshi.adapter(
            VoucherDescription::class.java,
            emptySet(),
            "description"
        )

    /**
     * Type adapter for [List] of [CartVP] objects. This adapter is used to
     * handle lists of [CartVP] objects, such as [Advantage.vps].
     */
    private val nullableListOfCartVPAdapter: JsonAdapter<List<CartVP>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CartVP::class.java),
            emptySet(),
            "vps"
        )

    /**
     * Parses the JSON reader to create an instance of [Advantage].
     */
    override fun fromJson(reader: JsonReader): Advantage {
        // Every field starts null and stays null if its key never appears. Since no key is
        // required, an empty object {} yields an Advantage whose nineteen properties are all null.
        var baAmount: Double? = null
        var baAmountLib: String? = null
        var baDate: String? = null
        var baDescription: String? = null
        var id: Long? = null
        var baStatus: Int? = null
        var baStatusLib: String? = null
        var isInPanier: Boolean? = null
        var isCumul: Boolean? = null
        var percentage: Int? = null
        var priceMinimum: Float? = null
        var productMinimum: Int? = null
        var dateMin: String? = null
        var title: String? = null
        var isEnabled: Boolean? = null
        var showDescription: Boolean? = null
        var version: Int? = null
        var description: VoucherDescription? = null
        var vps: List<CartVP>? = null

        // Throws unless the next token opens an object, so an array or a JSON null reaching this
        // method is rejected.
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // selectName returns the key's position in options or -1 for a key not listed; for
            // example, "percent" gives 9, which the when maps to percentage.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // The name must be consumed before the value, and skipValue discards a nested
                    // object or array whole.
                    reader.skipValue()
                    continue@loop
                }
                // If a key repeats, the later value overwrites the earlier one. For example,
                // {"percent":10,"foo":1,"id":5} sets percentage to 10 and id to 5L, discards foo,
                // and leaves the rest null.
                0 -> baAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> baAmountLib = nullableStringAdapter.fromJson(reader)
                2 -> baDate = nullableStringAdapter.fromJson(reader)
                3 -> baDescription = nullableStringAdapter.fromJson(reader)
                // Only id is read as Long; the other whole-number fields use Int.
                4 -> id = nullableLongAdapter.fromJson(reader)
                5 -> baStatus = nullableIntAdapter.fromJson(reader)
                6 -> baStatusLib = nullableStringAdapter.fromJson(reader)
                7 -> isInPanier = nullableBooleanAdapter.fromJson(reader)
                8 -> isCumul = nullableBooleanAdapter.fromJson(reader)
                9 -> percentage = nullableIntAdapter.fromJson(reader)
                10 -> priceMinimum = nullableFloatAdapter.fromJson(reader)
                11 -> productMinimum = nullableIntAdapter.fromJson(reader)
                12 -> dateMin = nullableStringAdapter.fromJson(reader)
                13 -> title = nullableStringAdapter.fromJson(reader)
                14 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
                15 -> showDescription = nullableBooleanAdapter.fromJson(reader)
                16 -> version = nullableIntAdapter.fromJson(reader)
                17 -> description = nullableVoucherDescriptionAdapter.fromJson(reader)
                // Each CartVP element goes through the adapter Moshi resolves for CartVP.
                18 -> vps = nullableListOfCartVPAdapter.fromJson(reader)
                else -> {}
            }
        }
        // Consumes the closing brace; it is reached only after hasNext reports that no names
        // remain.
        reader.endObject()

        // Named arguments bind each local to its property regardless of the constructor's
        // parameter order.
        return Advantage(
            baAmount = baAmount,
            baAmountLib = baAmountLib,
            baDate = baDate,
            baDescription = baDescription,
            id = id,
            baStatus = baStatus,
            baStatusLib = baStatusLib,
            isInPanier = isInPanier,
            isCumul = isCumul,
            percentage = percentage,
            priceMinimum = priceMinimum,
            productMinimum = productMinimum,
            dateMin = dateMin,
            title = title,
            isEnabled = isEnabled,
            showDescription = showDescription,
            version = version,
            description = description,
            vps = vps
        )
    }

    /**
     * Encodes the given [Advantage] instance to JSON using the provided writer.
     */
    override fun toJson(writer: JsonWriter, value_: Advantage?) {
        // A null Advantage is refused here; callers who want JSON null wrap this adapter with
        // nullSafe(), which handles null before toJson is called.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys go out in the same order as options. A null property is passed to its adapter,
        // which writes JSON null, and whether that name is kept depends on the writer's
        // serializeNulls setting.
        writer.beginObject()

        // The key here is "amount" while the property is baAmount, so each name written below must
        // match the @Json name on Advantage rather than the property name.
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.baAmount)

        writer.name("baamountlib")
        nullableStringAdapter.toJson(writer, value_.baAmountLib)

        writer.name("badate")
        nullableStringAdapter.toJson(writer, value_.baDate)

        writer.name("badesc")
        nullableStringAdapter.toJson(writer, value_.baDescription)

        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("bastatus")
        nullableIntAdapter.toJson(writer, value_.baStatus)

        writer.name("bastatuslib")
        nullableStringAdapter.toJson(writer, value_.baStatusLib)

        writer.name("inpanier")
        nullableBooleanAdapter.toJson(writer, value_.isInPanier)

        writer.name("isCumul")
        nullableBooleanAdapter.toJson(writer, value_.isCumul)

        // percentage goes out under "percent", and priceMinimum below goes out under "minimum".
        writer.name("percent")
        nullableIntAdapter.toJson(writer, value_.percentage)

        writer.name("minimum")
        nullableFloatAdapter.toJson(writer, value_.priceMinimum)

        writer.name("minproducts")
        nullableIntAdapter.toJson(writer, value_.productMinimum)

        writer.name("datemin")
        nullableStringAdapter.toJson(writer, value_.dateMin)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("enable")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)

        writer.name("showDescription")
        nullableBooleanAdapter.toJson(writer, value_.showDescription)

        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)

        writer.name("description")
        nullableVoucherDescriptionAdapter.toJson(writer, value_.description)

        // A null list writes null, while an empty list writes [].
        writer.name("vps")
        nullableListOfCartVPAdapter.toJson(writer, value_.vps)

        // Closes the object begun above; a name left without a value would make the writer fail
        // here.
        writer.endObject()
    }

    /** Return a string representation of this instance. */
    override fun toString(): String = StoreHelpers.buildStringWithCapacity(31, "Advantage")
}
