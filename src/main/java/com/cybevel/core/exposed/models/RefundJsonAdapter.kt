/*
 * Reads and writes the Refund model as a JSON object with nine keys. Among them, cashbackmethod,
 * productlist and shop hold nested objects or lists, handled by other adapters that Moshi resolves
 * at construction. fromJson keeps one nullable local per key, assigns whichever keys appear, skips
 * unknown ones and then builds Refund. A missing key therefore yields null, and a repeated key
 * keeps its last value. toJson writes every key in the order of options, using the same names that
 * fromJson accepts.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RefundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Refund>() {
  /**
   * Index order here must match the when branches in fromJson: cashbackmethod is 0 and shop is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cashbackmethod", "productlist",
      "rrid", "rrrefunddate", "rrrequestdate", "rrstatuslibelle", "rrtotal", "salename", "shop")

  private val nullableCashBackAdapter: JsonAdapter<CashBack?> =
      moshi.adapter(CashBack::class.java, kotlin.collections.emptySet(), "cashBack")

  private val nullableListOfRefundDetailAdapter: JsonAdapter<List<RefundDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RefundDetail::class.java), kotlin.collections.emptySet(), "refundDetails")

  /**
   * javaObjectType selects the boxed Integer class, so the adapter can return null for a JSON
   * null; the same holds for the Double adapter below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "rrID")

  /**
   * Shared by rrRefundDate, rrRequestDate, rrStatusLibelle and saleName; the field name passed
   * here labels Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "rrRefundDate")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(), "rrTotal")

  private val nullableShopAdapter: JsonAdapter<Shop?> =
      moshi.adapter(Shop::class.java, kotlin.collections.emptySet(), "shop")

  override fun fromJson(reader: JsonReader): Refund {
    var cashBack: CashBack? = null
    var refundDetails: List<RefundDetail>? = null
    var rrID: Int? = null
    var rrRefundDate: String? = null
    var rrRequestDate: String? = null
    var rrStatusLibelle: String? = null
    var rrTotal: Double? = null
    var saleName: String? = null
    var shop: Shop? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cashBack = nullableCashBackAdapter.fromJson(reader)
        1 -> refundDetails = nullableListOfRefundDetailAdapter.fromJson(reader)
        2 -> rrID = nullableIntAdapter.fromJson(reader)
        3 -> rrRefundDate = nullableStringAdapter.fromJson(reader)
        4 -> rrRequestDate = nullableStringAdapter.fromJson(reader)
        5 -> rrStatusLibelle = nullableStringAdapter.fromJson(reader)
        6 -> rrTotal = nullableDoubleAdapter.fromJson(reader)
        7 -> saleName = nullableStringAdapter.fromJson(reader)
        8 -> shop = nullableShopAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName has to come before
          // skipValue, which drops the whole value whatever its nesting.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Refund(
        cashBack = cashBack,
        refundDetails = refundDetails,
        rrID = rrID,
        rrRefundDate = rrRefundDate,
        rrRequestDate = rrRequestDate,
        rrStatusLibelle = rrStatusLibelle,
        rrTotal = rrTotal,
        saleName = saleName,
        shop = shop
    )
  }

  override fun toJson(writer: JsonWriter, value_: Refund?) {
    // A null Refund is rejected rather than written; callers that need null output wrap this
    // adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cashbackmethod")
    nullableCashBackAdapter.toJson(writer, value_.cashBack)
    writer.name("productlist")
    nullableListOfRefundDetailAdapter.toJson(writer, value_.refundDetails)
    writer.name("rrid")
    nullableIntAdapter.toJson(writer, value_.rrID)
    writer.name("rrrefunddate")
    nullableStringAdapter.toJson(writer, value_.rrRefundDate)
    writer.name("rrrequestdate")
    nullableStringAdapter.toJson(writer, value_.rrRequestDate)
    writer.name("rrstatuslibelle")
    nullableStringAdapter.toJson(writer, value_.rrStatusLibelle)
    writer.name("rrtotal")
    nullableDoubleAdapter.toJson(writer, value_.rrTotal)
    writer.name("salename")
    nullableStringAdapter.toJson(writer, value_.saleName)
    writer.name("shop")
    nullableShopAdapter.toJson(writer, value_.shop)
    writer.endObject()
  }

  /**
   * Capacity 28 is the exact length of the returned text: 21 + 6 + 1 characters.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Refund").append(')')
    }
}
