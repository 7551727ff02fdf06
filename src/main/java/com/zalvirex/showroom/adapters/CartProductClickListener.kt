/*
 * Handles clicks on a cart product row that is bound to a MPCartProductViewHolder. Mode 0 cancels
 * the product's pending removal through the state held by the holder's adapter. Any other mode
 * records a photo view and opens a slideshow of the product's high-resolution media.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.openSlideshow
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel

class CartProductClickListener(
    private val adapter: MPCartProductViewHolder,
    private val productViewModel: MPCartProductViewModel, private val mode: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // If a delayed removal runnable is queued for this product on the adapter's
                // handler, it is taken off the queue before it can run.
                adapter.adapter.pendingRemovals[productViewModel]?.let { pendingRemovalRunnable ->
                    adapter.adapter.handler.removeCallbacks(pendingRemovalRunnable)
                }
                // The map entry is removed even when no runnable was found, so the map no longer
                // lists this product.
                adapter.adapter.pendingRemovals.remove(productViewModel)
                adapter.adapter.notifyDataSetChanged()
            }
            else -> {
                // The holder's bindingAdapterPosition is passed here, and RecyclerView reports it
                // as -1 when the row is no longer bound to the adapter.
                getPulsar().viewItemPhoto(
                    m0.t(
                        productViewModel,
                        adapter.binding.root.context,
                        null,
                        adapter.bindingAdapterPosition,
                        2
                    ), mapOf("zoom" to false)
                )
                getPulsar().log("MPCartProductAdapter - showSlideshow ${productViewModel.id}")
                // The slideshow always opens at index 0, the first high-res media.
                adapter.binding.root.context.openSlideshow(
                    productViewModel.highResMedias,
                    0
                )
            }
        }
    }

}
