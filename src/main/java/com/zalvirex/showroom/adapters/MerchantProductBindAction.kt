/*
 * Fills a sale item view from a merchant product: first media image, name, price, sale name and
 * discount bubble. It also sets a click that acts on the product's action.
 */
package com.zalvirex.showroom.adapters

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.quadatro.store.databinding.SaleItemBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.holo2.exposed.with

class MerchantProductBindAction(
    private val item: MerchantProductItem,
) : (SaleItemBinding) -> Unit {
    override fun invoke(itemBinding: SaleItemBinding) {
        // The image stays invisible when the product has no first media or its URL is empty, and
        // also if loading fails.
        val url = item.product.medias.getOrNull(0)?.url.takeUnless { it.isNullOrEmpty() }
        itemBinding.image.isInvisible = url.isNullOrEmpty()
        itemBinding.image.with(item.fragment).onError {
            itemBinding.image.isInvisible = true
        }.load(item.product.medias.getOrNull(0)?.url)
        itemBinding.name.text = m0.d(item.product.name)
        itemBinding.price.text = item.product.formattedPrice
        itemBinding.saleName.text = item.product.saleName
        // The sale name is hidden when it is null or empty.
        itemBinding.saleName.isInvisible = item.product.saleName.isNullOrEmpty()
        val discount = item.product.getDiscountLabel(itemBinding.root.context)
        itemBinding.discountBubble.text = discount
        // The bubble leaves the layout when no discount label comes back.
        itemBinding.discountBubble.isGone = discount == null
        // A tap routes to the product's action; a product without one does nothing.
        itemBinding.root.setOnClickListener { view ->
            item.product.action?.let { m0.i(view.context, it) }
        }
    }
}
