/*
 * Shows a carousel of early-bird products, with a progress bar while the list is empty. Each bind
 * does one of two things. It either maps the products into EarlyBirdsProductItem rows that share
 * this item's fragment, purchase callback and origin, or it clears the rows and asks for products
 * through onLoadRecoProducts. The view holder is prepared by setupCarousel once, when it is
 * created.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.ProgressRecyclerBinding
import com.zalvirex.showroom.viewmodels.ProductItem
import com.cybevel.core.local.models.tracking.SourcePageType
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

data class EarlyBirdsProductsCarouselItem(
    val fragment: Fragment,
    val products: List<ProductItem>?,
    val onPurchaseClicked: (ProductItem, Int) -> Unit,
    val onLoadRecoProducts: () -> Unit,
    val origin: SourcePageType
) : BindableItem<ProgressRecyclerBinding>(){

    override fun bind(binding: ProgressRecyclerBinding, position: Int) {
        with(binding){
            if (!products.isNullOrEmpty()) {
                progressBar.visibility = View.GONE
                (binding.recyclerView.adapter as GroupAdapter<*>).update(
                    products.map {
                        EarlyBirdsProductItem(
                            fragment,
                            it,
                            onPurchaseClicked,
                            origin
                        )
                    }
                )
            } else {
                // Null and empty lists are handled the same way, and every such bind calls
                // onLoadRecoProducts again, so a list that stays empty triggers a new request on
                // each rebind.
                progressBar.visibility = View.VISIBLE
                (binding.recyclerView.adapter as GroupAdapter<*>).update(emptyList())
                onLoadRecoProducts()
            }
        }
    }

    override fun getLayout(): Int = R.layout.early_birds_carousel

    override fun initializeViewBinding(view: View): ProgressRecyclerBinding =
        ProgressRecyclerBinding.bind(view)

    /**
     * bind casts recyclerView.adapter to GroupAdapter, so an adapter of that type must be in place
     * before the first bind or the cast throws.
     */
    override fun createViewHolder(
        view: View
    ): GroupieViewHolder<ProgressRecyclerBinding> = super.createViewHolder(view).apply { setupCarousel() }
}
