package com.zalvirex.showroom.fragments

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.zalvirex.showroom.activity.ProductActivity
import com.zalvirex.showroom.activity.WarrantyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        val list = activity.findViewById<RecyclerView>(R.id.warrantyDetails)!!
        assertTrue(waitUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.durationLabel)!!
        assertEquals("Legal warranty : 2 years", row.text.toString())
        assertTrue(row.isShown)
        // The row's bound details: the product and what the warranty covers.
        val details = ArrayList<View>()
        list.findViewsWithText(details, "Parts and labour", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(details.single().isShown)
    }

    @Test
    fun theProductPageOpensItsWarranties() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val product = Robolectric.buildActivity(
            ProductActivity::class.java,
            Intent(launchHome(), ProductActivity::class.java)
                .putExtra("com.cybevel.vortex.EXTRA_BUNDLE", bundleOf("com.zalvirex.showroom.EXTRA_PRODUCT_ID" to "201"))
        ).setup().get()
        val entry = ArrayList<View>()
        assertTrue(waitUntil {
            product.window.decorView.findViewsWithText(entry, "Warranty details", View.FIND_VIEWS_WITH_TEXT)
            entry.isNotEmpty()
        })
        while (shadowOf(product).nextStartedActivity != null) continue
        (entry.first().parent as View).performClick()
        assertTrue(waitUntil { shadowOf(product).peekNextStartedActivity() != null })
        val started = shadowOf(product).nextStartedActivity
        assertEquals(WarrantyDetailActivity::class.java.name, started.component?.className)
        assertEquals(
            "201",
            started.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getString("com.zalvirex.showroom.EXTRA_PRODUCT_ID")
        )
    }
}
