/*
 * A Groupie item that shows one product section block from its ProductBlockViewModel and leaves
 * the view setup to ProductSectionBlockBindLambda. Equality and hashCode depend only on the view
 * model, so two blocks that wrap equal view models are equal.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductSectionBlockBinding
import com.zalvirex.showroom.viewmodels.ProductBlockViewModel
import com.xwray.groupie.viewbinding.BindableItem

class ProductSectionBlock(
    internal val blockViewModel: ProductBlockViewModel
) : BindableItem<ProductSectionBlockBinding>() {

    override fun getLayout() = R.layout.product_section_block

    override fun initializeViewBinding(view: View) = ProductSectionBlockBinding.bind(view)

    override fun bind(viewBinding: ProductSectionBlockBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding, ProductSectionBlockBindLambda(this))
    }

    /**
     * This relies on ProductBlockViewModel's own equals. If that class does not override it, only
     * the very same instance matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSectionBlock) return false

        if (blockViewModel != other.blockViewModel) return false

        return true
    }

    /**
     * Hashes the same single field that equals compares, so equal blocks always have equal hashes.
     */
    override fun hashCode(): Int {
        return blockViewModel.hashCode()
    }

    override fun toString(): String {
        return "ProductSectionBlock(blockViewModel=$blockViewModel)"
    }

}
