/*
 * Shows a home-feed slot as a horizontal image carousel that snaps one page at a time and has a
 * page indicator. createViewHolder builds the nested GroupAdapter and the scroll setup once per
 * view holder. bind depends on that adapter being present and only swaps in one
 * HomeAutopromoImageItem per slot item. The indicator follows both the snap position and the
 * adapter's data changes, and it is hidden unless there are at least two images.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.quadatro.store.R
import com.quadatro.store.databinding.HomeHeaderCarouselBinding
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.cybevel.omega.exposed.GroupieFastItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

data class HomeHeaderCarouselItem(val slot: SlotViewModel) : GroupieFastItem<HomeFeedAdapter, HomeHeaderCarouselBinding>() {
    /**
     * A slot without an id gets 0, so all such items share the same id.
     */
    override fun getId(): Long = slot.slot.id?.hashCode()?.toLong() ?: 0L

    override fun getLayout(): Int = R.layout.home_header_carousel

    override fun initializeViewBinding(view: View): HomeHeaderCarouselBinding =
        HomeHeaderCarouselBinding.bind(view)

    override fun createViewHolder(itemView: View): GroupieViewHolder<HomeHeaderCarouselBinding> =
        super.createViewHolder(itemView).apply {
            val carouselAdapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = carouselAdapter
                // This is cleared before the PagerSnapHelper is attached, because
                // attachToRecyclerView throws if a fling listener is already set.
                onFlingListener = null
                val snapHelper: SnapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(this)
                binding.imagesIndicator.attachToRecyclerView(this, snapHelper)
            }
            carouselAdapter.registerAdapterDataObserver(binding.imagesIndicator.adapterDataObserver)
        }

    override fun bind(adapter: HomeFeedAdapter, viewBinding: HomeHeaderCarouselBinding, position: Int) {
        val carouselAdapter = viewBinding.recyclerView.adapter as GroupAdapter<*>
        carouselAdapter.update(slot.items.map {
            HomeAutopromoImageItem(adapter.fragment, slot, it, adapter.onSlotLoaded, adapter.onSlotClicked)
        })

        viewBinding.imagesIndicator.run {
            // For example, one image hides the indicator, while two or more show it.
            this.visibility = if (slot.items.size > 1) View.VISIBLE else View.GONE
        }
    }
}
