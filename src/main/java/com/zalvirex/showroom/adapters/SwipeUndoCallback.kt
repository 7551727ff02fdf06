package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.zalvirex.showroom.widget.SwipeDeleteCallback

// Swipe-to-delete для корзины с отложенным удалением
class SwipeUndoCallback(
    private val adapter: MPCartProductAdapter
) : SwipeDeleteCallback() {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        // Returning 0 disables swiping for a row whose product already has a queued removal. An
        // out-of-range position gives a null key instead of throwing.
        return if (adapter.pendingRemovals.containsKey(adapter.products.getOrNull(position))) {
            // Don't allow swipe while a removal is pending
            0
        } else {
            super.getSwipeDirs(recyclerView, viewHolder)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // get the removing position
        val currentPosition = viewHolder.bindingAdapterPosition
        // bindingAdapterPosition is -1 when the holder is no longer bound, and getOrNull turns
        // that into an early return.
        val item = adapter.products.getOrNull(currentPosition)
            ?: // item out of array
            return
        // Only one removal is ever scheduled per product. A repeated swipe on the same item does
        // nothing.
        if (adapter.pendingRemovals[item] == null) {
            val pendingRemovalRunnable = AdapterActionRunnable(
                adapter = adapter,
                target = item,
                action = 1
            )
            // Schedule the removal after the undo timeout
            adapter.handler.postDelayed(pendingRemovalRunnable, ADAPTER_UNDO_TIME_OUT)
            // Refresh the swiped row
            adapter.notifyItemChanged(currentPosition)
            // Registering the runnable here is what blocks further swipes on this row through
            // getSwipeDirs.
            adapter.pendingRemovals[item] = pendingRemovalRunnable
        }
    }

    companion object {
        @Suppress("PrivatePropertyName")
        private val ADAPTER_UNDO_TIME_OUT = 3000L
    }
}

