/*
 * Maps one facet item to a selectable filter. A missing count becomes 0, a missing selection
 * false, and a missing type empty.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.FacetItem

class FacetFilter(facetItem: FacetItem, val topLevel: Boolean) {
    constructor(facetItem: FacetItem) : this(facetItem, false)

    val label = facetItem.i18n
    val count = facetItem.freq ?: 0
    val filter = facetItem.filter
    val name = facetItem.name
    var selected = facetItem.selected ?: false
    val type = facetItem.type ?: ""
    /**
     * Tree children are never top level.
     */
    val children = facetItem.tree?.map { FacetFilter(it) } ?: emptyList<FacetFilter>()
}
