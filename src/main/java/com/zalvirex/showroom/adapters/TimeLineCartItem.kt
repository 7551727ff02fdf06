package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ItemCartTimelineBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Every instance passes the same id, -1. The generated data-class equality depends only on state.
 */
data class TimeLineCartItem(
    private val state: Int
) : BindableItem<ItemCartTimelineBinding>(-1) {

    override fun getLayout() = R.layout.item_cart_timeline

    override fun initializeViewBinding(view: View): ItemCartTimelineBinding =
        ItemCartTimelineBinding.bind(view)

    override fun bind(viewBinding: ItemCartTimelineBinding, position: Int) {
        // The qualifier reads this item's state. The unqualified name on the left is a separate,
        // assignable state.
        org.slf4j.helpers.c.g(viewBinding) { state = this@TimeLineCartItem.state }
    }

}
