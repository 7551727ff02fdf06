/*
 * Adds a pending product to the wishlist when a SaleViewModel is emitted. The caller sets product,
 * and the next emission while the fragment has a context uses it and then clears it, so one
 * request adds to the wishlist at most once. Each addition shows a snackbar with a go-to-favorites
 * action and sends an analytics event and a tag.
 */
package com.zalvirex.showroom.fragments

import androidx.lifecycle.Observer
import com.quadatro.store.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.a
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.SaleViewModel

class ProductsWishlistObserver(private val fragment: ProductsFragment) : Observer<SaleViewModel> {

    var product: ProductItem? = null

    override fun onChanged(saleViewModel: SaleViewModel) {
        // When the fragment has no context, the emission is ignored and product stays pending for
        // the next one.
        fragment.context?.let { ctx ->
            product?.let {
                fragment.viewModel.addToWishlist(saleViewModel, it)
                Snackbar.make(fragment.binding!!.productsContentLayout, R.string.product_snackbar_added_to_favorites, Snackbar.LENGTH_SHORT).setAction(R.string.product_snackbar_go_to_favorites, a(13, fragment, ctx)).show()
                // The label gives priority to a non-null allProductsCategory over isSearch, and
                // "Liste Produits" is used when neither applies.
                SDKTracker.analyticsEventTracker(
                    "engagement", "ajout favoris", if (fragment.viewModel.allProductsCategory != null) "Tous les produits" else if (fragment.viewModel.isSearch) "Moteur de recherche" else "Liste Produits"
                )
                getPulsar().tag("ADD_PRODUCT_TO_WISHLIST", mapOf("brandid" to saleViewModel.brandId, "salename" to saleViewModel.name))
                // Clearing the product stops later emissions from adding it again.
                product = null
            }
        }
    }
}
