/*
 * Carries the filtered items and selected size labels from performFiltering to publishResults.
 */
package com.zalvirex.showroom.adapters

data class ProductFilterResults(
    val items: List<Any>,
    val sizes: List<String?>,
)
