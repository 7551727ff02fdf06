/*
 * Groupie item for a recommended product whose binding observes through the fragment's view
 * lifecycle.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.ItemProductRecommendationBinding
import com.zalvirex.showroom.viewmodels.ProductItem
import com.xwray.groupie.viewbinding.BindableItem

data class MerchantProductItem(
val fragment: Fragment,
val product: ProductItem
) : BindableItem<ItemProductRecommendationBinding>() {
    /**
     * The id is the hash of product.id, or 0 when it is null, so every product without an id gets
     * the same id 0.
     */
    override fun getId(): Long = product.id?.hashCode()?.toLong() ?: 0

    override fun bind(binding: ItemProductRecommendationBinding, position: Int) {
        org.slf4j.helpers.c.g(binding) {
            // viewLifecycleOwner throws when the fragment has no view, so bind must run while the
            // fragment's view exists.
            binding.lifecycleOwner = this@MerchantProductItem.fragment.viewLifecycleOwner
        }
    }

    override fun initializeViewBinding(view: View): ItemProductRecommendationBinding =
        ItemProductRecommendationBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_product_recommendation
}
