/*
 * Models one product section read from JSON. Every field is nullable, and keys such as logo_url,
 * sectiontype and ids are mapped onto differently named properties.
 */
package com.cybevel.core.exposed.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets a section be written to a Parcel, and JsonClass asks Moshi for a generated
 * adapter.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ProductSection(
        @Json(name = "type") val type: Int?,
        @Json(name = "logo_url") val icon: String?,
        @Json(name = "sectiontype") val sectionType: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "action") val action: String?,
        @Json(name = "blocks") val blocks: List<ProductBlock>?,
        @Json(name = "bundle_brand_ids") val bundleBrandIds: List<String>?,
        @Json(name = "attributes") val attributes: Map<String, String?>?,
        @Json(name = "ids") val merchantProductIds: List<String>?,
        @Json(name = "webview_url") val webviewUrl: String?,
        @Json(name = "move_forward_blocks") val moveForwardBlocks: List<MoveForwardBlock>?
) : Parcelable
