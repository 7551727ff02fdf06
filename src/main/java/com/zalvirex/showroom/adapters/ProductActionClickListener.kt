/*
 * Passes the stored ProductItem to the callback on click; action 0 and every other action make the
 * same call.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.zalvirex.showroom.viewmodels.ProductItem

class ProductActionClickListener(
    val callback: (ProductItem) -> Unit,
    val viewModel: ProductItem, val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> callback(viewModel)
            else -> callback(viewModel)
        }
    }
}
