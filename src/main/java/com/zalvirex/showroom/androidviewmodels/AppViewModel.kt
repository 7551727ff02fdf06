package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cybevel.core.api.repositories.ClientRepository
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.AccountAdvantagesViewModel
import kotlinx.coroutines.flow.first

/**
 * The account's advantages, shared by the available and used voucher pages through their parent fragment.
 */
class AppViewModel(application: Application) : BaseViewModel(application) {
    val handledShowroomAdvantage = MutableLiveData<AccountAdvantagesViewModel>()
    val usedAdvantages: LiveData<AccountAdvantagesViewModel> get() = handledShowroomAdvantage
    private val clientRepository: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun loadAdvantages() = jobify("JOB_ADVANTAGES") {
        handledShowroomAdvantage.postValue(AccountAdvantagesViewModel(clientRepository.promos().first().getOrThrow()))
    }
}
