/*
 * Shows one WarrantyViewModel in the item_warranty_detail layout for a WarrantyDetailFragment.
 * Each bind scopes the binding to the fragment's view lifecycle and then runs
 * WarrantyDetailBinding with the item and the row's position.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductDetailBindingBase
import com.zalvirex.showroom.fragments.WarrantyDetailFragment
import com.zalvirex.showroom.viewmodels.WarrantyViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class WarrantyDetailItem(
    val warranty: WarrantyViewModel,
    val fragment: WarrantyDetailFragment,
    val size: Int
) : BindableItem<ProductDetailBindingBase>() {
    override fun getLayout(): Int = R.layout.item_warranty_detail

    override fun initializeViewBinding(view: View): ProductDetailBindingBase =
        androidx.databinding.DataBindingUtil.bind(view)!!

    override fun bind(viewBinding: ProductDetailBindingBase, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) {
            viewBinding.lifecycleOwner = fragment.viewLifecycleOwner
            WarrantyDetailBinding(this, position)(viewBinding)
        }
    }
}
