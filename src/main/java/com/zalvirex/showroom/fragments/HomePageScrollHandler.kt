/*
 * Toggles the fab of the page the pager shows from a numeric scroll event: a value positive after
 * truncation to Int shows it, and anything else hides it.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.adapters.GridViewHolder
import com.zalvirex.showroom.extensions.getRecyclerView
import com.zalvirex.showroom.extensions.setVisibleOrGone

internal class HomePageScrollHandler(private val receiver: HomeFragment): (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // Truncated to an int, so 0.5 counts as 0 and hides the button.
        val float = (event as Number).toInt()
        val fragment = receiver
        val binding = fragment.binding!!
        val position =  binding.viewPager.currentItem
        // Null when the current page isn't laid out, and then, as for a non-grid holder, nothing
        // changes.
        val holder = binding.viewPager.getRecyclerView().findViewHolderForAdapterPosition(position)
        if (holder != null) {
            if (holder is GridViewHolder) {
                holder.binding.fab.setVisibleOrGone(float > 0)
            }
        }

    }

}
