/*
 * Formats one used advantage for display. The amount goes through formatPrice, the use date is
 * reformatted by DateUtils, and a fallback route is used when no order action is given.
 */
package com.zalvirex.showroom.viewmodels

import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.formatPrice
import com.cybevel.core.exposed.models.UsedAdvantage
import com.cybevel.core.utils.DateUtils

class UsedAdvantageViewModel(usedAdvantage: UsedAdvantage) {

    val title = usedAdvantage.title ?: ""
    val orderId = usedAdvantage.orderId.toString()
    val amount = usedAdvantage.amount?.toDouble()?.formatPrice() ?: ""
    val date = DateUtils.formatDate(usedAdvantage.dateUsed, "dd/MM/yyyy", listOf("yyyy-MM-dd HH:mm:ss"))
    val percent = "${usedAdvantage.percent} %"
    val hasPercent = !usedAdvantage.percent.isNullOrEmpty()
    /**
     * A null or empty orderAction falls back to the orders route string from application
     * resources.
     */
    val action = if (!usedAdvantage.orderAction.isNullOrEmpty()) {
        usedAdvantage.orderAction
    } else {
        MobileApplication.context.getString(R.string.ROUTE_BP_APP_ORDERS)
    }

}
