/*
 * Shows one BrandViewModel as a row of a ProductSectionAdapter and passes the binding, the item
 * and that adapter to ProductSectionBrandItemBindLambda.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloViewBaseBinding
import com.zalvirex.showroom.viewmodels.BrandViewModel
import com.cybevel.omega.exposed.GroupieFastItem

data class ProductSectionBrandItem(val brand: BrandViewModel)
    : GroupieFastItem<ProductSectionAdapter, HoloViewBaseBinding>() {
    override fun getLayout(): Int = R.layout.dialog_product_section_brand_item

    /**
     * Every brand without an id gets id 0, and distinct ids can still collide because only the Int
     * hashCode is kept.
     */
    override fun getId(): Long = brand.id?.hashCode()?.toLong() ?: 0

    override fun initializeViewBinding(view: View): HoloViewBaseBinding {
        return HoloViewBaseBinding.bind(view)
    }

    override fun bind(adapter: ProductSectionAdapter, viewBinding: HoloViewBaseBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding, ProductSectionBrandItemBindLambda(this, adapter))
    }
}
