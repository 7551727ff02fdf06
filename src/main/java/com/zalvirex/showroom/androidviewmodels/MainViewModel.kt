package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.tracking.SDKTracker

/**
 * The view model every screen (BaseActivity) shares for app-wide state.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    init {
        appPreferences = (application as MobileApplication).appComponent.gatewayProvider.get()
    }

    /**
     * Puts the trackers back on the consents of the user the last login brought; without one they
     * stay as they are.
     */
    fun resetConsent() {
        SDKTracker.enableTrackers(appPreferences.loginData.value?.connectViewModel)
    }
}
