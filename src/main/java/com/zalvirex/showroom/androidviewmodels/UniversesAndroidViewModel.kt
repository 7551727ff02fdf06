package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.MenuItemViewModel
import com.zalvirex.showroom.viewmodels.MenuViewModel
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.common.models.SRPError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UniversesAndroidViewModel(application: Application) : BaseViewModel(application) {
    /** The config the screen reads its search bar from. */
    internal val menuState = MutableLiveData<ConfigData?>()
    /** The menu of universes shown. */
    val openState = MutableLiveData<MenuViewModel?>()

    /** Each opened universe, routed by the screen. */
    val universesState = MutableLiveData<MenuItemViewModel>()
    /** The error of the last menu load. */
    val universeState = MutableLiveData<SRPError?>()
    /**
     * Used by menu. openUniverse uses the base errorHandler instead.
     */
    private val universesErrorHandler = UniversesExceptionHandler(this)

    private val catalogRepository: CatalogRepository
    private val settingsRepository: SettingsRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
        settingsRepository = appComponent.orderProvider.get()
    }

    fun loadMenu() {
        jobify(
            "JOB_MENU",
            errorHandler = universesErrorHandler
        ) {
            withContext(Dispatchers.IO) {
                universeState.postValue(null)
                appPreferences.autologin { userViewModel = it }
                menuState.postValue(ConfigData(userViewModel, ConfigViewModel(settingsRepository.getConfig())))
                openState.postValue(catalogRepository.menu()?.let { MenuViewModel(it) })
            }
        }
    }

    /**
     * Launched directly rather than through jobify. It gets no loading update and no job-name
     * deduplication, so repeated calls run concurrently. The row is not used.
     */
    fun openUniverse(item: MenuItemViewModel, position: Int) {
        viewModelScope.launch(context = Dispatchers.Default + errorHandler) {
            universesState.postValue(item)
        }
    }

    companion object
}
