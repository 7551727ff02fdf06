/*
 * Handles clicks for several showroom rows in one class. The action selects a branch, which casts
 * target and payload to the types that branch expects. It then either calls back into an item or
 * adapter, or resolves a Vortex route from a view context and passes the resulting promise to
 * StoreHelpers.failPromise. Types that do not match the action throw ClassCastException on click.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.os.bundleOf
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.BannerBinding4
import com.quadatro.store.databinding.HoloLayoutBaseBinding
import com.quadatro.store.databinding.OneyProductBinding
import com.quadatro.store.databinding.PromoCardBaseBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.cybevel.vortex.exposed.Vortex

// Shared click listener: action picks the handler and decides what target and payload hold.
class ShowroomClickListener(
    val action : Int,
    val target : Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action) {
            0 -> (target as CartAdvantageAdapter).onAdvantageDelete(payload as AdvantageViewModel)

            1 -> {
                val link = target as String
                val binding = payload as BannerBinding4

                // Here target is the link itself, and the route starts from the banner root's
                // context.
                val promise = Vortex[link].from(binding.root.context).done(m0.z(binding.root.context))
                StoreHelpers.failPromise(binding.root.context, promise)
            }
            2 -> {
                (target as NameItem).onSectionClicked(payload as ProductSectionViewModel)
            }
            3 -> {
                val item = target as OneyItem
                val binding = payload as OneyProductBinding

                val promise = Vortex[item.oney.linkSimulation].from(binding.root.context).done(m0.z(binding.root.context))
                StoreHelpers.failPromise(binding.root.context, promise)
            }
            4 -> {
                val item = target as PromoCardItem
                val binding = payload as PromoCardBaseBinding

                // The route starts from the item's own context, while done and failPromise use the
                // card binding's context.
                val promise = Vortex[item.content.link].from(item.context).done(m0.z(binding.root.context))
                StoreHelpers.failPromise(binding.root.context, promise)
            }
            else -> {
                // Any action other than 0 to 4 lands here, and target and payload swap roles:
                // target is the binding and payload is the WarrantyItem.
                val binding = target as HoloLayoutBaseBinding
                val item = payload as WarrantyItem
                // The route name is a string resource, and the marketplace flag, offer id and
                // product id travel in one bundle under the EXTRA_BUNDLE key.
                val promise = Vortex[binding.root.context.getString(R.string.ROUTE_BP_APP_WARRANTY_DETAIL)]
                        .setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundleOf(
                                "extra_is_marketplace" to item.isMarketplace,
                                "com.zalvirex.showroom.EXTRA_OFFER_ID" to item.offerId,
                                "com.zalvirex.showroom.EXTRA_PRODUCT_ID" to item.productId
                        ))
                        .from(binding.root.context)
                        .done(m0.z(binding.root.context))
                StoreHelpers.failPromise(binding.root.context, promise)
            }
        }

    }

}
