package com.zalvirex.showroom.androidviewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.OrdersViewModel
import com.cybevel.core.api.repositories.ClientRepository
import kotlinx.coroutines.flow.first

/**
 * The signed-in user's orders: the list model, its order count and the shop's notification message.
 */
class OrdersAndroidViewModel(application: Application) : BaseViewModel(application) {
    val itemsCount = MutableLiveData<Int>()
    val sectionState = MutableLiveData<OrdersViewModel?>()
    val snackbarMessage = MutableLiveData<String>()

    private val clientRepository: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun loadOrders(context: Context) = jobify("JOB_ORDERS") {
        val orders = OrdersViewModel(clientRepository.orders().first().getOrThrow())
        sectionState.postValue(orders)
        itemsCount.postValue(orders.orderItems.size)
        if (orders.hasNotification) snackbarMessage.postValue(orders.notificationLabel)
    }

    /** An order detail that reports a change (RESULT_OK) reloads the list. */
    fun onOrderDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) loadOrders(getApplication())
    }
}
