package com.zalvirex.showroom.fragments

import android.view.View
import com.bumptech.glide.c
import com.zalvirex.showroom.extensions.getPulsar

class ProductActionListener(
    private val fragment: ProductFragment,
    private val action: Int
) : View.OnClickListener
{
    override fun onClick(v: View?) {
        // Action 0 logs the quantity event and passes the selected product to the purchase
        // component; any other value reloads the product.
        when (action) {
            0 -> {
                // With no selected product, action 0 does nothing.
                fragment.productViewModel.currentProduct?.apply {
                    getPulsar().tag(
                        "FIREBASE_PRODUCT_SHEET_QUANTITY",
                        mapOf("sale_name" to saleName, "sale_id" to saleId, "category_id" to catid, "product_name" to name, "product_id" to id)
                    )
                    fragment.purchaseComponent.setProductToAdd(c.X(this), showAnimation = true)
                }
            }
            else -> fragment.productViewModel.loadProduct()
        }
    }
}
