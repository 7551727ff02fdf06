/*
 * Shows a home-feed row holding a horizontally scrolling carousel of CMS items in a nested
 * RecyclerView. createViewHolder builds the inner GroupAdapter, horizontal layout and spacing once
 * per holder; bind then pushes a fresh list of CmsCarouselImageItem into that adapter and applies
 * the background and bottom padding. bind requires the outer adapter to be a HomeFeedAdapter,
 * whose fragment each image item receives.
 */
package com.zalvirex.showroom.adapters

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadatro.store.R
import com.quadatro.store.databinding.RecyclerLayoutBinding
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.applyItemDecoration
import com.zalvirex.showroom.viewmodels.CmsBlockViewModel
import com.zalvirex.showroom.viewmodels.CmsItemViewModel
import com.cybevel.omega.exposed.GroupieFastItem
import com.cybevel.omega.exposed.SpacingItemDecorationV2
import com.xwray.groupie.GroupAdapter

data class CmsCarouselItem(
    private val items: List<CmsItemViewModel>,
    private val block: CmsBlockViewModel,
    private val backgroundColor: Int?,
    private val addExtraPaddingBottom: Boolean,
) : GroupieFastItem<AdapterItemMarker, RecyclerLayoutBinding>() {

    /**
     * Derived only from the items' ids in order, so two carousels with the same ids share an id
     * whatever their block, colour or padding.
     */
    override fun getId(): Long = items.map { it.itemId }.hashCode().toLong()
    override fun getLayout() = R.layout.cms_carousel
    override fun initializeViewBinding(view: View) = RecyclerLayoutBinding.bind(view)

    override fun bind(adapter: AdapterItemMarker, viewBinding: RecyclerLayoutBinding, position: Int) {
        // New items are built on each bind; GroupAdapter.update diffs them against the list
        // already shown.
        val items = items.map {
            CmsCarouselImageItem(
                (adapter as HomeFeedAdapter).fragment,
                block,
                it,
            )
        }
        (viewBinding.recyclerView.adapter as GroupAdapter<*>).update(items)

        viewBinding.root.apply {
            // A null colour falls back to transparent, so a recycled row never keeps an earlier
            // row's colour.
            setBackgroundColor(backgroundColor ?: ContextCompat.getColor(context, android.R.color.transparent))

            // Zero when no extra padding is asked for, which clears padding left by an earlier
            // bind; the other sides keep their current values.
            val paddingBottom = if (addExtraPaddingBottom) {
                MobileApplication.context.resources.getDimensionPixelSize(R.dimen.cms_carousel_padding_bottom)
            } else 0

            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun createViewHolder(itemView: View): com.xwray.groupie.viewbinding.GroupieViewHolder<RecyclerLayoutBinding> {
        // The inner list is set up here so it happens once per holder instead of on every bind.
        return super
            .createViewHolder(itemView)
            .also { viewHolder ->
                viewHolder.binding.recyclerView.apply {
                    val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
                    layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    applyItemDecoration(
                        SpacingItemDecorationV2(
                            viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.home_nos_categories_spacing)
                        )
                    )
                    // Must be set before the first bind, which casts this adapter back to
                    // GroupAdapter.
                    this.adapter = adapter
                }
            }
    }
}
