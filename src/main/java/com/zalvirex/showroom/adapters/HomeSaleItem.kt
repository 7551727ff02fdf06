/*
 * Home-feed item for one sale slot. bind fills the card from the slot's first item, loading the
 * picture, brand logo and pictogram through the adapter's fragment. It switches between a running
 * sale, which can show a countdown, and a coming sale, which shows a date and a register button.
 * Clicks go to the adapter's onSubscribe and to a ClickDispatcher, and onSlotLoaded reports the
 * content to the adapter. equals and hashCode use only slot and backgroundColor, so items with
 * equal values count as the same content.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.quadatro.store.R
import com.quadatro.store.databinding.ComingSaleItemBindingBase
import com.zalvirex.showroom.extensions.setGridFirstSpanBackground
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.cybevel.holo2.exposed.with
import com.cybevel.omega.exposed.GroupieFastItem

class HomeSaleItem(
    val slot: SlotViewModel,
    val backgroundColor: Int?,
) : GroupieFastItem<HomeFeedAdapter, ComingSaleItemBindingBase>() {

    override fun bind(adapter: HomeFeedAdapter, viewBinding: ComingSaleItemBindingBase, position: Int) {
        // Null when the slot has no items; every read of content below uses safe calls and so gets
        // null in that case.
        val content = slot.items.getOrNull(0)
        viewBinding.root.setGridFirstSpanBackground(backgroundColor, adapter.recyclerView, position)
        viewBinding.picture.with(adapter.fragment).waitForLayout().load(content?.media?.url)
        viewBinding.brand.with(adapter.fragment).load(content?.logoUrl)
        viewBinding.info.text = content?.saleTitle
        viewBinding.noLogoTitle.rootView.isGone = true
        // With null content the string template renders "null - null".
        viewBinding.noLogoTitle.rootView.text = "${content?.brandName} - ${content?.brandSubtitle}"
        viewBinding.saleTime.text = content?.remainingTime(viewBinding.root.context.getString(R.string.date_day_abbr_short))
        val isComingSale = slot.comingSale
        // The timer shows only for a running sale whose content asks for it; a null showTimer
        // counts as false.
        viewBinding.saleTime.isVisible = !isComingSale && content?.showTimer == true
        viewBinding.comingSaleGroup.isVisible = isComingSale
        viewBinding.saleDate.isVisible = isComingSale
        viewBinding.saleDate.text = content?.saleDateText(viewBinding.root.context)
        // Invisible keeps the pictogram's space in the layout; a null URL and an empty URL both
        // hide it.
        viewBinding.picto1.isInvisible = content?.pictoUrl?.isEmpty() != false
        viewBinding.picto1.with(adapter.fragment).load(content?.pictoUrl)
        val code = content?.brandName
        val registeredCodes = com.google.android.exoplayer2.extractor.ts.p.N(null)
        // A null lookup result counts as not registered, so the button then offers registration.
        val isRegisteredForSale = registeredCodes?.contains(code) ?: false
        viewBinding.subscribe.setText(if (isRegisteredForSale) R.string.core_unsubscribe else R.string.core_register_me)
        // The click asks for the opposite of the state read during this bind, and it does nothing
        // when content is null.
        viewBinding.subscribe.setOnClickListener { content?.let { adapter.onSubscribe(it, !isRegisteredForSale, position) } }
        adapter.onSlotLoaded(slot, content)
        viewBinding.cardView.setOnClickListener(ClickDispatcher(2, adapter, this@HomeSaleItem, content, viewBinding))
    }

    override fun getLayout(): Int {
        return R.layout.home_sale
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSaleItem) return false

        if (slot != other.slot) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = slot.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeSaleItem(slot=$slot, backgroundColor=$backgroundColor)"
    }

    override fun initializeViewBinding(view: View): ComingSaleItemBindingBase {
        return androidx.databinding.DataBindingUtil.bind(view)!!
    }
}
