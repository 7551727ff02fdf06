/*
 * Handles a tap on a home slot: it logs the tap, records click tags, then opens the slot's link
 * through Vortex and StoreHelpers. Null content does nothing, and without a fragment context
 * nothing is logged or opened. The link steps run only when the content has a link. A non-null
 * transition view adds a shared-element scene transition to the navigation.
 */
package com.zalvirex.showroom.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.SaleItem
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.zalvirex.showroom.viewmodels.SlotContent
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.zalvirex.showroom.viewmodels.SlotWaps
import com.cybevel.vortex.exposed.Vortex

internal class HomeFragmentAdapter4(private val receiver: HomeFragment) : (SlotViewModel, SlotContent?, View?) -> Unit {
    override fun invoke(
        slot: SlotViewModel,
        content: SlotContent?,
        transitionView: View?,
    ) {
        receiver.run {
            if (content == null) return
            context?.let {
                getPulsar().log("HomeFragment.onSlotClicked ${content.id}")

                val isContentWaps = content is SlotWaps
                val connectViewModel = homeFragmentViewModel.cmsPage?.connectViewModel

                // The WAPS click log needs both SlotWaps content and a connect view model to
                // supply the client number, and at least one of the three click values must be
                // set.
                if (isContentWaps && connectViewModel != null) {
                    with(content as SlotWaps) {
                        if (clickFirst != null || clickSecond != null || clickThird != null) {
                            homeFragmentViewModel.logClick(
                                clickFirst,
                                clickSecond,
                                clickThird,
                                connectViewModel.getClientNum(),
                                extId
                            )
                        }
                    }
                }
                // Without a link, no click tags, analytics or navigation happen, though the log
                // call and logClick above still run.
                content.link?.let { link ->
                    // report each click tag of the slot
                    slot.onClick.forEach { url ->
                        // added campaign data
                        val campaignData = activity?.intent?.dataString
                        val state = homeFragmentViewModel.homeState
                        // The template value depends on the home state: hasUnivers true gives
                        // homepage_univers, while false or a null state gives homepage.
                        val templateName = if (state?.hasUnivers == true) "homepage_univers" else "homepage"
                        m0.w(
                            url, mapOf(
                                "campaign_data" to campaignData,
                                "action" to content.link,
                                "template" to templateName
                            )
                        )
                    }
                    // WAPS content gets an HP_CLIC_WAPS tag with its click reference and media
                    // link; sale content sets sale analytics instead; other content gets neither.
                    if (isContentWaps) {
                        with(content as SlotWaps) {
                            getPulsar().tag(
                                "HP_CLIC_WAPS", mapOf(
                                    "waps_id" to clickReference,
                                    "action" to wapsMedia.link
                                )
                            )
                        }
                    } else if (content is SaleItem) {
                        SDKTracker.setSaleAnalytics(SaleViewModel(content.sale))
                    }
                    // The source is stored under the src data-layer key before navigating, as a
                    // null value when no home state is loaded.
                    getPulsar().updateDataLayer("src", "U" to homeFragmentViewModel.homeState?.source)
                    // options stays null when no transition view is passed, so addOptions receives
                    // null and no scene transition is built.
                    val options = transitionView?.let { view ->
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity as Activity,
                            androidx.core.util.Pair(view, view.transitionName)
                        )
                    }
                    StoreHelpers.navigate(
                        it,
                        Vortex.get(link)
                            .setExtras(
                                "com.cybevel.vortex.EXTRA_BUNDLE", Bundle().apply {
                                    putParcelable(
                                        "com.zalvirex.showroom.EXTRA_DISCLAIMER", content.disclaimer
                                    )
                                    putString("com.zalvirex.showroom.EXTRA_SHARED_BRAND_URL", content.brandUrl)
                                    (content as? SaleItem)?.let {
                                        // A sale item with a null saleId is put in the bundle as
                                        // 0; its sale name goes in as given.
                                        putLong("com.zalvirex.showroom.EXTRA_SALE_ID", it.saleId ?: 0L)
                                        putString("com.zalvirex.showroom.EXTRA_SALE_NAME", it.saleName)
                                    }
                                }
                            )
                            .addFilter(SearchButtonFilter.HIDE_SEARCH_BUTTON)
                            .addOptions(options)
                            .from(it)
                            .done(m0.z(it))
                    )
                }
            }
        }
    }
}
