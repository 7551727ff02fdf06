package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.adapters.EarlyBirdsGenericCarouselItem
import com.zalvirex.showroom.adapters.EarlyBirdsHeaderItem
import com.zalvirex.showroom.viewmodels.ProductsSearchViewModel
import com.cybevel.core.local.models.tracking.SourcePageType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowEarlyBirdsReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    MPCartFragment::class.java,
    "showEarlyBirds",
    "showEarlyBirds(Ljava/util/List;)V",
    0
), Function1<List<ProductsSearchViewModel>, Unit> {
    override fun invoke(searches: List<ProductsSearchViewModel>) {
        val fragment = this.receiver as MPCartFragment
        // An empty list, or a first search with null or empty products, leaves the adapter
        // untouched with its previous items.
        if (searches.isNotEmpty()) {
            // Nothing is shown unless the first search has products
            if (!searches.getOrNull(0)?.products.isNullOrEmpty()) {
                val items = ArrayList<Any>()
                for (search in searches) {
                    val products = search.products
                    // Searches with no products are skipped with no placeholder.
                    if (!products.isNullOrEmpty()) {
                        // Every kept search repeats the same first header, so two searches give
                        // header, carousel, header, carousel. With no header, only the carousels
                        // appear.
                        val header = fragment.viewModel.earlyBirdsHeaders.firstOrNull()
                        if (header != null) {
                            items.add(EarlyBirdsHeaderItem(header.title, false))
                        }
                        items.add(
                            EarlyBirdsGenericCarouselItem(
                                fragment,
                                products,
                                TrackProductAddedToCartReference(fragment),
                                SourcePageType.BASKET
                            )
                        )
                    }
                }
                fragment.earlyBirdsAdapter.update(items)
            }
        }
    }
}
