/*
 * Handles a favourite toggle in two modes: an animated change needs a loaded product, then either
 * selects the sale and plays the animation forward or plays it backward and clears the favourite;
 * a non-animated change only sets the button's progress.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.zalvirex.showroom.adapters.ProductAnimatorListener
import com.cybevel.omega.exposed.playBackward
import com.cybevel.omega.exposed.playForward

class FavoriteToggleListener(
    private val fragment: ProductFragment
) : (Boolean, Boolean) -> Unit {

    override fun invoke(isChecked: Boolean, animated: Boolean) {
        if (animated) {
            val products = fragment.productViewModel.productData.value?.product
            val product = products?.item
            // A missing product or item leads to the not-logged-in error below, not to a load
            // error.
            if (products != null && product != null) {
                if (isChecked) {
                    products?.saleId?.let { saleId ->
                        if (saleId > 0L) {
                            fragment.productViewModel.selectSale(saleId)
                            // The listener is attached before playForward so that it sees this run
                            // of the animation.
                            fragment.contentBinding?.favoriteButton?.addAnimatorListener(ProductAnimatorListener(fragment, 1))
                            fragment.contentBinding?.favoriteButton?.playForward()
                        }
                    }
                } else {
                    // Unchecking plays the animation backward, then removes the product from the
                    // favourites.
                    fragment.contentBinding?.favoriteButton?.playBackward()
                    fragment.productViewModel.setFavorite(false)
                }
            } else {
                fragment.showError(fragment.getString(R.string.error_not_logged_in))
            }
        } else {
            // Jumps to the end (1f) or start (0f) of the animation without playing it.
            fragment.contentBinding?.favoriteButton?.progress = if (isChecked) 1f else 0f
        }
    }
}
