/*
 * Describes a section title row built from a name and a flag about the previous title, and hands
 * binding to a ProductSectionTitleBlockMoveForwardBindLambda created from this item.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductItemBaseBinding
import com.xwray.groupie.viewbinding.BindableItem

data class ProductSectionTitleBlockMoveForward(
    val name: String,
    val isPreviousTitleNotEmpty: Boolean
) : BindableItem<ProductItemBaseBinding>() {

    override fun bind(binding: ProductItemBaseBinding, position: Int) {
        ProductSectionTitleBlockMoveForwardBindLambda(this)(binding)
    }

    override fun getLayout() = R.layout.product_section_product_title_block_move_forward

    override fun initializeViewBinding(view: View) = ProductItemBaseBinding.bind(view)
}
