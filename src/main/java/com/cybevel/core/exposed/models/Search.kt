/*
 * Sends a catalog search: the arguments become a parameter map, which goes with the request
 * headers to the service, and the reply passes through processResult(null).
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository

import com.cybevel.core.exposed.models.SearchFilter
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.search(query: String, shop: String, saleId: Int, sortId: String, vendorId: Int?, maxResult: Int, startIndex: Int, filters: List<SearchFilter>, allData: Boolean, brandId: Long?): Any? {
    val parameters = mutableMapOf<String, Any?>("query" to query, "shop" to shop, "sale_id" to saleId, "sortBy" to sortId, "vendor_id" to vendorId, "maxResult" to maxResult, "startIndex" to startIndex, "filters" to filters, "allDatas" to allData)
    // brand_id is added only when brandId is non-null, while vendor_id is always in the map, even
    // as null.
    brandId?.let { parameters["brand_id"] = it }
    return catalogService.search(requestFactory.headers(), parameters).processResult(null)
}
