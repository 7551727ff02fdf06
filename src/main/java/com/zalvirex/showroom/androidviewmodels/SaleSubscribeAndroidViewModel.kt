/*
 * Subscribes or unsubscribes the user to notifications for one sale. Once the server call
 * succeeds, it posts the content, the flag and the position back unchanged, so the caller can
 * update that one item.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.SaleItem
import com.zalvirex.showroom.viewmodels.SlotContent
import kotlinx.coroutines.flow.first
import com.cybevel.core.api.repositories.ClientRepository

class SaleSubscribeAndroidViewModel(application: Application) : BaseViewModel(application)  {

    val notificationLiveData = MutableLiveData<SaleNotificationData>()

    private val clientRepository : ClientRepository

    fun saleNotification(content: SlotContent, isSubscribe: Boolean, position: Int) =
        jobify("JOB_SALE_NOTIFICATION") {
            // Only sales can be subscribed to.
            val saleId = (content as? SaleItem)?.saleId ?: return@jobify
            // getOrThrow raises on failure, so notificationLiveData is posted only after a
            // successful call. Content that is not a SaleItem has already returned without any
            // call.
            clientRepository.saleNotification(saleId, isSubscribe).first().getOrThrow()
            notificationLiveData.postValue(SaleNotificationData(content, isSubscribe, position))
        }

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    private companion object
}
