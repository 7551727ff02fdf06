/*
 * Draws a carousel of products as one row of a HomeFeedAdapter. setupCarousel runs once per view
 * holder. Each bind then builds one EarlyBirdsProductItem per product, using the fragment and
 * onPurchaseClicked taken from the feed adapter, pushes them into the inner GroupAdapter, and
 * tints the row.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.ProgressRecyclerBinding
import com.zalvirex.showroom.extensions.isDarkMode
import com.zalvirex.showroom.viewmodels.BlockViewModel
import com.zalvirex.showroom.viewmodels.ProductItem
import com.cybevel.core.local.models.tracking.SourcePageType
import com.cybevel.omega.exposed.GroupieFastItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

data class EarlyBirdsCarouselItem(
    val products: List<ProductItem>,
    val block: BlockViewModel?,
    val origin: SourcePageType
) : GroupieFastItem<HomeFeedAdapter, ProgressRecyclerBinding>() {
    override fun getLayout(): Int = R.layout.early_birds_carousel

    // Stable id derived from the ids of the carousel's products
    override fun getId(): Long {
        // The same ids in the same order give the same id, and reordering the products changes it;
        // the Int hash is only widened to Long.
        return products.map { it.id }.hashCode().toLong()
    }

    override fun initializeViewBinding(view: View): ProgressRecyclerBinding {
        return ProgressRecyclerBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ProgressRecyclerBinding> {
        val holder = super.createViewHolder(itemView)
        holder.setupCarousel()
        return holder
    }

    override fun bind(adapter: HomeFeedAdapter, viewBinding: ProgressRecyclerBinding, position: Int) {
        val recyclerViewAdapter =
            viewBinding.recyclerView.adapter as GroupAdapter<*>
        val items = products.map {
            EarlyBirdsProductItem(adapter.fragment, it, adapter.onPurchaseClicked, origin)
        }
        recyclerViewAdapter.update(items)
        val rootLayout = viewBinding.root
        // The color depends on whether the context is in dark mode; it falls back to transparent
        // when block or its colors is null, or when pickColorInt returns null.
        val backgroundColor = block?.colors?.pickColorInt(rootLayout.context.isDarkMode)
            ?: ContextCompat.getColor(rootLayout.context, android.R.color.transparent)
        rootLayout.setBackgroundColor(backgroundColor)
    }
}
