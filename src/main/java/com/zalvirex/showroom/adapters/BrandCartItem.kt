package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.BrandDetailsBinding
import com.zalvirex.showroom.fragments.MPCartFragment
import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import com.zalvirex.showroom.viewmodels.BrandCartViewModel
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class BrandCartItem(
    val fragment: MPCartFragment,
    val brand: BrandCartViewModel,
    val moveToFavorites: (String, Long?) -> Unit,
    val deleteProduct: (MPCartProductViewModel, Boolean) -> Unit,
    val modifyProductQuantity: (MPCartProductViewModel, Int) -> Unit,
    val productClicked: (MPCartProductViewModel, Int) -> Unit,
    val deleteAdvantage: (AdvantageViewModel) -> Unit,
) : BindableItem<BrandDetailsBinding>() {

    /**
     * With no brand id, Groupie's own per-instance id is used instead, so those items are not
     * matched by brand across updates.
     */
    override fun getId() = brand.id ?: super.getId()

    override fun bind(binding: BrandDetailsBinding, position: Int) {
        // The brand's rows get a new product adapter holding this item's callbacks on every bind,
        // so a recycled view never keeps handlers from a previous brand.
        org.slf4j.helpers.c.g(binding, BrandCartItemBindAction(this))
    }

    override fun getLayout() = R.layout.item_mp_cart_brand

    override fun initializeViewBinding(view: View) = BrandDetailsBinding.bind(view)
}
