/*
 * Applies loaded HomeData to the home screen, only when b.d(fragment) yields a non-null activity.
 * It hides the error and skeleton views, clears the univerid and filterid arguments, stores a
 * non-empty grid id, and sets up the toolbar, scroll behavior and tabs. It then refills the pager
 * so only page 0 receives the data. Tab work and a delayed task are posted to the tabs view, so
 * they run after this call returns.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.zalvirex.showroom.adapters.HomeHeaderCarouselItem
import com.zalvirex.showroom.extensions.isTablet
import com.zalvirex.showroom.viewmodels.HomeData

internal class HomeDataHandler(private val receiver: HomeFragment) : (HomeData) -> Unit {
    override fun invoke(p1: HomeData) {
        val fragment = receiver
        val binding =  fragment.binding!!
        org.chromium.support_lib_boundary.util.b.d(fragment)?.let { activity ->
            binding.contentHomeError.contentHomeError.visibility = View.GONE
            binding.contentSkeleton.shimmerSkeleton.visibility = View.GONE

            val homePage = p1.page

            //Reset deeplink univer and filter id
            for (el in listOf("univerid",
                    "filterid")) {
                fragment.arguments?.remove(el)
            }
            //Update deeplink grid id by home page grid id
            arrayOf(homePage.gridId).firstOrNull()?.let {
                if (it.isNotEmpty()) it
                else null
            }?.let {
                org.chromium.support_lib_boundary.util.b.u(
                        fragment.arguments, bundleOf(
                        "gridid" to it
                ))
            }
            activity.invalidateOptionsMenu()
            // Search is shown only on a tablet with search enabled for the page type and the title
            // hidden; any failing condition hides it.
            binding.toolbarSearch.searchLayout.visibility =
                if (isTablet(fragment) && p1.searchSettings.isSearchEnabled(p1.pageType) && !homePage.showTitle) View.VISIBLE else View.GONE
            binding.toolbarTitle.text = homePage.title
            binding.toolbarLogo.visibility = if (homePage.showTitle) View.GONE else View.VISIBLE
            binding.toolbarTitle.visibility = if (homePage.showTitle) View.VISIBLE else View.GONE
            val params = binding.swipeRefreshLayout.layoutParams as CoordinatorLayout.LayoutParams
            // With a HomeHeaderCarouselItem first, no ScrollingViewBehavior is set, so the refresh
            // layout is not positioned below the AppBarLayout.
            params.behavior = if (homePage.sections.firstOrNull() is HomeHeaderCarouselItem) null else AppBarLayout.ScrollingViewBehavior()
            // Reassigning the params applies the changed behavior.
            binding.swipeRefreshLayout.layoutParams = params

            if (fragment.selectedTabId != homePage.tabId) {
                fragment.pagerAdapter.getTabIndexPosition(
                    binding.viewPager,
                    homePage.selectedTabPosition()
                )
            }
            fragment.updateNavigationLinks(homePage)
            //Tabs
            binding.tabs.post(
                FragmentTaskRunnable(0, fragment, homePage)
            )
            binding.tabs.visibility = if (homePage.showTabs) View.VISIBLE else View.GONE
            // Pager
            fragment.pagerAdapter.mItems = fragment.savedListState
            // Cleared so a saved list state is handed to the adapter once only.
            fragment.savedListState = null
            // Only the first page gets the loaded home data
            fragment.pagerAdapter.pageData = homePage.tabs.mapIndexed { index, i -> if (index == 0) p1 else null }
            fragment.pagerAdapter.notifyDataSetChanged()
            // Runs about 500 ms later on the main thread, after the data change above.
            binding.tabs.postDelayed(
                android.support.v4.media.i(fragment, p1, homePage),
                500L
            )
            // Tracking anonymous events
            for (item in homePage.anonymousTags) {
                com.google.firebase.crashlytics.internal.model.m0.w(item, mapOf(("campaign_data" to activity.intent?.dataString)))
            }
        }

    }

}
