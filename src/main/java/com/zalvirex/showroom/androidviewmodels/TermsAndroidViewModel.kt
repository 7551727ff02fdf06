package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.ClientRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A second getTerms call while JOB_TERMS runs is ignored, and termsState keeps its current value.
 */
class TermsAndroidViewModel(application: Application) : BaseViewModel(application) {
    val termsState = MutableLiveData<PrivacyPolicies?>()

    private val clientRepository: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun getTerms() {
        jobify("JOB_TERMS") {
            withContext(Dispatchers.IO) {}
        }
    }

    companion object
}
