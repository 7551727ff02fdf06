package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository

/**
 * appPreferences and repositories are set in init before any job reads them.
 */
class EarlyBirdsAndroidViewModel(
    application: Application
) : BaseViewModel(application) {
    val earlyBirdsLiveData = MutableLiveData<Resource<CmsWidget<Any>>>()
    lateinit var catalogRepository: CatalogRepository
    private val deliveryRepository: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.loggedUserRepositoryProvider.get()
        catalogRepository = appComponent.shopRepositoryProvider.get()
        deliveryRepository = appComponent.clientRepositoryProvider.get()
    }

    fun earlyBirds(
        widgetIdList: List<Int>,
        pageId: Long?,
        pageName: String?
    ) {
        // Runs under the fixed job key "job_get_early_birds".
        jobify("job_get_early_birds") {
            earlyBirdsJob(widgetIdList, pageId, pageName)
        }
    }
}
