/*
 * Describes one product in a bundle, with every field optional. The generated adapter maps the
 * "product"-prefixed JSON keys to these names, for example "productbonasavoir" to goodToKnow and
 * "productimg" to medias.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBundleItem(
        @Json(name = "productbonasavoir")
        val goodToKnow: String?,
        @Json(name = "productbrand")
        val brand: Brand?,
        @Json(name = "productdesc")
        val desc: String?,
        @Json(name = "productid")
        val productId: String?,
        @Json(name = "productimg")
        val medias: List<Media>?,
        @Json(name = "producttitle")
        val title: String?,
        @Json(name = "sections")
        val sections: List<ProductSection>?,
        @Json(name = "productecopart")
        val ecoPart: Ecopart?
)
