/*
 * Maps an Orders response into section states and one OrderItemModel per order, with flags for
 * whether orders or a notification label exist.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Orders

data class OrdersViewModel(val orders: Orders) {
    val hasOrders = !orders.orders.isNullOrEmpty()
    val sections: List<SectionState> = orders.sections?.map { SectionState(it) } ?: listOf()
    val orderItems = orders.orders?.map { order ->
        val flow = order.flows?.firstOrNull()?.let { OrderFlowViewModel(it) }

        OrderItemModel(
            cardAction = order.action,
            cardStatus = order.status,
            orderFlowViewModel = flow,
            orderId = order.id,
            saleName = order.sale?.name,
            orderTotal = order.total,
            optionalImage = order.medias?.getOrNull(0)?.url,
            merchantName = order.merchantName,
            orderDate = order.date,
        )
    } ?: listOf()
    val hasNotification = !orders.notificationLabel.isNullOrBlank()
    val notificationLabel = orders.notificationLabel
}
