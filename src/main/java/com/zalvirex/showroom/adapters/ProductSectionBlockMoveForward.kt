/*
 * Shows a ProductBlockViewModel in the product_section_block_move_forward layout and passes the
 * binding and the item to ProductSectionBlockMoveForwardBindLambda.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloTextBinding
import com.zalvirex.showroom.viewmodels.ProductBlockViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class ProductSectionBlockMoveForward(
    val fragment: Fragment,
    val blockViewModel: ProductBlockViewModel
) : BindableItem<HoloTextBinding>() {

    override fun getLayout(): Int = R.layout.product_section_block_move_forward

    override fun initializeViewBinding(view: View): HoloTextBinding = HoloTextBinding.bind(view)

    override fun bind(viewBinding: HoloTextBinding, position: Int) {
        // viewLifecycleOwner throws while the fragment has no view, so binding is only possible
        // while that view exists.
        viewBinding.lifecycleOwner = fragment.viewLifecycleOwner
        org.slf4j.helpers.c.g(viewBinding, ProductSectionBlockMoveForwardBindLambda(this))
    }
}
