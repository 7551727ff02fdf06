/*
 * Applies each cart view model emission to MPCartFragment along one of three paths. A non-null
 * cartUrl is fetched through Vortex and subscribed via StoreHelpers. An empty shop list navigates
 * to the empty-cart screen. Otherwise it refreshes the bound layout, expiry timer, product,
 * advantage and footer sections, advantage adapter, validate button and early-bird request. These
 * sections are the same fragment fields that MPCartFragmentOnViewCreated3 places into the main
 * adapter, so content and order are set by separate observers.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.adapters.BrandCartItem
import com.zalvirex.showroom.adapters.InfinityCartItem
import com.zalvirex.showroom.adapters.OneyCartItem
import com.zalvirex.showroom.adapters.FinancingItem
import com.zalvirex.showroom.adapters.PromoCartItem
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.MpCartViewModel
import com.cybevel.vortex.exposed.Vortex
import com.xwray.groupie.Group
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import org.joda.time.DateTime

internal class MPCartFragmentOnViewCreated4(private val receiver: Any?) : (MpCartViewModel) -> Unit {

   override fun invoke(x: MpCartViewModel) {

      val receiver = this.receiver as MPCartFragment

      val cartUrl = x.cartUrl
      if (cartUrl != null) {
         // With no attached context the fetch is skipped entirely, and failures are routed to the
         // fragment's vortexError.
         receiver.context?.let {
            StoreHelpers.subscribe(
               it,
               Vortex.from(Vortex.get(cartUrl), it)
                  .done(m0.z(it))
                  .fail { receiver.vortexError(it) }
            )
         }
      } else {
         if (x.noShops) {
            receiver.findNavController()
               .navigate(R.id.action_cart_fragment_to_cart_empty_fragment)
         } else {
            // Only the normal cart display records the CART page in the data layer.
            getPulsar().updateDataLayer("page", "CART" to "")
            receiver.binding!!.contentBinding.setViewModel(x)
            receiver.binding!!.contentBinding.root.isVisible = true

            val s = x.showTimer
            receiver.binding!!.timerLayout.apply {
               if (s) {
                  // Any running timer is cancelled before a new one replaces it, so repeated
                  // emissions do not stack countdowns.
                  receiver.timer?.cancel()
                  val now = DateTime().millis
                  // Falls back to -1 when p.a_3 is null, and to 0 when it has no CART_LAST_UPDATE
                  // entry.
                  val alertTime =
                     p.a_3?.getLong("CART_LAST_UPDATE", 0L) ?: -1L
                  // A missing or non-numeric PREF_CART_TIME counts as 0; the value is taken as
                  // seconds and multiplied into milliseconds.
                  val timerDuration =
                     (p.M("PREF_CART_TIME", null)?.toIntOrNull() ?: 0) * 1000
                  // Remaining time is last update plus duration minus now. For example, last
                  // update 1,000,000 ms, PREF_CART_TIME "600" and now 1,300,000 ms give 1,000,000
                  // + 600,000 - 1,300,000 = 300,000 ms.
                  receiver.timer =
                     CartExpiryTimer(receiver, alertTime + timerDuration - now).apply { start() }
               }
               isVisible = s
            }
            // Builds one BrandCartItem per brand and then one PromoCartItem closing each shop, in
            // shop order, with every item getting callback references bound to the fragment.
            val productItems = mutableListOf<Group>()
            for ((shopIndex, shop) in x.shops.withIndex()) {
               for (brand in shop.brands) {
                  productItems.add(
                     BrandCartItem(
                        receiver,
                        brand,
                        MoveToFavoritesReference(receiver),
                        DeleteProductReference(receiver),
                        ModifyQuantityReference(receiver),
                        ProductClickedReference(receiver),
                        AdvantageDeletedReference(receiver)
                     )
                  )
               }
               productItems.add(PromoCartItem(shop.promos, AdvantageDeletedFromListReference(receiver as MPCartFragment)))
            }

            // The product section's contents are replaced as a whole on every emission.
            receiver.productSection.update(productItems)

            receiver.advantageSection.apply {
               val infinity = x.infinity
               // The advantage section holds the single infinity item, or is emptied when the
               // model has none.
               if (infinity != null)
                  update(
                     listOf(
                        InfinityCartItem(receiver, infinity, InfinityAddedReference(receiver as MPCartFragment), InfinityConditionClickedReference(receiver as MPCartFragment))
                     )
                  )
               else
                  clear()
            }

            receiver.footerSection.apply {
               val oney = x.oney
               // Oney takes precedence over payment facilities; with neither, the footer is
               // emptied.
               if (oney != null) {
                  update(listOf(OneyCartItem(receiver, oney, OneyLinkClickedReference(receiver as MPCartFragment))))
               } else {
                  val paymentFacilitiesViewModel = x.paymentFacilities
                  if (paymentFacilitiesViewModel != null) {
                     update(listOf(FinancingItem(receiver, paymentFacilitiesViewModel, null)))
                  } else {
                     clear()
                  }
               }
            }
            // Adapter state is assigned first and notifyChanged is called last, so the refresh
            // sees all new values.
            receiver.advantageAdapter.apply {
               advantages = x.advantages
               warnings = x.promos
               extras["promo"] = receiver.viewModel.formattedTotal
               // A result message is passed only when the model is expanded and reports an error.
               extras["message"] = if (x.expanded && x.hasError) x.resultMessage else null
               isSelected = x.marketPlace
               notifyChanged()
            }

            receiver.binding!!.contentBinding.header.validateButton.apply {
               val buttonEnabled = x.buttonEnabled
               // The click listener is installed only while enabled; a disabled button keeps any
               // earlier listener but does not receive clicks.
               if (buttonEnabled)
                  receiver.binding!!.contentBinding.header.validateButton.setOnClickListener(
                     com.google.android.material.snackbar.a(7, receiver, x)
                  )
               isEnabled = buttonEnabled
            }
            // The label is updated whether or not the button is enabled.
            receiver.binding!!.contentBinding.header.validateButton.text = x.buttonLabel

            // Only the first early bird's widget id is requested; an empty list or a null id sends
            // nothing.
            if (x.hasEarlyBirds) {
               val list = x.earlyBirds
               list.firstOrNull()?.widgetId?.let {
                  receiver.couponAndroidViewModel.getEarlyBirds(listOf(it), null, null)
               }
            }
         }
      }
   }
}
