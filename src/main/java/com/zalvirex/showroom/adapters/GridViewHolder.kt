/*
 * View holder for one page of the home pager. It builds a HomeFeedAdapter from the parent pager
 * adapter's fragment and callbacks, then sets up the page's list in init. The list gets a grid
 * layout, the feed adapter, the page's fab and a scroll listener that reports back to the parent
 * adapter.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.GridBinding
import com.zalvirex.showroom.extensions.isTablet
import com.zalvirex.showroom.extensions.setupScrollFab

class GridViewHolder(
    val parentAdapter: HomePagerAdapter,
    val binding: GridBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created at construction, before init runs, so init can attach it to the list.
     */
    val gridAdapter = HomeFeedAdapter(
        parentAdapter.fragment,
        parentAdapter.loadCmsItem,
        parentAdapter.loadEarlyBirds,
        parentAdapter.onSlotClicked,
        parentAdapter.onSlotLoaded,
        parentAdapter.onSubscribe,
        parentAdapter.onPurchaseClicked,
    )

    init {
        val recyclerView: RecyclerView = binding.recyclerView
        // Tablets get two columns, other devices one.
        val columns = if (itemView.context.isTablet) 2 else 1
        recyclerView.layoutManager =
            GridLayoutManager(binding.root.context, columns)
        recyclerView.adapter = gridAdapter
        recyclerView.setupScrollFab(binding.fab, HomeViewPagerAdapterViewHolderLambda(this))
        recyclerView.addOnScrollListener(AdapterScrollListener(parentAdapter))
    }
}
