/*
 * A Groupie item for the cart progress timeline, which draws the step chosen by state.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ItemCartTimelineBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * As a data class, two items are equal when their state is equal. Every instance also passes the
 * same id, -1, to BindableItem.
 */
data class TimeLineCartItem(
    private val state: Int
) : BindableItem<ItemCartTimelineBinding>(-1) {

    override fun getLayout() = R.layout.item_cart_timeline

    override fun initializeViewBinding(view: View): ItemCartTimelineBinding =
        ItemCartTimelineBinding.bind(view)

    override fun bind(viewBinding: ItemCartTimelineBinding, position: Int) {
        // State 1 is the cart step, 2 the delivery step.
        org.slf4j.helpers.c.g(viewBinding) {
            // Only state 2 selects state2. Every other value, including 0 or 3, falls back to
            // state1.
            if (state == 2) viewBinding.cartTimeLine.state2() else viewBinding.cartTimeLine.state1()
        }
    }

}
