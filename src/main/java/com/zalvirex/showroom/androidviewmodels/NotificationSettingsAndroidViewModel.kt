/*
 * Loads the user's notification settings and updates single settings, always with caching turned
 * off. Each call posts the first value from the repository's flow to its own LiveData. Loading
 * runs through the named jobify job. Updating is launched directly in viewModelScope with its own
 * exception handler.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.CachePolicy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NotificationSettingsAndroidViewModel(application: Application) : BaseViewModel(application) {
    val settingsLiveData = MutableLiveData<Any>()
    val updateLiveData = MutableLiveData<Any>()

    /** Update failures go to updateLiveData instead of the base error state. */
    private val updateErrorHandler = ProductExceptionHandler(this)

    val gatewayProvider: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        // The provider's result is cast to ClientRepository, and this throws ClassCastException if
        // it is some other type.
        gatewayProvider = appComponent.interceptorProvider.get() as ClientRepository
    }

    fun getNotificationSettings() {
        jobify(JOB_NOTIFICATION_SETTINGS) {
            // getOrThrow turns a failed result into an exception inside the job instead of posting
            // it.
            settingsLiveData.postValue(gatewayProvider.getNotificationSettings(CachePolicy(cacheEnabled = false)).first().getOrThrow())
        }
    }


    fun updateNotificationSetting(type: String, value: Boolean) {
        // Because this launch bypasses jobify, the custom handler receives any exception thrown by
        // getOrThrow.
        viewModelScope.launch(updateErrorHandler) {
            updateLiveData.postValue(gatewayProvider.updateNotificationSetting(CachePolicy(cacheEnabled = false), type, value).first().getOrThrow())
        }

    }

    companion object {
        private const val JOB_NOTIFICATION_SETTINGS = "JOB_NOTIFICATION_SETTINGS"
    }
}
