/*
 * Runs when a home slot is displayed: each URL in the slot's onView list is passed to m0.w with
 * the launching intent's data string as campaign data. For SlotWaps content it then calls
 * logDisplay with the three click values, client number and extId. That call happens only when the
 * page has a connect view model and at least one click value is set, and the view-URL step has
 * already run by then.
 */
package com.zalvirex.showroom.fragments

import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.viewmodels.SlotContent
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.zalvirex.showroom.viewmodels.SlotWaps

internal class HomeFragmentAdapter5(private val receiver: HomeFragment) : (SlotViewModel, SlotContent?) -> Unit {
    override fun invoke(
        slot: SlotViewModel,
        content: SlotContent?,
    ) {
        receiver.run {
            slot.onView.forEach { url ->
                // added campaign data
                val campaignData = activity?.intent?.dataString
                m0.w(url, mapOf("campaign_data" to campaignData))
            }
            if (content is SlotWaps) {
                val connectViewModel = homeFragmentViewModel.cmsPage?.connectViewModel
                if (connectViewModel == null) return
                with(content) {
                    if (clickFirst != null || clickSecond != null || clickThird != null) {
                        homeFragmentViewModel.logDisplay(
                            clickFirst,
                            clickSecond,
                            clickThird,
                            connectViewModel.getClientNum(),
                            extId
                        )
                    }
                }
            }
        }
    }
}
