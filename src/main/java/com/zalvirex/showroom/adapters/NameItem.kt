/*
 * Shows one product's name, prices, labels, discount, eco-part fee and price disclaimer in a
 * Groupie row built from the product_group_name layout. Groupie wraps the inflated view through
 * initializeViewBinding, then calls bind. Every value is read from the held ProductItem, and the
 * only call outward is onSectionClicked, fired from the info view.
 */
package com.zalvirex.showroom.adapters

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductGroupNameBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.formatPrice
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class NameItem(
    val product: ProductItem,
    val onSectionClicked: (ProductSectionViewModel) -> Unit,
) : BindableItem<ProductGroupNameBinding>() {

    override fun bind(viewBinding: ProductGroupNameBinding, position: Int) {
        viewBinding.apply {
            nameText.text = m0.d(product.name)
            priceText.text = product.formattedPrice
            priceText.isVisible = product.showPrice

            priceStrokeText.text = product.displayOriginalPrice
            // OR adds the strike-through flag and keeps the flags already on the paint, so binding
            // the same view again changes nothing.
            priceStrokeText.paintFlags = priceStrokeText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            priceStrokeText.isVisible = product.showOriginalPrice

            pvpLabel.isVisible = product.showPvpLabel
            pvpLabel.text = product.pvpLabel

            // When the product has a section of type 22, tapping the info view hands that section
            // to onSectionClicked.
            val productFeeLabel = product.getSectionByType(22)

            if (productFeeLabel != null) {
                pvpInfo.isVisible = true
                pvpInfo.setOnClickListener { onSectionClicked(productFeeLabel) }
            }
            val discountText = product.getDiscountLabel(root.context)
            discountBubble.text = discountText
            // The bubble is hidden exactly when getDiscountLabel returns null.
            discountBubble.isVisible = discountText != null

            multipriceText.isVisible = product.isMultiprice
            // Only the first character of the resource string is uppercased; the rest stays as it
            // is.
            multipriceText.text = root.context.getString(R.string.core_from_simple).replaceFirstChar {
                it.uppercase()
            }

            ecopartText.isVisible = product.hasEcoPart
            // The Dea price is used first; the Deee price is used only when the Dea chain gives
            // null, and when both are null the text is null.
            ecopartText.text =
                product.ecoPart?.ecoPartPriceDea?.toDouble()?.let {
                    String.format(root.context.getString(R.string.product_ecopart), it.formatPrice())
                } ?: product.ecoPart?.ecoPartPriceDeee?.toDouble()?.let {
                    String.format(root.context.getString(R.string.product_ecopart), it.formatPrice())
                }

            // Shown only when priceInfo is neither null nor empty.
            priceDisclaimer.isVisible = !product.priceInfo.isNullOrEmpty()

            priceDisclaimer.text = product.priceInfo
        }
    }

    override fun getId(): Long {
        // The row id is the hash of the product id, so items with equal product ids get equal row
        // ids.
        return product.id.hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.product_group_name
    }

    override fun initializeViewBinding(view: View): ProductGroupNameBinding {
        return ProductGroupNameBinding.bind(view)
    }

}
