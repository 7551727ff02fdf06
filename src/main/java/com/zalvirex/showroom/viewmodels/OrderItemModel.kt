package com.zalvirex.showroom.viewmodels

/**
 * One order card of the orders list. Each line of the card shows only when its value exists.
 */
data class OrderItemModel(
    val cardAction: String?,
    val cardStatus: String?,
    val orderFlowViewModel: OrderFlowViewModel?,
    val orderId: Long?,
    val saleName: String?,
    val orderTotal: Double?,
    val optionalImage: String?,
    val merchantName: String?,
    val orderDate: String? = null,
) {
    val title: String? get() = saleName
    val sellerName: String? get() = merchantName
    val orderImageUrl: String? get() = optionalImage
    val orderImageError: Boolean get() = optionalImage.isNullOrBlank()
    val orderTitleVisibility: Boolean get() = saleName != null
    val orderTextVisibility: Boolean get() = merchantName != null
    val orderPrivateTextVisibility: Boolean get() = orderId != null
    val orderDateVisibility: Boolean get() = orderDate != null
}
