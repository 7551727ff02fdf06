/*
 * Wraps one of two adapter actions in a Runnable so it can run later; the adapter and target are
 * cast only when it runs, so a mismatched pair throws ClassCastException at that point.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView

class AdapterActionRunnable(
    private val adapter: RecyclerView.Adapter<*>,
    private val target: Any,
    private val action: Int,
) : Runnable {
    override fun run() {
        // 0 reports a scroll of the grid, any other value deletes a cart product
        when (action) {
            0 -> {
                val pagerAdapter = adapter as HomePagerAdapter
                val viewHolder = target as GridViewHolder
                // Passes the holder's bindingAdapterPosition as read at run time, not when the
                // Runnable was built.
                pagerAdapter.onRecyclerScrolled(viewHolder.binding.recyclerView, viewHolder.bindingAdapterPosition)
            }
            else -> (adapter as MPCartProductAdapter).deleteProduct(target as com.zalvirex.showroom.viewmodels.MPCartProductViewModel, false)
        }
    }
}
