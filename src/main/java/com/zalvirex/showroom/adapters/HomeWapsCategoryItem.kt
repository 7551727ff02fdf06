/*
 * Renders a home slot as a horizontal carousel of autopromo images that snaps one page at a time.
 * createViewHolder sets up the inner RecyclerView once for each view holder. bind then refills
 * that list with one HomeAutopromoImageItem per slot item, wired to the fragment and slot
 * callbacks of the parent HomeFeedAdapter. Because this is a data class, two items are equal when
 * slot and backgroundColor match.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.quadatro.store.R
import com.quadatro.store.databinding.RecyclerContainerBinding
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.cybevel.omega.exposed.GroupieFastItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

data class HomeWapsCategoryItem(
    val slot: SlotViewModel,
    @param:ColorInt val backgroundColor: Int?,
) : GroupieFastItem<HomeFeedAdapter, RecyclerContainerBinding>() {
    override fun getLayout() = R.layout.home_waps_category

    override fun bind(adapter: HomeFeedAdapter, viewBinding: RecyclerContainerBinding, position: Int) = with(viewBinding) {
        // A null backgroundColor falls back to transparent, so a recycled row never keeps the
        // colour of a previous slot.
        root.setBackgroundColor(backgroundColor ?: ContextCompat.getColor(root.context, android.R.color.transparent))
        (list.adapter as GroupAdapter<*>).update(
            slot.items.map {
                // The cast above holds only because createViewHolder installed a GroupAdapter.
                // update diffs against the previous list, and an empty slot.items clears the
                // carousel.
                HomeAutopromoImageItem(
                    adapter.fragment,
                    slot,
                    it,
                    adapter.onSlotLoaded,
                    adapter.onSlotClicked,
                )
            }
        )
    }

    override fun initializeViewBinding(view: View): RecyclerContainerBinding {
        return RecyclerContainerBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<RecyclerContainerBinding> {
        val viewHolder = super.createViewHolder(itemView)
        val binding = viewHolder.binding
        val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
        // The layout manager and adapter are created here rather than in bind, so each view gets
        // them once and reuses them across binds.
        binding.list.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.adapter = adapter
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so the
        // listener is cleared first.
        binding.list.onFlingListener = null
        // Snap to one page at a time while scrolling horizontally
        PagerSnapHelper().attachToRecyclerView(binding.list)
        return viewHolder
    }
}
