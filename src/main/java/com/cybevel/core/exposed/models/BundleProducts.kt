/*
 * Wraps the nullable list of bundle items read from the "bundleproducts" key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleProducts(
    @Json(name = "bundleproducts") val productBundleItems: List<ProductBundleItem>?
)
