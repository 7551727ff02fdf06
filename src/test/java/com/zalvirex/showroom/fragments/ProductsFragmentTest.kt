package com.zalvirex.showroom.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.cybevel.core.exposed.models.SearchFilter
import com.zalvirex.showroom.activity.ProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductsFragmentTest {

    private fun openList(extras: Bundle): ProductsFragment {
        val home = launchHome()
        val intent = Intent(home, ProductsActivity::class.java).putExtra("com.cybevel.vortex.EXTRA_BUNDLE", extras)
        val activity = Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.first() as ProductsFragment
    }

    /** The product names the list shows, in order. */
    private fun ProductsFragment.shownNames(): List<String> {
        val list = binding!!.productsContent.recyclerView
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }
    }

    @Test
    fun searchResultsShowTheMatchingProducts() {
        val fragment = openList(bundleOf("query" to "linen", "EXTRA_PRODUCTS_FROM_SEARCH" to true))

        assertTrue(waitUntil { fragment.shownNames() == listOf("Linen shirt", "Linen trousers") })
    }

    @Test
    fun searchResultsAreSortedAndFilteredBySizeAndPrice() {
        val fragment = openList(bundleOf("query" to "linen", "EXTRA_PRODUCTS_FROM_SEARCH" to true))
        assertTrue(waitUntil { fragment.shownNames().size == 2 })
        assertEquals(View.VISIBLE, fragment.binding!!.sortButton.visibility)

        // The filter bar opens the drawer, which lists the search's facets.
        fragment.binding!!.bottomHeader.performClick()
        fun facetNames() = fragment.binding!!.root.findViewById<RecyclerView>(R.id.facetsList)?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.label)?.text?.toString() }
        }
        assertTrue(waitUntil { facetNames() == listOf("Size", "Price") })

        // The sort sheet searches again in the order picked.
        fragment.searchViewModel.search(order = "price_desc")
        assertTrue(waitUntil { fragment.shownNames() == listOf("Linen trousers", "Linen shirt") })

        // A size chip leaves the products offered in that size, and shows as applied.
        fragment.searchViewModel.toggleFilter(SearchFilter("size", null, "S", null, SearchFilter.AND))
        assertTrue(waitUntil { fragment.shownNames() == listOf("Linen trousers") })
        assertEquals(View.VISIBLE, fragment.binding!!.resetButton.visibility)

        // A price range replaces the filters.
        fragment.searchViewModel.updateFiltersAndSearch(listOf(SearchFilter("pv_max", null, "45", null, SearchFilter.AND)), true)
        assertTrue(waitUntil { fragment.shownNames() == listOf("Linen shirt") })
    }

    @Test
    fun aSaleListWithSeveralSizesOffersItsSizeFilter() {
        val fragment = openList(bundleOf("saleid" to "301"))

        assertTrue(waitUntil { fragment.shownNames() == listOf("Linen shirt", "Linen trousers") })
        assertEquals(View.VISIBLE, fragment.binding!!.bottomHeader.visibility)
    }
}
