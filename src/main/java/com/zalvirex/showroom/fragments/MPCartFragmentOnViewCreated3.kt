/*
 * Rebuilds the cart adapter's top-level order from merged cart data. The order is a timeline item,
 * an optional promo banner, then the fragment's shared sections. It also runs first-load handling
 * once.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.adapters.MecaPromoCartItem
import com.zalvirex.showroom.adapters.TimeLineCartItem
import com.zalvirex.showroom.viewmodels.MPCartMergedData

internal class MPCartFragmentOnViewCreated3(private val receiver: Any?) : (MPCartMergedData) -> Unit {

   override fun invoke(v: MPCartMergedData) {

      val receiver = this.receiver as MPCartFragment

      val c = receiver.adapter
      // Skips the rebuild when there are no shops or a cart URL is set, because the cart view
      // model observer navigates away or fetches that URL in those cases.
      if (v.merged.noShops || v.merged.cartUrl != null)
         return
      // listOfNotNull drops the promo item unless wapsState exists and its hasLabel is true.
      c.update(
         listOfNotNull(
            TimeLineCartItem(1),
            v.wapsState.takeIf { it?.hasLabel == true }?.let { MecaPromoCartItem(it) },
            receiver.productSection,
            receiver.advantageSection,
            receiver.footerSection,
            receiver.advantageAdapter,
            receiver.summarySection
         )
      )
      // firstLoad is cleared right after, so handleFirstLoad runs only on the first rebuild while
      // the flag stays false.
      if (receiver.firstLoad) {
         receiver.handleFirstLoad(v)
         receiver.firstLoad = false
      }
   }
}
