/*
 * Converts Cart to and from a JSON object, passing each value to a Moshi adapter chosen by its
 * type. fromJson reads keys in any order and maps each through options to one of twelve branches.
 * It collects the values in locals and constructs Cart once; unknown keys are skipped. toJson
 * emits the twelve keys in options order. Nested Popin, Oney and list values go through the
 * adapters Moshi resolves for those types.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cart>() {
  /**
   * Each key's position here is what selectName returns: order_id is 0, total is 6 and oney is 11.
   * The when in fromJson relies on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id",
      "serviceproductpopin", "economy", "is_economy", "is_landscape", "shipping", "total",
      "total_no_shipping", "total_discount", "vps", "advantages", "oney")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderId")

  private val nullablePopinAdapter: JsonAdapter<Popin?> =
      moshi.adapter(Popin::class.java, emptySet(), "popin")

  /**
   * One Double adapter serves all five amounts: economy, shipping, total, total_no_shipping and
   * total_discount.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "economy")

  /**
   * Also used for isLandscape.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEconomy")

  private val nullableListOfCartVPAdapter: JsonAdapter<List<CartVP>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartVP::class.java), emptySet(),
          "vps")

  /**
   * Moshi builds this list adapter around the element adapter it resolves from CartAdvantage's
   * JsonClass annotation, normally CartAdvantageJsonAdapter.
   */
  private val nullableListOfCartAdvantageAdapter: JsonAdapter<List<CartAdvantage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartAdvantage::class.java),
          emptySet(), "advantages")

  private val nullableOneyAdapter: JsonAdapter<Oney?> = moshi.adapter(Oney::class.java,
      emptySet(), "oney")

  /**
   * Example: {"total": 12.5, "extra": 1} sets total through branch 6 and skips extra through -1.
   * It returns a Cart whose other eleven properties are null.
   */
  override fun fromJson(reader: JsonReader): Cart {
    var orderId: String? = null
    var popin: Popin? = null
    var economy: Double? = null
    var isEconomy: Boolean? = null
    var isLandscape: Boolean? = null
    var shipping: Double? = null
    var total: Double? = null
    var totalNoShipping: Double? = null
    var totalDiscount: Double? = null
    var vps: List<CartVP>? = null
    var advantages: List<CartAdvantage>? = null
    var oney: Oney? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = nullableStringAdapter.fromJson(reader)
        1 -> popin = nullablePopinAdapter.fromJson(reader)
        2 -> economy = nullableDoubleAdapter.fromJson(reader)
        3 -> isEconomy = nullableBooleanAdapter.fromJson(reader)
        4 -> isLandscape = nullableBooleanAdapter.fromJson(reader)
        5 -> shipping = nullableDoubleAdapter.fromJson(reader)
        6 -> total = nullableDoubleAdapter.fromJson(reader)
        7 -> totalNoShipping = nullableDoubleAdapter.fromJson(reader)
        8 -> totalDiscount = nullableDoubleAdapter.fromJson(reader)
        9 -> vps = nullableListOfCartVPAdapter.fromJson(reader)
        10 -> advantages = nullableListOfCartAdvantageAdapter.fromJson(reader)
        11 -> oney = nullableOneyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This consumes the unknown key's whole value, including any nested object or array, so
          // the reader is left on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cart is created only after endObject succeeds, so a malformed or truncated object throws
    // before any partial Cart exists.
    return Cart(
        orderId = orderId,
        popin = popin,
        economy = economy,
        isEconomy = isEconomy,
        isLandscape = isLandscape,
        shipping = shipping,
        total = total,
        totalNoShipping = totalNoShipping,
        totalDiscount = totalDiscount,
        vps = vps,
        advantages = advantages,
        oney = oney
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cart?) {
    // Null is refused here instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value_.orderId)
    // Popin goes out under serviceproductpopin, the same key that options reads at index 1, so the
    // output reads back through fromJson.
    writer.name("serviceproductpopin")
    nullablePopinAdapter.toJson(writer, value_.popin)
    writer.name("economy")
    nullableDoubleAdapter.toJson(writer, value_.economy)
    writer.name("is_economy")
    nullableBooleanAdapter.toJson(writer, value_.isEconomy)
    writer.name("is_landscape")
    nullableBooleanAdapter.toJson(writer, value_.isLandscape)
    writer.name("shipping")
    nullableDoubleAdapter.toJson(writer, value_.shipping)
    writer.name("total")
    nullableDoubleAdapter.toJson(writer, value_.total)
    writer.name("total_no_shipping")
    nullableDoubleAdapter.toJson(writer, value_.totalNoShipping)
    writer.name("total_discount")
    nullableDoubleAdapter.toJson(writer, value_.totalDiscount)
    writer.name("vps")
    nullableListOfCartVPAdapter.toJson(writer, value_.vps)
    writer.name("advantages")
    nullableListOfCartAdvantageAdapter.toJson(writer, value_.advantages)
    writer.name("oney")
    nullableOneyAdapter.toJson(writer, value_.oney)
    writer.endObject()
  }

  /**
   * The capacity 26 is 21 characters for GeneratedJsonAdapter(, plus 4 for Cart, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Cart").append(')')
  }
}
