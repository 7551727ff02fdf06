/*
 * Handles a subscribe toggle on a slot: logs the content id, then passes the content, subscribe
 * flag and position to the subscribe view model's saleNotification.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.SlotContent

internal class HomeFragmentAdapter6(private val receiver: HomeFragment) : (SlotContent, Boolean, Int) -> Unit {
    override fun invoke(
        content: SlotContent,
        subscribe: Boolean,
        position: Int,
    ) {
        receiver.run {
            getPulsar().log("HomeFragment.onSubscribe ${content.id}")
            subscribeViewModel.saleNotification(content, subscribe, position)
        }
    }
}
