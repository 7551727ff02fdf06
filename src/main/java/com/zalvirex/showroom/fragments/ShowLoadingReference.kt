package com.zalvirex.showroom.fragments

import android.view.View

/**
 * showLoading of the cart (MPCartFragment) or of the product list (ProductsFragment).
 */
class ShowLoadingReference(
    private val receiver: Any
) : (Int) -> Unit {
    override fun invoke(loadingCount: Int) {
        if (receiver is MPCartFragment) {
            // A count above zero shows the bar, and zero or less hides it. For example, 2 shows it and
            // 0 hides it.
            receiver.binding!!.progressBar.visibility = if (loadingCount > 0) View.VISIBLE else View.GONE
        } else {
            // Forwards the loading state value to the fragment without checks.
            ProductsFragment.progressUpdate(receiver as ProductsFragment, loadingCount)
        }
    }
}
