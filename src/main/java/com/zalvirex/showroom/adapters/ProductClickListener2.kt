/*
 * Click listener whose public constructors choose its behaviour by argument order: passing the
 * adapter first gives kind 0, and passing the product first gives kind 1. Both kinds report the
 * holder's adapter position as read at click time.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.zalvirex.showroom.viewmodels.ProductItem

class ProductClickListener2 private constructor(
    private val kind: Int, private val adapter: ProductsAdapter, private val product: ProductItem, private val holder : AnimatedViewHolder
) : View.OnClickListener {

    // Always opens the product
    constructor(
        adapter: ProductsAdapter, product: ProductItem, holder : AnimatedViewHolder
    ) : this(0, adapter, product, holder)

    // Purchases when the product is enabled, otherwise opens it
    constructor(product: ProductItem, adapter: ProductsAdapter, holder : AnimatedViewHolder) : this(1, adapter, product, holder)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                adapter.productClickHandler(product, holder.bindingAdapterPosition)
            }
            else -> {
                // Kind 1 sends enabled products to purchaseClickHandler and disabled ones to
                // productClickHandler.
                if (product.isEnabled) adapter.purchaseClickHandler(product, holder.bindingAdapterPosition) else adapter.productClickHandler(product, holder.bindingAdapterPosition)
            }
        }
    }
}
