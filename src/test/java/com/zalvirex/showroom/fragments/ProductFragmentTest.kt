package com.zalvirex.showroom.fragments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.zalvirex.showroom.activity.CartActivityV2
import com.zalvirex.showroom.activity.ProductActivity
import com.zalvirex.showroom.androidviewmodels.BundleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductFragmentTest {

    private fun openProduct(id: String): ProductFragment {
        val home = launchHome()
        val intent = Intent(home, ProductActivity::class.java).putExtra(
            "com.cybevel.vortex.EXTRA_BUNDLE",
            bundleOf("com.zalvirex.showroom.EXTRA_PRODUCT_ID" to id)
        )
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.first { it is ProductFragment } as ProductFragment
    }

    /** The ids of the products in the signed-in client's cart, as the cart screen lists them. */
    private fun cartIds(): List<String?> {
        val cart = openFromHome(R.string.ROUTE_BP_APP_CART, CartActivityV2::class.java)
        waitUntil { (cart.navScreen() as? MPCartFragment)?.viewModel?.cartState?.value != null }
        val state = (cart.navScreen() as MPCartFragment).viewModel.cartState.value!!
        return state.shops.flatMap { it.brands }.flatMap { it.products }.map { it.id }
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun productPageShowsTheShopsProduct() {
        val fragment = openProduct("101")
        val viewModel = ViewModelProvider(fragment)[BundleViewModel::class.java]

        assertTrue(waitUntil { viewModel.productData.value != null })
        assertEquals("Linen shirt", viewModel.currentProduct!!.name)
    }

    @Test
    fun aOneSizeProductAndOneWithSizesBothGoIntoTheCart() {
        assertTrue(signIn("anna@example.test", "secret1"))

        // The knife comes in one size: the button adds it at once.
        val knife = openProduct("201")
        assertTrue(waitUntil { ViewModelProvider(knife)[BundleViewModel::class.java].productData.value != null })
        knife.contentBinding!!.purchase.performClick()
        assertTrue(waitUntil { knife.purchaseComponent.viewModel.quantityInCart != null })

        // The trousers ask for their size first.
        val trousers = openProduct("102")
        assertTrue(waitUntil { ViewModelProvider(trousers)[BundleViewModel::class.java].productData.value != null })
        trousers.contentBinding!!.purchase.performClick()
        assertTrue(waitUntil { trousers.purchaseComponent.quantityBottomSheet?.binding != null })
        val sheet = trousers.purchaseComponent.quantityBottomSheet!!.binding!!
        assertTrue(waitUntil { sheet.list.withText("M") != null })
        var row = sheet.list.withText("M")!!
        while (row.parent != sheet.list) row = row.parent as View
        row.performClick()
        sheet.validate.performClick()
        assertTrue(waitUntil { trousers.purchaseComponent.viewModel.quantityInCart != null })

        assertTrue(cartIds().containsAll(listOf("201", "102")))
    }

    @Test
    fun theAddedToCartMessageOpensTheCart() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val knife = openProduct("201")
        assertTrue(waitUntil { ViewModelProvider(knife)[BundleViewModel::class.java].productData.value != null })
        knife.contentBinding!!.purchase.performClick()

        val decor = knife.requireActivity().window.decorView
        assertTrue(waitUntil { decor.withText("Added to your cart") != null && decor.withText("Cart") != null })
        decor.withText("Cart")!!.performClick()
        assertTrue(waitUntil { shadowOf(knife.requireActivity()).peekNextStartedActivity() != null })
        assertEquals(CartActivityV2::class.java.name, shadowOf(knife.requireActivity()).nextStartedActivity.component?.className)
    }
}
