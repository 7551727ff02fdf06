/*
 * Groupie item that shows a bundle product in the eco part text layout of the product section
 * bundle dialog. bind passes the binding to c.g together with a
 * ProductSectionBundleEcoPartBindLambda built around this item, so the way fields map to the view
 * lives in that lambda class.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.TextBaseBinding
import com.zalvirex.showroom.viewmodels.ProductBundleViewModel
import com.xwray.groupie.viewbinding.BindableItem
import org.slf4j.helpers.c

data class ProductSectionBundleEcoPart(val bundleProduct: ProductBundleViewModel) :
    BindableItem<TextBaseBinding>() {

    override fun getLayout() = R.layout.dialog_product_section_bundle_item_eco_part

    override fun bind(viewBinding: TextBaseBinding, position: Int) {
        c.g(viewBinding, ProductSectionBundleEcoPartBindLambda(this))
    }

    override fun initializeViewBinding(view: View) = TextBaseBinding.bind(view)
}
