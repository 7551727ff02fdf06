/*
 * Binds a title row by writing the item's name and showing the divider only when
 * isPreviousTitleNotEmpty is true.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.ProductItemBaseBinding

class ProductSectionTitleBlockMoveForwardBindLambda(private val item: ProductSectionTitleBlockMoveForward) : (ProductItemBaseBinding) -> Unit{
    override fun invoke(binding: ProductItemBaseBinding) {
        binding.productName.text = item.name
        binding.divider.visibility = if (item.isPreviousTitleNotEmpty) View.VISIBLE else View.GONE
    }
}
