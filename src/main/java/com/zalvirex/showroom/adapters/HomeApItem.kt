/*
 * Home-feed row that shows a slot's contents as a horizontal, page-snapping carousel.
 * createViewHolder builds the nested GroupAdapter once per view holder. Each bind casts the nested
 * adapter back and updates it with one HomeAutopromoImageItem per content, passing on the feed
 * adapter's fragment and slot callbacks.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.quadatro.store.R
import com.quadatro.store.databinding.RecyclerListBinding
import com.zalvirex.showroom.extensions.setGridFirstSpanBackground
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.cybevel.omega.exposed.GroupieFastItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

internal data class HomeApItem(
    val slot: SlotViewModel,
    private val backgroundColor: Int?,
) : GroupieFastItem<HomeFeedAdapter, RecyclerListBinding>() {

    override fun getLayout(): Int = R.layout.home_ap

    /**
     * The id is the hash of the ordered list of item ids, so the same ids in the same order give
     * the same id, while a reorder or an added item gives a different one.
     */
    override fun getId(): Long {
        return slot.items.map { it.id }.hashCode().toLong()
    }

    override fun initializeViewBinding(view: View): RecyclerListBinding {
        return RecyclerListBinding.bind(view)
    }

    /**
     * The cast below depends on createViewHolder having already installed a GroupAdapter on
     * recyclerList.
     */
    override fun bind(adapter: HomeFeedAdapter, viewBinding: RecyclerListBinding, position: Int) {
        with(viewBinding) {
            // The background colour is chosen with the feed's RecyclerView and this row's
            // position, so the same item may be drawn differently at another position.
            root.setGridFirstSpanBackground(backgroundColor, adapter.recyclerView, position)
            (recyclerList.adapter as GroupAdapter<*>).update(
                slot.items.map {
                    HomeAutopromoImageItem(
                        adapter.fragment,
                        slot,
                        it,
                        adapter.onSlotLoaded,
                        adapter.onSlotClicked
                    )
                }
            )
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<RecyclerListBinding> {
        return super.createViewHolder(itemView).apply {
            val gAdapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

            with(binding.recyclerList) {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = gAdapter
                // SnapHelper.attachToRecyclerView throws if the list already has an
                // OnFlingListener, so that listener is cleared before the PagerSnapHelper is
                // attached.
                onFlingListener = null
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }
    }
}
