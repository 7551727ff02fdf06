/*
 * Filters the brands held by a BrandsViewModel by a case-insensitive substring of their name and
 * hands the matches to onPublish.
 */
package com.zalvirex.showroom.adapters

import android.widget.Filter
import com.zalvirex.showroom.viewmodels.BrandsViewModel
import com.cybevel.core.exposed.models.Brand

class BrandNameFilter(private val state: BrandsViewModel?,
                      private val onPublish: (List<Brand?>) -> Unit): Filter() {
	override fun performFiltering(text: CharSequence?): FilterResults {
		val results = FilterResults()
		val searchResults = mutableListOf<Brand?>()
		// A null query, state or brand list yields an empty result rather than the full list.
		if (text != null) {
			state?.brands?.apply {
				// Both sides are lowercased, so "ab" matches "Cabin". A brand with a null name
				// never matches, and an empty query matches every named brand.
				searchResults.addAll(filter { it.name?.lowercase()?.contains(text.toString().lowercase()) ?: false })
			}
		}
		results.values = searchResults
		results.count = searchResults.size
		return results
	}

	override fun publishResults(text: CharSequence?, results: FilterResults?) {
		// An empty result is published too, so the list is cleared when nothing
		// matches.
		if (results != null)
		{
			// A values object that is not a List falls back to an empty list.
			onPublish(results.values as? List<Brand?> ?: emptyList())
		}
	}
}
