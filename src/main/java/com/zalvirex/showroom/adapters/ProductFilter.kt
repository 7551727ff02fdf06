/*
 * Runs the size filter for ProductsAdapter. performFiltering works out which items to keep, and
 * publishResults writes them and the selected sizes back to the adapter and redraws the list.
 * performFiltering also stores the parsed sizes on adapter.filterItems directly.
 */
package com.zalvirex.showroom.adapters

import android.widget.Filter
import com.zalvirex.showroom.viewmodels.BrandViewModel
import com.zalvirex.showroom.viewmodels.ProductItem

/**
 * Filters the adapter's sourceItems by a comma-separated list of size labels and passes the result to
 * publishResults.
 */
internal class ProductFilter(val adapter: ProductsAdapter) : Filter() {
    override fun performFiltering(search: CharSequence): FilterResults {
        // For example, "M,,L " splits into "M", "" and "L "; the blank entry is dropped, leaving
        // "M" and "L " with its space kept.
        adapter.filterItems = search.split(",").filter { it.isNotBlank() }

        // Brands always stay; products stay when one of their size labels is selected
        val filteredItems =
            if (adapter.filterItems.isEmpty()) {
                adapter.sourceItems.toList()
            } else {
                adapter.sourceItems.filter { item ->
                    item is BrandViewModel ||
                            (item is ProductItem &&
                                    item.model?.sizes
                                        ?.map { it.label }
                                        .takeIf { !it.isNullOrEmpty() }
                                        ?.any { it in adapter.filterItems } == true)
                }
            }

        return FilterResults().apply {
            values = ProductFilterResults(filteredItems, adapter.filterItems)
        }
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // Results of any other type are ignored, and nothing changes.
        val filterResults = results.values as? ProductFilterResults ?: return
        adapter.displayedItems = filterResults.items
        adapter.filteredSizes = filterResults.sizes
        adapter.onProductsFiltered(adapter.displayedItems)
        adapter.notifyDataSetChanged()
    }
}
