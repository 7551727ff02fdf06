package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository

class AccountInfinityAndroidViewModel(application: Application) : BaseViewModel(application) {
    val infinityLiveData = MutableLiveData<InfinityViewModel>()

    private val productRepository : CatalogRepository
    private val clientRepository : ClientRepository

    /**
     * Runs under the job key JOB_ACCOUNT_INFINITY and posts the repository result wrapped in an
     * InfinityViewModel.
     */
    fun getInfinity() = jobify("JOB_ACCOUNT_INFINITY") {
        infinityLiveData.postValue(InfinityViewModel(clientRepository.getInfinity()))
    }

    init {
        // The cast throws ClassCastException unless the application is a MobileApplication, so
        // this view model needs that application class.
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        productRepository = appComponent.authProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    private companion object
}
