/*
 * Renders early-birds lists, either in the cart by delegating to MPCartFragment.showEarlyBirds, or
 * on the product list's no-results screen. For a ProductsFragment it tags the empty search and
 * hides the regular content. It shows the no-results layout with the search term, refills
 * earlyBirdsAdapter with a header and a carousel per list that has products, and fades the
 * recycler in.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.c
import com.zalvirex.showroom.adapters.EarlyBirdsGenericCarouselItem
import com.zalvirex.showroom.adapters.EarlyBirdsHeaderItem
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.viewmodels.ProductsSearchViewModel
import com.cybevel.core.local.models.tracking.SourcePageType

/**
 * showEarlyBirds of the cart (MPCartFragment) or of the product list (ProductsFragment).
 */
class ShowEarlyBirdsReference(
    private val receiver: Any
) : (List<ProductsSearchViewModel>) -> Unit {
    override fun invoke(earlyBirds: List<ProductsSearchViewModel>) {
        if (receiver is MPCartFragment) {
            receiver.showEarlyBirds(earlyBirds)
            return
        }
        // A receiver that is neither fragment fails this cast with a ClassCastException.
        val receiver = receiver as ProductsFragment
        val context = receiver.context
        if (context != null) {
            // binding is asserted non-null, so this path must run only while the fragment's view
            // exists.
            val binding = receiver.binding!!
            pulsar().tag("FIREBASE_SEARCH_NO_RESULTS")
            receiver.updateContentVisibility(false, false)
            binding.productsContent.oups.visibility = View.VISIBLE
            val contentProducts = binding.productsContent
            contentProducts.layoutNoResultsFor.visibility = View.VISIBLE
            binding.filterButtons.visibility = if (receiver.hasFilters) View.VISIBLE else View.GONE
            receiver.setLoadingState(false)
            contentProducts.textNoResultForQuery.text = receiver.viewModel.searchTerm
            val adapter = receiver.earlyBirdsAdapter
            // Clearing first keeps repeated calls from stacking old carousels.
            adapter.clear()
            val recycler = contentProducts.earlyBirdsRecyclerView
            recycler.layoutManager = LinearLayoutManager(context)
            earlyBirds.forEachIndexed { index, item ->
                if (item.hasProducts) {
                    // Each carousel is preceded by the title of its category, when known.
                    val category = receiver.viewModel.earlyBirdsCategories.getOrNull(index)
                    // Categories are matched to lists by index, so a list without a matching
                    // category gets a carousel with no header. For example, 3 lists and 2
                    // categories leave the third carousel without a header.
                    if (category != null) {
                        c.G(adapter, EarlyBirdsHeaderItem(category.title, false))
                    }
                    val onPurchaseClicked = OnPurchaseClickedReference(receiver)
                    val sourcePageType = receiver.viewModel.sourcePageType
                    c.G(adapter, EarlyBirdsGenericCarouselItem(receiver, item.products, onPurchaseClicked, sourcePageType))
                }
            }
            // The best-sales group is shown only when the first list exists and has products,
            // whatever the later lists hold.
            val first = earlyBirds.firstOrNull()
            contentProducts.groupBestSales.visibility =
                if (first == null || !first.hasProducts) View.GONE else View.VISIBLE
            // A one-second fade from fully transparent to fully opaque.
            val animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = 1000L
            animation.repeatMode = Animation.REVERSE
            recycler.startAnimation(animation)
        }
    }
}
