/*
 * Loads the signed-in user and the catalog's infinity data in one job, then posts both together as
 * a single InfinityData to infinityLiveData. The repositories come from the application's
 * component in init, so the view model must be created with a MobileApplication or the cast there
 * throws.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.CachePolicy
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.zalvirex.showroom.viewmodels.InfinityState
import kotlinx.coroutines.flow.first

class AccountInfinityAndroidViewModel(application: Application) : BaseViewModel(application) {
    val infinityLiveData = MutableLiveData<InfinityData>()

    private val productRepository : CatalogRepository
    private val clientRepository : ClientRepository

    /**
     * Runs under the job key JOB_ACCOUNT_INFINITY and posts the user with the repository result.
     */
    fun loadInfinity() = jobify("JOB_ACCOUNT_INFINITY") {
        // getOrThrow raises on a failed login result, so the job stops before the catalog is read
        // and infinityLiveData keeps its last value.
        val user = clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow()
        infinityLiveData.postValue(InfinityData(ConnectViewModel(user), InfinityState(productRepository.getInfinity(CachePolicy(false)))))
    }

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        productRepository = appComponent.authProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    private companion object
}
