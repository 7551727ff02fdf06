package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.showDialogSafely
import com.cybevel.core.exposed.models.DeliveryNotification
import com.zalvirex.showroom.widget.DeliveryNotificationMoreBottomSheet

// Function reference to DeliveryFragment.notificationClick
internal class NotificationClickHandler(private val fragment: DeliveryFragment) : Function1<DeliveryNotification, Unit> {
    override fun invoke(it: DeliveryNotification) {
        fragment.run {
            getPulsar().log("DeliveryFragment - More Notification BottomSheet")

            // The notification sheet shares the addressesSheet slot, so any sheet already there is
            // dismissed before this one replaces it.
            addressesSheet?.also { it.dismissBottomSheetSafely(childFragmentManager) }
            val deliveryNotificationMoreBottomSheet = DeliveryNotificationMoreBottomSheet(it, NotificationClickDismiss(this))
            // Kept so the next click can dismiss this sheet.
            addressesSheet = deliveryNotificationMoreBottomSheet
            deliveryNotificationMoreBottomSheet.showDialogSafely(childFragmentManager, "DeliveryMoreNotification")
        }
    }
}
