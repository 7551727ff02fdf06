/*
 * Holds shared helpers for showroom lists. One maps tracking page types to French display labels.
 * The other sets up a horizontal carousel for Groupie rows that hold a ProgressRecyclerBinding.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.ProgressRecyclerBinding
import com.zalvirex.showroom.extensions.replaceItemDecoration
import com.cybevel.core.local.models.tracking.SourcePageType
import com.cybevel.omega.exposed.SpacingItemDecorationV2
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * This when has no else branch, so it must name every SourcePageType value. A new enum value needs
 * a label here before the code compiles.
 */
inline fun pageTypeLabel(type: SourcePageType): String = when (type) {
    SourcePageType.SALE_HOME -> "Accueil Vente"
    SourcePageType.SALE_CATEGORY -> "Categorie"
    SourcePageType.SEARCH_AUTOCOMPLETE -> "Suggestions de recherche"
    SourcePageType.SEARCH -> "Resultats de recherche"
    SourcePageType.SHOP -> "Boutique"
    SourcePageType.SALE_ALL_PRODUCTS -> "Tous les produits"
    SourcePageType.BASKET -> "Panier"
    SourcePageType.PRODUCT_SHEET -> "Fiche Produit"
    SourcePageType.INFINITY -> "Infinity"
    SourcePageType.FAVORITES -> "Favoris"
    SourcePageType.HOMEPAGE -> "Accueil"
}

/**
 * Replaces the layout manager and installs a new, empty GroupieAdapter, which drops any adapter
 * set before. Items must therefore be added only after this runs.
 */
inline fun GroupieViewHolder<ProgressRecyclerBinding>.setupCarousel() {
    binding.apply {
        recyclerView.layoutManager = LinearLayoutManager(
            binding.rootView.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        // getDimensionPixelSize turns the early_birds_product_spacing dimension into a whole
        // number of pixels.
        val spacing =
            itemView.context.resources.getDimensionPixelSize(R.dimen.early_birds_product_spacing)
        recyclerView.replaceItemDecoration(SpacingItemDecorationV2(spacing))
        recyclerView.adapter = com.xwray.groupie.GroupieAdapter()
    }
}
