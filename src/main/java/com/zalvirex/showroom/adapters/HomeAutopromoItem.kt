/*
 * Home feed row showing a horizontally paged carousel of one slot's autopromo images.
 * createViewHolder builds the nested layout manager, adapter and snapping once per holder. bind
 * then refreshes that adapter with one image item per slot content, passing along the feed
 * adapter's fragment and slot callbacks.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.quadatro.store.databinding.HomeAutopromoBinding
import com.zalvirex.showroom.viewmodels.SlotContent
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.cybevel.omega.exposed.GroupieFastItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

data class HomeAutopromoItem(
    val slot: SlotViewModel,
    val backgroundColor: Int?
) : GroupieFastItem<HomeFeedAdapter, HomeAutopromoBinding>() {

    override fun bind(adapter: HomeFeedAdapter, binding: HomeAutopromoBinding, position: Int) {
        // A null color falls back to transparent, so a recycled row does not keep an earlier
        // color.
        binding.root.setBackgroundColor(backgroundColor ?: ContextCompat.getColor(binding.root.context, android.R.color.transparent))

        // The cast relies on createViewHolder having installed a GroupAdapter on this recycler.
        val adapterHorizontal = binding.recyclerView.adapter as GroupAdapter<*>
        adapterHorizontal.update(slot.items.map { contentViewModel: SlotContent ->
            HomeAutopromoImageItem(adapter.fragment, slot, contentViewModel, adapter.onSlotLoaded, adapter.onSlotClicked)
        })
    }

    override fun initializeViewBinding(view: View): HomeAutopromoBinding {

        return HomeAutopromoBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<HomeAutopromoBinding> {
        val holder = super.createViewHolder(itemView)
        val binding = holder.binding
        val groupAdapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = groupAdapter
            // Clearing the fling listener first avoids the exception attachToRecyclerView throws
            // when one is already set.
            onFlingListener = null
            // Snapping makes each swipe settle on a single image.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        return holder
    }

    override fun getLayout(): Int {
        return R.layout.home_autopromo
    }
}
