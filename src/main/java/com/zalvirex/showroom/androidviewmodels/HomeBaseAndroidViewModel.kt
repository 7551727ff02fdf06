package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.CachePolicy
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getBooleanFlag
import com.zalvirex.showroom.extensions.getPulsar
import kotlinx.coroutines.flow.first

/**
 * State of the home screen's bottom navigation: favourite counts (badge and data layer) and the
 * unread inbox count of the account tab.
 */
class HomeBaseAndroidViewModel(application: Application) : BaseViewModel(application) {
    private val catalogRepository: CatalogRepository
    private val clientRepository: ClientRepository

    val favoriteProductsCount = MediatorLiveData<Int>()
    val favoriteSalesCount = MediatorLiveData<Int>()
    val favoritesBadgeCount = MediatorLiveData<Int>()
    val accountBadgeCount: LiveData<Int>

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
        favoriteProductsCount.addSource(catalogRepository.productsState) { favoriteProductsCount.value = it?.size ?: 0 }
        favoriteSalesCount.addSource(catalogRepository.salesState) { favoriteSalesCount.value = it?.size ?: 0 }
        favoritesBadgeCount.addSource(catalogRepository.productsState) { updateFavoritesBadge() }
        favoritesBadgeCount.addSource(catalogRepository.salesState) { updateFavoritesBadge() }
        accountBadgeCount = appComponent.sessionProvider.get().inboxMessages.asLiveData()
            .map { messages -> messages.count { !it.isRead } }
    }

    private fun updateFavoritesBadge() {
        favoritesBadgeCount.value =
            (catalogRepository.productsState.value?.size ?: 0) + (catalogRepository.salesState.value?.size ?: 0)
    }

    /** Signs the stored session in again; an account deleted meanwhile ends in errorState. */
    fun checkIfAccountDeleted() {
        if (!com.bumptech.glide.c.E()) return
        jobify("JOB_CHECK_ACCOUNT") { clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow() }
    }

    /** Puts the remote "hide best sellers" switch in the data layer. */
    fun reportAppHasHiddenBestSellers() {
        getPulsar().updateDataLayer("hidden_best_sellers", getBooleanFlag("hide_best_sellers"))
    }

    /** Drops the last error, so a screen shown again does not repeat it. */
    fun clearInformations() {
        errorState.value = null
    }
}
