package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.ClientRepository
import kotlinx.coroutines.launch

class NotificationSettingsAndroidViewModel(application: Application) : BaseViewModel(application) {
    val settingsLiveData = MutableLiveData<Any>()
    val updateLiveData = MutableLiveData<Any>()

    val errorHandler = ProductExceptionHandler(this)

    val gatewayProvider: ClientRepository

    init {
        // The application must be a MobileApplication or this cast throws ClassCastException.
        val appComponent = (application as MobileApplication).appComponent
        interceptorProvider = appComponent.gatewayProvider.get()
        // Throws ClassCastException if the provided instance is not a ClientRepository.
        gatewayProvider = appComponent.interceptorProvider.get() as ClientRepository
    }

    fun getNotificationSettings() {
        jobify(
            this,
            JOB_NOTIFICATION_SETTINGS,
            block = {
                settingsLiveData.postValue(gatewayProvider.getNotificationSettings())
            }
        )
    }


    fun updateNotificationSetting(type: String, value: Boolean) {
        // Failures are routed to errorHandler rather than propagating out of the scope.
        viewModelScope.launch(errorHandler) {
            updateLiveData.postValue(gatewayProvider.updateNotificationSetting(type, value))
        }

    }

    companion object {
        private const val JOB_NOTIFICATION_SETTINGS = "JOB_NOTIFICATION_SETTINGS"
    }
}
