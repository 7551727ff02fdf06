package com.zalvirex.showroom.androidviewmodels

import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.CmsData
import com.cybevel.core.exposed.models.Grid
import com.cybevel.core.exposed.models.SalesContent
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.adapters.HomeBannerItem
import com.zalvirex.showroom.adapters.HomeSaleItem
import com.zalvirex.showroom.adapters.HomeTitleItem
import com.zalvirex.showroom.viewmodels.CmsDataViewModel
import com.zalvirex.showroom.viewmodels.CmsPageViewModel
import com.zalvirex.showroom.viewmodels.HomeData
import com.zalvirex.showroom.viewmodels.HomeUiState
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.SaleItem
import com.zalvirex.showroom.viewmodels.SalesContentViewModel
import com.zalvirex.showroom.viewmodels.SlotViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal const val HOME_GRID_KEY = "home"
internal const val PREF_SHOULD_SHOW_WELCOME_PACK = "com.zalvirex.showroom.session.PREF_SHOULD_SHOW_WELCOME_PACK"

/**
 * Loads the home grid: from [url] when given, else by [gridId], else by [universeId], else the
 * main home grid. Every slot of every block becomes a feed item; [reset] skips the caches.
 */
internal fun HomeAndroidViewModel.getHomeJob(
    reset: Boolean,
    universeId: Int,
    filterId: Int,
    url: String?,
    gridId: String?,
    darkMode: Boolean
): suspend CoroutineScope.() -> Unit = {
    // The session is restored first (autologin), so the page and its search settings see the user.
    appPreferences.autologin { userViewModel = it }
    val policy = CachePolicy<Grid?>(!reset)
    val grid = if (!url.isNullOrEmpty()) {
        catalogRepository.gridUrl(policy, url)
    } else {
        val key = gridId?.takeIf { it.isNotEmpty() }
            ?: universeId.takeIf { it > -1 }?.let { id -> if (filterId > -1) "$id/$filterId" else "$id" }
            ?: HOME_GRID_KEY
        catalogRepository.grid(policy, key, false)
    }
    if (grid != null) {
        val sales = SalesContentViewModel(
            catalogRepository.sales(CachePolicy<SalesContent?>(!reset)) ?: SalesContent(null, null, null)
        )
        val sections = ArrayList<Any>()
        for (block in grid.blocks.orEmpty()) {
            block.title?.takeIf { it.isNotEmpty() }?.let { sections.add(HomeTitleItem(it, null, false)) }
            for (slot in block.slots.orEmpty()) {
                val slotViewModel = SlotViewModel(slot, sales, null, block.divider ?: 1, reset)
                sections.add(
                    if (slotViewModel.items.firstOrNull() is SaleItem) HomeSaleItem(slotViewModel, null)
                    else HomeBannerItem(slotViewModel)
                )
            }
        }
        val state = HomeUiState(grid, sections)
        val config = cmsPageState?.configViewModel
        cmsPageState = CmsPageViewModel(userViewModel, state, config)
        isDarkModeEnabled = darkMode
        homeLiveData.postValue(HomeData(state, HomeData.SearchSettings(config, userViewModel), null))
    }
}

/**
 * Loads the CMS page [pageIndex] shown at [position] of the feed; a cached page is reused unless
 * [forceReload].
 */
internal fun HomeAndroidViewModel.cmsPageJob(
    pageIndex: Int,
    forceReload: Boolean,
    position: Int
): suspend CoroutineScope.() -> Unit = {
    val cached = widgetCache[pageIndex]
    val page = if (cached != null && !forceReload) cached else {
        val cms: CmsData = userRepository.cms(pageIndex).first().getOrThrow()
        CmsDataViewModel(cms, isDarkModeEnabled).also { widgetCache[pageIndex] = it }
    }
    widgetIndex[pageIndex] = position
    widgetLiveData.postValue(page.cmsData)
}

/**
 * Loads the early-birds recommendations of [widgetType] for the widget at [index].
 */
internal suspend fun HomeAndroidViewModel.getEarlyBirdsJob(widgetType: String, isTopParser: Boolean, index: Int) {
    val products = catalogRepository.earlyBirdsRecommendations(widgetType, isTopParser, null, "")
    earlyBirdsIndex = index
    earlyBirdsLiveData.postValue(products.orEmpty().map { ProductItem(it, null) })
}

/**
 * The welcome pack is offered until its dialog has been shown once.
 */
internal suspend fun HomeAndroidViewModel.shouldShowWelcomePackJob() {
    welcomePackVisible.postValue(p.C(PREF_SHOULD_SHOW_WELCOME_PACK, true))
}

internal suspend fun HomeAndroidViewModel.logClickJob(
    key: String?, tracking: String?, action: String?, position: String?, rank: String?
) {
    shopRepository.logClick(key, tracking, action, position, rank)
}

internal suspend fun HomeAndroidViewModel.logDisplayJob(
    key: String?, tracking: String?, action: String?, position: String?, rank: String?
) {
    shopRepository.logDisplay(key, tracking, action, position, rank)
}
