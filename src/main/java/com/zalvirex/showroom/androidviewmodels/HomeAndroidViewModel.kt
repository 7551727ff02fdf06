package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.CmsPageViewModel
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
    val homeLiveData = MutableLiveData<Resource<HomeUiState>>()
    val widgetLiveData = MutableLiveData<Resource<CmsData>>()
    val cmsLiveData = MutableLiveData<Resource<CmsData>>()
    val earlyBirdsLiveData = MutableLiveData<Resource<CmsWidget<Any>>>()
    val widgetProcessor = HomeExceptionHandler(this)
    var cmsPageState: CmsPageViewModel? = null

    /**
     * Both stay -1 until the first getHome call.
     */
    private var pageLimit = -1
    private var pageOffset = -1
    private var searchQuery: String? = null
    private var searchFilter: String? = null

    /**
     * Cleared together with widgetIndex when getHome is called with reset.
     */
    val widgetCache = mutableMapOf<Int, CmsPageV5>()
    val widgetIndex = mutableMapOf<Int, Int>()
    private val jobMutex = Mutex()

    lateinit var catalogRepository: CatalogRepository
    private val deliveryRepository: ClientRepository
    val settingsRepository: SettingsRepository
    private val userRepository: CmsRepository
     val shopRepository: ShopRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.loggedUserRepositoryProvider.get()
        catalogRepository = appComponent.shopRepositoryProvider.get()
        deliveryRepository = appComponent.clientRepositoryProvider.get()
        settingsRepository = appComponent.settingsRepositoryProvider.get()
        userRepository = appComponent.userRepositoryProvider.get()
        shopRepository = appComponent.organizationRepositoryProvider.get()
    }

    fun getCmsGridViewModel(): HomeUiState? {
        return cmsPageState?.gridViewModel
    }

    fun getEarlyBirds(
        index: Int,
        widgetType: String,
        isTopParser: Boolean
    ) {
        // The key includes widgetType, so each widget type gets its own job name. Errors go
        // through widgetProcessor.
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
        // Paging and filter values are stored before the job runs, so they change even if it
        // fails.
        pageOffset = offset
        pageLimit = limit
        searchFilter = category
        searchQuery = brandId
        if (reset) {
            widgetCache.clear()
            widgetIndex.clear()
        }
        // getHomeJob is called here with the current arguments, before jobify runs. The job runs
        // on the main dispatcher with retryCount 2.
        jobify(
            "JOB_HOME",
            dispatcher = Dispatchers.Main,
            retryCount = 2,
            job = getHomeJob(reset, limit, offset, category, brandId, display)
        )
    }

    /**
     * One job key per page index, so different pages load under separate names.
     */
    fun getCmsPage(pageIndex: Int, position: Int, forceReload: Boolean) {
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
        // Launched straight on IO without a job key. Failures go to errorHandler.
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
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            logDisplayJob(key, tracking, action, position, rank)
        }
    }

    companion object {
        val welcomeWidgetIds = listOf(59, 67)
    }
}
