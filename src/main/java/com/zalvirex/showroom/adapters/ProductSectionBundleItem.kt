/*
 * A Groupie row that shows one bundle product in a summary binding. Filling the views is handed to
 * ProductSectionBundleItemBindLambda with this item. By default a click does nothing and isDetail
 * is false.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductSummaryBinding
import com.zalvirex.showroom.viewmodels.ProductBundleViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class ProductSectionBundleItem(
        val bundleProduct: ProductBundleViewModel,
        val fragment: Fragment,
        val onProductClick: (ProductBundleViewModel?) -> Unit = {},
        val isDetail: Boolean = false): BindableItem<ProductSummaryBinding>() {

    override fun bind(viewBinding: ProductSummaryBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding, ProductSectionBundleItemBindLambda(this))
    }

    override fun getId(): Long {
        // The id is the hash code of productId, or 0 when productId is null. Every product without
        // an id shares id 0.
        return bundleProduct.productId?.hashCode()?.toLong() ?: 0L
    }
    override fun initializeViewBinding(view: View): ProductSummaryBinding {
        return ProductSummaryBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.dialog_product_section_bundle_item
    }
}
