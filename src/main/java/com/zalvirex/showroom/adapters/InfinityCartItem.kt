/*
 * A cart row for one MPInfinityViewModel whose binding work goes to InfinityCartItemBindLambda.
 * The two callbacks stay on the item, so click listeners such as ClickActionListener2 can reach
 * them.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.CartOptionBinding
import com.zalvirex.showroom.fragments.MPCartFragment
import com.zalvirex.showroom.viewmodels.MPInfinityViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class InfinityCartItem(
    val fragment: MPCartFragment,
    val infinity: MPInfinityViewModel,
    val onInfinityAddedClicked: (infinity: MPInfinityViewModel) -> Unit,
    val onInfinityConditionClicked: (infinity: MPInfinityViewModel) -> Unit,
) : BindableItem<CartOptionBinding>() {
    override fun getLayout() = R.layout.item_mp_cart_infinity

    /**
     * Returning false makes the diff treat every update as changed content, so the row is rebound
     * on each list refresh.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = false
    /**
     * Uses the model's id when it exists, so the same option keeps its identity across updates. A
     * null id falls back to the id Groupie generates.
     */
    override fun getId(): Long {
        return infinity.id ?: super.getId()
    }

    override fun bind(viewBinding: CartOptionBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding, InfinityCartItemBindLambda(this@InfinityCartItem))
    }

    override fun initializeViewBinding(view: View) = CartOptionBinding.bind(view)
}
