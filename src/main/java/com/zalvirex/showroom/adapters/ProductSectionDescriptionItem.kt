package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductHeaderBinding
import com.zalvirex.showroom.viewmodels.ProductBundleViewModel
import com.xwray.groupie.viewbinding.BindableItem
import org.slf4j.helpers.applyBinding

// BUNDLE SECTION DESCRIPTION ITEM
// Блок описания секции бандла в диалоге
// DEPENDS ON: ProductBundleViewModel (bundleProduct)
// DEPENDS ON: ProductSectionDescriptionItemBindLambda — привязка полей данных
data class ProductSectionDescriptionItem(
    val bundleProduct: ProductBundleViewModel
) : BindableItem<ProductHeaderBinding>() {

    /**
     * All field binding is handed to ProductSectionDescriptionItemBindLambda, which gets this
     * whole item rather than only bundleProduct.
     */
    override fun bind(viewBinding: ProductHeaderBinding, position: Int) {
        viewBinding.applyBinding(
            ProductSectionDescriptionItemBindLambda(this)
        )
    }

    /**
     * This layout must inflate a view that ProductHeaderBinding.bind accepts, or
     * initializeViewBinding fails at bind time.
     */
    override fun getLayout(): Int = R.layout.dialog_product_section_bundle_item_desc

    override fun initializeViewBinding(view: View): ProductHeaderBinding =
        ProductHeaderBinding.bind(view)
}
