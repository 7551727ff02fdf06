/*
 * Pushes CmsGridData into the home pager. If the grid is a single WebViewItem section, the whole
 * pager adapter is notified. Otherwise, every GridViewHolder attached to the pager's inner
 * RecyclerView whose grid adapter already holds items gets the new sections in place.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.adapters.GridViewHolder
import com.zalvirex.showroom.adapters.WebViewItem
import com.zalvirex.showroom.androidviewmodels.CmsGridData
import com.zalvirex.showroom.extensions.getRecyclerView

internal class HomeCmsBlockHandler(private val receiver: HomeFragment): (CmsGridData) -> Unit {
    override fun invoke(mapWithIndex: CmsGridData) {
        val fragment = receiver
        val webViewItems = mapWithIndex.gridViewModel
        if (webViewItems.sections.size == 1 && webViewItems.sections.getOrNull(0) is WebViewItem) {
            fragment.pagerAdapter.notifyDataSetChanged()
        } else {
            // The !! requires the fragment's view binding to exist when this runs.
            val binding = fragment.binding!!
            val recyclerView = binding.viewPager.getRecyclerView()
            for (j in 0 until recyclerView.childCount) {

                val view = recyclerView.getChildAt(j)

                val holder = recyclerView.getChildViewHolder(view)
                // Empty adapters are skipped; the flag is true for any itemPosition but 0, e.g. 0
                // gives false and 3 gives true.
                if (holder is GridViewHolder && holder.gridAdapter.items.isNotEmpty()) {
                    holder.gridAdapter.update(
                            mapWithIndex.gridViewModel.sections,
                            mapWithIndex.itemPosition != 0
                    )
                }

            }
        }

    }

}
