package com.zalvirex.showroom.fragments

import android.content.Intent
import androidx.core.os.bundleOf
import com.zalvirex.showroom.activity.ProductsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductsFragmentTest {

    @Test
    fun searchResultsListTheMatchingProducts() {
        val home = launchHome()
        val intent = Intent(home, ProductsActivity::class.java).putExtra(
            "com.cybevel.vortex.EXTRA_BUNDLE",
            bundleOf("query" to "linen", "EXTRA_PRODUCTS_FROM_SEARCH" to true)
        )
        val activity = Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as ProductsFragment

        assertTrue(waitUntil { fragment.searchViewModel.searchState.value != null })
        assertTrue(fragment.searchViewModel.requestedProducts.isNotEmpty())
    }
}
