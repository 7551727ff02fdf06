package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.BrandDetailsBinding
import com.zalvirex.showroom.fragments.MPCartFragment
import com.zalvirex.showroom.viewmodels.BrandCartViewModel
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class BrandCartItem(
    val fragment: MPCartFragment,
    val brand: BrandCartViewModel,
    val moveToFavorites: (MPCartProductViewModel, IndexPath) -> Unit,
    val deleteProduct: (MPCartProductViewModel, IndexPath) -> Unit,
    val modifyProductQuantity: (Int, IndexPath) -> Unit,
    val productClicked: (MPCartProductViewModel, IndexPath) -> Unit,
    val deleteAdvantage: (String) -> Unit,
) : BindableItem<BrandDetailsBinding>() {

    /**
     * With no brand id, Groupie's own per-instance id is used instead, so those items are not
     * matched by brand across updates.
     */
    override fun getId() = brand.id ?: super.getId()

    override fun bind(binding: BrandDetailsBinding, position: Int) {
        org.slf4j.helpers.c.g(binding) {
            binding.apply {

                // Data binding refreshes LiveData-backed fields of the view model only when a
                // lifecycle owner is set.
                lifecycleOwner = fragment
                vm = brand

                // All callbacks are reassigned on every bind, so a recycled view never keeps
                // handlers from a previous brand.
                setOnDeleteAdvantage(deleteAdvantage)
                setDeleteProduct(deleteProduct)
                setOnProductClicked(productClicked)
                setModifyProductQuantity(modifyProductQuantity)
                setMoveToFavorites(moveToFavorites)
            }
        }
    }

    override fun getLayout() = R.layout.item_mp_cart_brand

    override fun initializeViewBinding(view: View) = BrandDetailsBinding.bind(view)
}
