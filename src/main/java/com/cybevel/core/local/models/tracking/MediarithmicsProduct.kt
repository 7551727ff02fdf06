/*
 * Holds one product in the JSON shape used for tracking, with each field mapped to a
 * dollar-prefixed key, and converts a PulsarProduct into that shape. During conversion a missing
 * price becomes an empty string, while a missing quantity stays null.
 */
package com.cybevel.core.local.models.tracking

import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is a nullable String, so numeric values such as price and quantity travel as text;
 * for example, a price of 12.5 is sent as "12.5".
 */
@JsonClass(generateAdapter = true)
data class MediarithmicsProduct(
    @Json(name = "\$id")
    val id: String?,
    @Json(name = "\$name")
    val name: String?,
    @Json(name = "\$brand")
    val brand: String?,
    @Json(name = "\$price")
    val price: String?,
    @Json(name = "\$currency")
    val currency: String?,
    @Json(name = "\$qty")
    val quantity: String?,
    @Json(name = "\$product_universe_id")
    val universeId: String?,
    @Json(name = "\$product_family_id")
    val familyId: String?,
    @Json(name = "\$product_sub_family_id")
    val subFamilyId: String?
)

// Falls back to the sale name when no brand is given
fun PulsarProduct.toMediarithmicsProduct(brand: String? = null) = MediarithmicsProduct(
    this.id,
    this.name,
    brand ?: this.saleName,
    this.price?.toString() ?: "",
    this.currency,
    this.quantity?.toString(),
    this.universeId,
    this.familyId,
    this.subFamilyId,
)
