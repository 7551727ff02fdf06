package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable; "v_id" maps to saleId, while id and idAlpha come from "item_id" and
 * "item_id_alpha".
 */
@JsonClass(generateAdapter = true)
data class SearchAutocompleteItem(

    // Item ID
    @Json(name = "item_id") val id: Long?,

    // Item ID Alpha
    @Json(name = "item_id_alpha") val idAlpha: String?,

    // Sale id
    @Json(name = "v_id") val saleId: Long?,

    // section of item
    @Json(name = "section") val section: String?,

    // localized section name
    @Json(name = "section_i18n") val sectionName: String?,

    // Value
    @Json(name = "value") val value: String?,

    // Brand Id
    @Json(name = "brand_id") val brandId: Long?,


)
