/*
 * Builds a facet's filters as a tree and as a flat list, and opens the matching bottom sheet for
 * the facet. The flat list comes from the facet's list, or from the tree when that list is null or
 * empty.
 */
package com.zalvirex.showroom.viewmodels

import android.content.Context
import android.os.Bundle
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.core.exposed.models.Facet
import com.cybevel.vortex.exposed.Vortex

class FacetGroup(facet: Facet) {
    val type = facet.type ?: "simple"
    val id = facet.id
    val name = facet.name
    val treeItems = facet.tree?.map { FacetFilter(it, true) } ?: emptyList<FacetFilter>()
    val flatItems = if (facet.list.isNullOrEmpty()) {
        // Without a flat list, the tree is flattened: each node followed by its children
        treeItems.flatMap { listOf(it) + it.children }
    } else {
        facet.list?.map { FacetFilter(it) } ?: emptyList()
    }
    /**
     * Counts only the items that are not top level. For example, a tree of one node with one child
     * flattens to [node, child], which gives 1 and so true.
     */
    val hasSingleFlatItem get() = flatItems.filterNot { it.topLevel }.size == 1

    fun openFacetSheet(context: Context) {
        if (this.name == null) return
        // A facet with both _min and _max items gets the range sheet, and a simple or multiple
        // facet gets the filter sheet. Any other facet returns without navigating.
        val destination = when {
            this.flatItems.any { it.type.contains("_min") }
                && this.flatItems.any { it.type.contains("_max") } ->
                R.string.ROUTE_BP_APP_PRODUCTS_RANGE_BOTTOM_SHEET
            (this.type == "simple" || this.type == "multiple") ->
                R.string.ROUTE_BP_APP_PRODUCTS_FILTER_BOTTOM_SHEET
            else -> return
        }
        val vortex = Vortex.get(context.getString(destination))
        val bundle = Bundle()
        bundle.putString("com.zalvirex.showroom.EXTRA_FACET_ID", id)
        bundle.putString("com.zalvirex.showroom.EXTRA_FACET", this.name)
        StoreHelpers.navigate(
            context,
            vortex.setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundle)
                .from(context)
                .done(m0.z(context))
        )
    }
}
