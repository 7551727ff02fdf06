package com.zalvirex.showroom.fragments

import androidx.work.WorkManager
import com.bumptech.glide.c
import com.google.android.exoplayer2.extractor.ts.p
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.zalvirex.showroom.adapters.MPCartProductViewHolder
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.activity.CartActivityV2
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.viewmodels.AdvantageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MPCartFragmentTest {

    @Test
    fun cartRouteOpensTheCartOrItsEmptyScreen() {
        val cart = openFromHome(R.string.ROUTE_BP_APP_CART, CartActivityV2::class.java)
        assertTrue(waitUntil { cart.navScreen() is MPCartFragment || cart.navScreen() is MPCartEmptyFragment })
    }

    @Test
    fun aProductAddedInTheAppShowsAsALineOfItsShop() {
        val fragment = openCartWithShirts(2)
        // One brand row for the shop, then the shop's promo row.
        assertTrue(waitUntil { fragment.productSection.itemCount == 2 })
        val line = fragment.viewModel.cartState.value!!.shops.single().brands.single().products.single { it.id == "101" }
        assertEquals(2, line.quantity)
    }

    @Test
    fun theMinusButtonOfALineTakesOneOff() {
        val fragment = openCartWithShirts(2)
        assertTrue(waitUntil { fragment.viewModel.cartState.value?.items?.any { it.id == "101" } == true })
        // The line is drawn in its shop's row; its minus button takes one off.
        assertTrue(waitUntil { drawnLine(fragment) != null })
        drawnLine(fragment)!!.binding.decreaseQuantityButton.performClick()
        assertTrue(waitUntil { fragment.viewModel.cartState.value?.items?.firstOrNull { it.id == "101" }?.quantity == 1 })
    }

    /** Opening a cart that expires starts its timer from the config's lifetime and queues the expiry notification. */
    @Test
    fun anExpirableCartQueuesItsExpiryNotification() {
        openCartWithShirts(1)
        assertTrue(waitUntil { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("cart_expiration").get().isNotEmpty() })
        assertEquals("900", p.M("PREF_CART_TIME", null))
    }

    @Test
    fun removingTheLastLineLeadsToTheEmptyCart() {
        val fragment = openCartWithShirts(1)
        val cart = fragment.requireActivity() as CartActivityV2
        assertTrue(waitUntil { drawnLine(fragment) != null })
        assertEquals("Linen shirt", drawnLine(fragment)!!.binding.titleText.text.toString())

        // The line's remove button asks first; once confirmed the cart is empty.
        drawnLine(fragment)!!.binding.shareImage.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { cart.navScreen() is MPCartEmptyFragment })
    }

    /** Linen trousers, which no other case makes a favourite, alone in the cart: their heart moves them to the favourites. */
    @Test
    fun theHeartOfALineMovesItsProductToTheFavourites() {
        assertTrue(signIn("anna@example.test", "secret1"))
        emptyCart()
        runBlocking { (RuntimeEnvironment.getApplication() as MobileApplication).appComponent.trackingProvider.get().addProduct("102", 1) }
        val cart = openFromHome(R.string.ROUTE_BP_APP_CART, CartActivityV2::class.java)
        assertTrue(waitUntil { cart.navScreen() is MPCartFragment })
        val fragment = cart.navScreen() as MPCartFragment
        assertTrue(waitUntil { drawnLine(fragment) != null })
        drawnLine(fragment)!!.binding.favorite.performClick()
        // Read off the main thread, to which the favourites' cache hands what it reads, from the application the cart's
        // view model was made with.
        val catalog = fragment.viewModel.getApplication<MobileApplication>().appComponent.authProvider.get()
        val added = CoroutineScope(Dispatchers.IO).async {
            repeat(100) { if (catalog.favoriteProducts(c.Y()).any { it.id == "102" }) return@async true; delay(100) }
            false
        }
        assertTrue(waitUntil { added.isCompleted } && runBlocking { added.await() })
    }

    @Test
    fun aShopRowBoundAgainKeepsOneSwipeHandlerOnItsLines() {
        val fragment = openCartWithShirts(1)
        assertTrue(waitUntil { drawnLine(fragment) != null })
        val products = drawnLine(fragment)!!.itemView.parent as RecyclerView
        val lines = products.adapter
        // The shop row is bound again in place, as when its lines change; each bind gives the lines a new adapter.
        fragment.productSection.getItem(0).notifyChanged("lines")
        assertTrue(waitUntil { products.adapter !== lines })
        // The swipe handler is the lines' only decoration.
        assertEquals(1, products.itemDecorationCount)
    }

    @Test
    fun aPromoCodeTypedIntoTheEmptyFieldEnablesItsConfirmButton() {
        val fragment = openCartWithShirts(1)
        val list = fragment.binding!!.contentBinding.addressList
        assertTrue(waitUntil { fragment.adapter.getAdapterPosition(fragment.advantageAdapter) >= 0 })
        list.scrollToPosition(fragment.adapter.getAdapterPosition(fragment.advantageAdapter))
        assertTrue(waitUntil { list.findViewById<EditText>(R.id.promoCode)?.isAttachedToWindow == true })
        list.findViewById<EditText>(R.id.promoCode)!!.setText("WELCOME10")
        assertTrue(list.findViewById<View>(R.id.promoCodeValidate)!!.isEnabled)
    }

    @Test
    fun anAdvantageChooserShownWhenTheScreenIsRecreatedCloses() {
        val fragment = openCartWithShirts(1)
        MPAdvantageChooserBottomSheet().apply { items = listOf(AdvantageItem("Shop", 1L)) }
            .showDialogSafely(fragment.childFragmentManager, "MPAdvantageChooserBottomSheet")
        assertTrue(waitUntil { fragment.childFragmentManager.findFragmentByTag("MPAdvantageChooserBottomSheet") != null })

        // A rotation recreates the sheet without its items and callbacks: it closes instead of showing an empty list.
        val cart = ReflectionHelpers.getField<ActivityController<CartActivityV2>>(shadowOf(fragment.requireActivity()), "controller").recreate().get()
        val recreated = cart.navScreen() as MPCartFragment
        assertTrue(waitUntil { recreated.childFragmentManager.findFragmentByTag("MPAdvantageChooserBottomSheet") == null })
    }

    /** Signs Anna in, puts [quantity] linen shirts in her cart and opens the cart screen. */
    private fun openCartWithShirts(quantity: Int): MPCartFragment {
        assertTrue(signIn("anna@example.test", "secret1"))
        val app = RuntimeEnvironment.getApplication() as MobileApplication
        runBlocking { app.appComponent.trackingProvider.get().addProduct("101", quantity) }
        val cart = openFromHome(R.string.ROUTE_BP_APP_CART, CartActivityV2::class.java)
        assertTrue(waitUntil { cart.navScreen() is MPCartFragment })
        return cart.navScreen() as MPCartFragment
    }

    /** The first product line drawn in the cart's first shop row, if the list has laid it out. */
    private fun drawnLine(fragment: MPCartFragment): MPCartProductViewHolder? {
        val shops = fragment.binding?.contentBinding?.addressList ?: return null
        val products = shops.getChildAt(0)?.findViewById<RecyclerView>(R.id.products) ?: return null
        return products.getChildAt(0)?.let { products.getChildViewHolder(it) as MPCartProductViewHolder }
    }
}
