package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.MenuItemViewModel
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.exposed.models.MenuItem
import com.cybevel.core.exposed.models.Universe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UniversesAndroidViewModel(application: Application) : BaseViewModel(application) {
    val menuState = MutableLiveData<List<MenuItem>?>()
    val openState = MutableLiveData<Boolean>()

    val universesState = MutableLiveData<List<Universe>?>()
    val universeState = MutableLiveData<Universe?>()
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
            withContext(Dispatchers.IO) { menuState.postValue(catalogRepository.menu()?.items) }
        }
    }

    /**
     * Launched directly rather than through jobify. It gets no loading update and no job-name
     * deduplication, so repeated calls run concurrently.
     */
    fun openUniverse(item: MenuItemViewModel, position: Int) {
        viewModelScope.launch(context = Dispatchers.Default + errorHandler) {
            withContext(Dispatchers.IO) {}
        }
    }

    companion object
}
