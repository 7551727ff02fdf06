/*
 * A GroupieFastItem that shows a bundle's info row in a product title binding. Filling the views
 * is handed to ProductSectionBundleInfoItemBindLambda with this item. Equality and content checks
 * depend only on productBundleItem.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductTitleBinding
import com.zalvirex.showroom.viewmodels.ProductBundleViewModel
import com.cybevel.omega.exposed.GroupieFastItem

data class ProductSectionBundleInfoItem(
        val productBundleItem: ProductBundleViewModel): GroupieFastItem<ProductFastAdapter, ProductTitleBinding>() {

    override fun bind(adapter: ProductFastAdapter, viewBinding: ProductTitleBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding, ProductSectionBundleInfoItemBindLambda(this))
    }

    override fun initializeViewBinding(view: View): ProductTitleBinding = ProductTitleBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_bundle_product_info
}
