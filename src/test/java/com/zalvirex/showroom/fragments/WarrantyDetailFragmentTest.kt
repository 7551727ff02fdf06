package com.zalvirex.showroom.fragments

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.zalvirex.showroom.activity.WarrantyDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WarrantyDetailFragmentTest {

    @Test
    fun aProductsWarrantyIsListed() {
        // The warranty route is for a signed-in client: the router sends anyone else to sign in first.
        assertTrue(signIn("anna@example.test", "secret1"))
        val activity = openFromHome(
            R.string.ROUTE_BP_APP_WARRANTY_DETAIL, WarrantyDetailActivity::class.java,
            bundleOf("com.zalvirex.showroom.EXTRA_PRODUCT_ID" to "101")
        )
        assertTrue(waitUntil {
            activity.findViewById<RecyclerView>(R.id.warrantyDetails)?.adapter?.itemCount == 1
        })
    }
}
