/*
 * Backs the home feed screen. getHome, getCmsPage, getEarlyBirds and getShouldShowWelcomePack each
 * start a named job through jobify, while logClick and logDisplay launch straight on
 * viewModelScope. getHome records its latest paging and search arguments in fields and, on reset,
 * empties the widget caches before the load. The repositories are resolved once in init from the
 * application's component. The grid, home and page views all read through cmsPageState.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.CmsDataViewModel
import com.zalvirex.showroom.viewmodels.CmsPageViewModel
import com.zalvirex.showroom.viewmodels.ProductItem
import com.cybevel.core.exposed.models.CmsData
import com.cybevel.core.common.models.SRPError
import com.zalvirex.showroom.viewmodels.HomeData
import com.zalvirex.showroom.viewmodels.HomeUiState
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.CmsRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.api.repositories.ShopRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class HomeAndroidViewModel(
    application: Application,
) : BaseViewModel(application) {
    val homeLiveData = MutableLiveData<HomeData>()
    val widgetLiveData = MutableLiveData<CmsData>()
    // Errors of the widget, early-birds and CMS page loads (HomeExceptionHandler).
    val cmsLiveData = MutableLiveData<SRPError>()
    val earlyBirdsLiveData = MutableLiveData<List<ProductItem>>()
    val welcomePackVisible = MutableLiveData<Boolean>()
    var earlyBirdsIndex = -1
    var isDarkModeEnabled = false
    /**
     * Passed to jobify by the early-birds and CMS page loads; getHome and the welcome pack job
     * don't pass it.
     */
    val widgetProcessor = HomeExceptionHandler(this)
    var cmsPageState: CmsPageViewModel? = null

    /**
     * pageLimit, pageOffset, searchQuery and searchFilter hold the last getHome arguments and stay
     * -1 or null until getHome first runs.
     */
    var pageLimit = -1
    var pageOffset = -1
    var searchQuery: String? = null
    var searchFilter: String? = null

    val widgetCache = mutableMapOf<Int, CmsDataViewModel>()
    val widgetIndex = mutableMapOf<Int, Int>()
    private val jobMutex = Mutex()

    lateinit var catalogRepository: CatalogRepository
    private val deliveryRepository: ClientRepository
    val settingsRepository: SettingsRepository
    val userRepository: CmsRepository
     val shopRepository: ShopRepository

    init {
        // The cast throws ClassCastException unless the application is a MobileApplication, so
        // this view model can only be built under that class.
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
        deliveryRepository = appComponent.interceptorProvider.get()
        settingsRepository = appComponent.orderProvider.get()
        userRepository = appComponent.logProvider.get()
        shopRepository = appComponent.addressProvider.get()
    }

    /**
     * This getter and the ones below all go through cmsPageState, so each yields null until
     * cmsPageState is assigned. currentUiState returns the same value as homeState.
     */
    val cmsGridViewModel: HomeUiState?
        get() = cmsPageState?.gridViewModel

    val homeState: HomeUiState?
        get() = cmsPageState?.homeUiState

    fun currentUiState(): HomeUiState? = homeState

    val cmsPage: CmsPageViewModel?
        get() = cmsPageState

    fun getEarlyBirds(
        index: Int,
        widgetType: String,
        isTopParser: Boolean
    ) {
        // The job name carries widgetType, so each widget type gets its own job name.
        jobify("JOB_GET_EARLY_BIRDS$widgetType", widgetProcessor) {
            getEarlyBirdsJob(widgetType, isTopParser, index)
        }
    }

    fun getHome(
        brandId: String?,
        limit: Int,
        offset: Int,
        category: String?,
        reset: Boolean,
        display: Boolean
    ) {
        // These are set even if the job later fails. brandId is stored in searchQuery and category
        // in searchFilter.
        pageOffset = offset
        pageLimit = limit
        searchFilter = category
        searchQuery = brandId
        // Without reset, widgetCache and widgetIndex keep their entries from earlier loads.
        if (reset) {
            widgetCache.clear()
            widgetIndex.clear()
        }
        // getHomeJob is called here with the current arguments, before jobify runs. The job runs
        // on the main dispatcher with maxRetries 2.
        jobify(
            "JOB_HOME",
            dispatcher = Dispatchers.Main,
            maxRetries = 2,
            job = getHomeJob(reset, limit, offset, category, brandId, display)
        )
    }

    fun getCmsPage(pageIndex: Int, position: Int, forceReload: Boolean) {
        // As in getHome, cmsPageJob(...) is evaluated here at call time. The job name includes
        // pageIndex.
        jobify(
            "JOB_GET_CMS_PAGE$pageIndex",
            widgetProcessor,
            job = cmsPageJob(pageIndex, forceReload, position)
        )
    }

    fun getShouldShowWelcomePack() {
        jobify("JOB_GET_SHOULD_SHOW_WELCOME_PACK") {
            shouldShowWelcomePackJob()
        }
    }

    fun logClick(
        key: String?,
        tracking: String?,
        action: String?,
        position: String?,
        rank: String?
    ) {
        // Each call launches its own IO coroutine outside jobify, and failures reach errorHandler.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            logClickJob(key, tracking, action, position, rank)
        }
    }

    fun logDisplay(
        key: String?,
        tracking: String?,
        action: String?,
        position: String?,
        rank: String?
    ) {
        // Same launch pattern as logClick, running logDisplayJob.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            logDisplayJob(key, tracking, action, position, rank)
        }
    }

    companion object {
        /**
         * CMS page types the feed draws natively; other pages show as a web view.
         */
        val SUPPORTED_CMS_PAGES = listOf(1, 2, 3)
        val welcomeWidgetIds = listOf(59, 67)
    }
}
