package com.zalvirex.showroom.fragments

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.zalvirex.showroom.activity.ProductActivity
import com.zalvirex.showroom.androidviewmodels.BundleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductFragmentTest {

    @Test
    fun productPageShowsTheShopsProduct() {
        val home = launchHome()
        val intent = Intent(home, ProductActivity::class.java).putExtra(
            "com.cybevel.vortex.EXTRA_BUNDLE",
            bundleOf("com.zalvirex.showroom.EXTRA_PRODUCT_ID" to "101")
        )
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is ProductFragment }
        val viewModel = ViewModelProvider(fragment)[BundleViewModel::class.java]

        assertTrue(waitUntil { viewModel.productData.value != null })
        assertEquals("Linen shirt", viewModel.currentProduct!!.name)
    }
}
