/*
 * Binds a home banner row: the slot's first item becomes the view model, the banner and its icon
 * get click handlers, and the adapter is told the slot has loaded.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.BannerBinding5
import com.zalvirex.showroom.viewmodels.SlotWaps

internal class HomeBannerItemBindLambda(
    private val homeBannerItem: HomeBannerItem,
    private val adapter: HomeFeedAdapter,
) : Function1<BannerBinding5, Unit> {

    override fun invoke(binding: BannerBinding5) {
        // An empty slot, or a first item that is not a SlotWaps, leaves viewModel null, and
        // onSlotLoaded then receives null.
        binding.viewModel = homeBannerItem.slot.items.getOrNull(0) as? SlotWaps
        binding.banner.setOnClickListener(ClickActionListener(adapter, homeBannerItem, 0, binding))
        binding.banner.setOnIconClick(HomeBannerItemBindIconClickLambda(binding))
        adapter.onSlotLoaded(homeBannerItem.slot, binding.viewModel)
    }
}
