package com.zalvirex.showroom.adapters

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quadatro.store.databinding.GridBinding
import com.zalvirex.showroom.viewmodels.HomeData
import com.zalvirex.showroom.viewmodels.ProductViewModel
import com.zalvirex.showroom.viewmodels.SlotContent
import com.zalvirex.showroom.viewmodels.SlotViewModel

/**
 * The home pager: one page per navigation tab, each a feed of the tab's grid. Every page's feed
 * shares the fragment and the callbacks given here.
 */
class HomePagerAdapter(
    val fragment: Fragment,
    val onRecyclerScrolled: (RecyclerView, Int) -> Unit,
    val loadCmsItem: (Int, Int) -> Unit,
    val loadEarlyBirds: (String, Int) -> Unit,
    val onSlotClicked: (SlotViewModel, SlotContent?, View?) -> Unit,
    val onSlotLoaded: (SlotViewModel, SlotContent?) -> Unit,
    val onSubscribe: (SlotContent, Boolean, Int) -> Unit,
    val onScrolling: (Boolean) -> Unit,
    val onPurchaseClicked: (ProductViewModel, Int) -> Unit,
) : RecyclerView.Adapter<GridViewHolder>() {

    /**
     * One entry per tab; only the tab that has been loaded holds its page.
     */
    var pageData: List<HomeData?> = emptyList()

    /**
     * A saved list position, restored on the next page bound and then dropped.
     */
    var mItems: Parcelable? = null

    fun getTabIndexPosition(viewPager: ViewPager2, position: Int) {
        if (position in 0 until itemCount) {
            viewPager.setCurrentItem(position, false)
        }
    }

    override fun getItemCount(): Int = pageData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder =
        GridViewHolder(this, GridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.gridAdapter.update(pageData.getOrNull(position)?.page?.sections.orEmpty(), false)
        mItems?.let {
            holder.binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
            mItems = null
        }
    }
}
