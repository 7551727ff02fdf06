/*
 * Pairs the changed content with its new subscription flag and its list position.
 */
package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.SlotContent

data class SaleNotificationData(val content: SlotContent, val isSubscribed : Boolean, val itemPosition : Int) {
}
