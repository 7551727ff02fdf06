/*
 * Routes a view click to a handler chosen by an integer event code fixed when the listener is
 * built. The target is typed Any and is cast inside each branch to the type that code expects, so
 * a wrong pairing of target and code throws ClassCastException on click, not at construction. Most
 * branches forward to a callback on the item, often passing one of the item's own properties. The
 * two favorites banner codes instead act on a view binding, toggling a label between shown and
 * gone and swapping the arrow icon to match.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.os.bundleOf
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.LabelIconBinding
import com.quadatro.store.databinding.TextImageBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.fragments.WarrantyBottomSheet
import com.cybevel.vortex.exposed.Vortex

/**
 * Holds no state beyond the two constructor values, so one instance can serve repeated clicks;
 * eventType should be one of the companion constants.
 */
class ActionClickListener2(private val target: Any, private val eventType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (eventType) {
            ADVANTAGE_EVENT -> (target as AdvantageCartItem).onAdvantageCLicked()
            ADDRESS_EVENT -> (target as AddressItem).onAddressClick(target.address)
            DELIVERY_HELP_BUTTON_EVENT -> (target as DeliveryHelpButtonItem).helpButtonClick(
                target.helpButton
            )
            DELIVERY_MORE_OPTION_RELAY_EVENT -> (target as DeliveryMoreOptionRelayItem).moreRelayClick()
            DELIVERY_RETURN_FEES_EVENT -> (target as DeliveryReturnFeesItem).returnFeesClick(
                target.returnFees
            )
            VORTEX_TRACK_EVENT -> {
                target as VortexTrackItem
                // The view is force-unwrapped because its context is needed, so a null view throws
                // here.
                val promise = Vortex[target.source.vortexKey].from(v!!.context).done(
                    m0.z(v.context)
                )
                StoreHelpers.failPromise(v.context, promise)
            }
            NAVIGATION_LINK_EVENT -> (target as NavigationLinkItem).onTabSelected(target.navigationLink)
            ONEY_CART_EVENT -> {
                target as OneyCartItem
                val navUrl: String? = target.oney.mediaUrl
                val simulationLink: String? = target.oney.simulationLink
                // Both mediaUrl and simulationLink must be non-null, but only simulationLink is
                // passed on; if either is missing the click does nothing.
                if (navUrl != null && simulationLink != null) {
                    target.onOneyLinkClicked(simulationLink)
                }
            }
            PRIVATE_COPY_SECTION_EVENT -> (target as PrivateCopyItem).onSectionClicked(target.section)
            PRODUCT_FAVORITES_BANNER_EVENT -> {
                target as LabelIconBinding
                // The icon is picked from the visibility before it flips: a gone label gets the up
                // arrow because it is about to be shown, and a visible one gets the down arrow.
                target.icon.setImageResource(
                    if (target.label.visibility == View.GONE) R.drawable.ic_keyboard_arrow_up_black_24dp else R.drawable.ic_keyboard_arrow_down_black_24dp
                )
                target.label.visibility =
                    if (target.label.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            PRODUCT_SECTION_BUNDLE_EVENT -> {
                target as ProductSectionBundleItem
                // Clicks on a bundle product shown in detail mode are ignored.
                if (!target.isDetail) {
                    target.onProductClick(target.bundleProduct)
                }
            }
            SALE_FAVORITES_BANNER_EVENT -> {
                target as TextImageBinding
                target.iconImage.setImageResource(
                    if (target.labelText.visibility == View.GONE) R.drawable.ic_keyboard_arrow_up_black_24dp else R.drawable.ic_keyboard_arrow_down_black_24dp
                )
                target.labelText.visibility =
                    if (target.labelText.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            SECTION_EVENT -> {
                target as SectionItem
                target.onSectionClicked(target.section)
            }
            WARRANTY_EVENT -> {
                target as WarrantyDetailItem
                val modal = WarrantyBottomSheet()
                // The product name and the details button action go into the arguments under these
                // two keys; the URL is null when there is no details button.
                modal.arguments = bundleOf(
                    Pair("com.zalvirex.showroom.EXTRA_PRODUCT_NAME", target.warranty.productName),
                    Pair("com.zalvirex.showroom.EXTRA_URL", target.warranty.detailsButton?.action)
                )
                // Shown on the fragment's child fragment manager under a fixed tag.
                modal.showDialogSafely(
                    target.fragment.childFragmentManager,
                    "PRODUCT_SECTION_DIALOG"
                )
            }
            CATEGORY_EVENT -> {
                target as CategoryItem
                target.onCategoryClicked(target.category)
            }
            CATEGORY_PARENT_EVENT -> {
                target as CategoryParentItem
                // A null category makes the click a no-op.
                if (target.category != null) target.onParentCategoryClick()
            }
            EARLY_BIRDS_IMAGE_EVENT -> {
                target as EarlyBirdsImageItem
                target.onClick()
            }

            HOME_AUTO_PROMO_IMAGE_EVENT -> {
                target as HomeAutopromoImageItem
                target.onSlotClicked(target.slot, target.content, null)
            }

            LANGUAGE_EVENT -> {
                target as LanguageItem
                target.onLanguageClick(target.language)
            }
            SALE_DETAIL_INFO_EVENT -> {
                target as SaleDetailInfoItem
                target.onStoryTellingClick()
            }
            else -> {
                target as SaleDetailInfoItem
                target.onStoryTellingClick()
            }
        }
    }

    /**
     * Codes 0 to 19 select the branches of onClick; those marked private can only be named inside
     * this class.
     */
    companion object {
        const val ADVANTAGE_EVENT = 0
        const val ADDRESS_EVENT = 1
        const val DELIVERY_HELP_BUTTON_EVENT = 2
        const val DELIVERY_MORE_OPTION_RELAY_EVENT = 3
        const val DELIVERY_RETURN_FEES_EVENT = 4
        private const val VORTEX_TRACK_EVENT = 5
        const val NAVIGATION_LINK_EVENT = 6
        const val ONEY_CART_EVENT = 7
        const val PRIVATE_COPY_SECTION_EVENT = 8
        private const val PRODUCT_FAVORITES_BANNER_EVENT = 9
        const val PRODUCT_SECTION_BUNDLE_EVENT = 10
        private const val SALE_FAVORITES_BANNER_EVENT = 11
        const val SECTION_EVENT = 12
        private const val WARRANTY_EVENT = 13
        const val CATEGORY_EVENT = 14
        private const val CATEGORY_PARENT_EVENT = 15
        private const val EARLY_BIRDS_IMAGE_EVENT = 16
        const val HOME_AUTO_PROMO_IMAGE_EVENT = 17
        private const val LANGUAGE_EVENT = 18
        private const val SALE_DETAIL_INFO_EVENT = 19
    }
}
