/*
 * Fills a bundle product's eco-part label with its formatted price inserted into the
 * product_ecopart string.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.R
import com.quadatro.store.databinding.TextBaseBinding
import com.zalvirex.showroom.extensions.formatPrice

class ProductSectionBundleEcoPartBindLambda(private val item: ProductSectionBundleEcoPart) : (TextBaseBinding) -> Unit{
  override fun invoke(binding: TextBaseBinding){
    val context = binding.root.context

        val productBundleItem = item.bundleProduct.productBundleItem
        // ecoPartPriceDea wins over ecoPartPriceDeee; if both are null, or ecoPart is null, the
        // label text becomes null.
        binding.label.text = (productBundleItem.ecoPart?.ecoPartPriceDea ?: productBundleItem.ecoPart?.ecoPartPriceDeee)?.let {
            String.format(context.getString(R.string.product_ecopart), it.formatPrice())
        }
    }
}
