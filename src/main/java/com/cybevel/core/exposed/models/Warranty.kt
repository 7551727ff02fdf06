/*
 * Holds one warranty record decoded from JSON. Every property is nullable, so a missing or null
 * key leaves that property null, and WarrantyJsonAdapter reads and writes it key by key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two properties take JSON keys that differ from their names: detailsButton comes from "detail"
 * and legalWarranty from "legalwarranty". Both button properties use the Button model.
 */
@JsonClass(generateAdapter = true)
data class Warranty(
    @Json(name = "availableSpareParts")
    val availableSpareParts: String?,
    @Json(name = "contactAddress")
    val contactAddress: String?,
    @Json(name = "contactEmail")
    val contactEmail: String?,
    @Json(name = "contactName")
    val contactName: String?,
    @Json(name = "contactPhone")
    val contactPhone: String?,
    @Json(name = "contactWebsite")
    val contactWebsite: String?,
    @Json(name = "contactLabel")
    val contactLabel: String?,
    @Json(name = "endDate")
    val endDate: String?,
    @Json(name = "endSparePartsDate")
    val endSparePartsDate: String?,
    @Json(name = "perimeter")
    val perimeter: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "type2")
    val type2: String?,
    @Json(name = "pictoUrl")
    val pictoUrl: String?,
    @Json(name = "pictoUrl2")
    val pictoUrl2: String?,
    @Json(name = "duration")
    val duration: String?,
    @Json(name = "button")
    val button: Button?,
    @Json(name = "detail")
    val detailsButton: Button?,
    @Json(name = "legalwarranty")
    val legalWarranty: String?,
    @Json(name = "productName")
    val productName: String?
)
