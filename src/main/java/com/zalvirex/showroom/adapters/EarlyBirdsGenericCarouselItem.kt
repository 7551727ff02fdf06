/*
 * Renders the same carousel layout as EarlyBirdsCarouselItem but as a plain BindableItem. Its
 * fragment and purchase callback come through the constructor instead of a parent adapter, and the
 * row gets no background color and no getId override.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ProgressRecyclerBinding
import com.zalvirex.showroom.fragments.BaseShowroomFragment
import com.zalvirex.showroom.viewmodels.ProductItem
import com.cybevel.core.local.models.tracking.SourcePageType
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

data class EarlyBirdsGenericCarouselItem(
    val fragment: BaseShowroomFragment,
    val products: List<ProductItem>,
    val onPurchaseClicked: (ProductItem, Int) -> Unit,
    val origin: SourcePageType
) : BindableItem<ProgressRecyclerBinding>() {

    override fun getLayout(): Int = R.layout.early_birds_carousel

    override fun initializeViewBinding(view: View): ProgressRecyclerBinding {
        return ProgressRecyclerBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ProgressRecyclerBinding> {
        val holder = super.createViewHolder(itemView)
        holder.setupCarousel()
        return holder
    }

    override fun bind(viewBinding: ProgressRecyclerBinding, position: Int) {
        val recyclerViewAdapter =
            viewBinding.recyclerView.adapter as GroupAdapter<*>

        val items = products.map {
            EarlyBirdsProductItem(fragment, it, onPurchaseClicked, origin)
        }
        // update diffs the freshly built items against the current ones instead of replacing every
        // row.
        recyclerViewAdapter.update(items)
    }
}
