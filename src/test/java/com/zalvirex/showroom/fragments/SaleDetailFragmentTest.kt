package com.zalvirex.showroom.fragments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.zalvirex.showroom.activity.ProductsActivity
import com.zalvirex.showroom.activity.SaleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaleDetailFragmentTest {

    @Test
    fun saleOpenedFromHomeShowsTheShopsSale() {
        val fragment = openSale(301L)
        assertTrue(waitUntil { fragment.saleViewModel.sale != null })
        assertEquals("Summer linen", fragment.saleViewModel.sale!!.name)
    }

    @Test
    fun aCategoryOfTheSaleOpensItsProductList() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val fragment = openSale(302L)
        assertTrue(waitUntil { textView(fragment.requireView(), "Knives and pans") != null })
        (textView(fragment.requireView(), "Knives and pans")!!.parent as View).performClick()

        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ProductsActivity::class.java.name, started.component?.className)
        assertEquals("302", started.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getString("saleid"))
    }

    private fun openSale(saleId: Long): SaleDetailFragment {
        val home = launchHome()
        val intent = Intent(home, SaleDetailActivity::class.java)
            .putExtra("com.cybevel.vortex.EXTRA_BUNDLE", bundleOf("com.zalvirex.showroom.EXTRA_SALE_ID" to saleId))
        val activity = Robolectric.buildActivity(SaleDetailActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment as SaleDetailFragment
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
