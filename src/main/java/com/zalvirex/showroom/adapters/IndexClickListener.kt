/*
 * Reports a click on a view as onImageClicked with the image index fixed when the listener was
 * created.
 */
package com.zalvirex.showroom.adapters

import android.view.View

class IndexClickListener(
    val adapter: ProductImageItem,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onImageClicked(index)
    }
}
