/*
 * Groupie item that fills the marketplace rating section from a ProductItem: average text, star
 * bar and merchant name.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.RatingSectionBaseBinding
import com.zalvirex.showroom.viewmodels.ProductItem
import com.xwray.groupie.viewbinding.BindableItem

data class MPRatingItem(private val product: ProductItem) : BindableItem<RatingSectionBaseBinding>() {

    override fun getLayout(): Int = R.layout.marketplace_product_rating

    override fun bind(viewBinding: RatingSectionBaseBinding, position: Int) {
        // With no merchantRating the average text becomes null, while the bar falls back to 0
        // stars.
        viewBinding.ratingAverage.text = product.merchantRating?.toString()
        viewBinding.ratingBar.rating = product.merchantRating ?: 0f
        viewBinding.shippingMerchantLink.text = product.merchantName
    }

    override fun initializeViewBinding(view: View): RatingSectionBaseBinding = RatingSectionBaseBinding.bind(view)
}
