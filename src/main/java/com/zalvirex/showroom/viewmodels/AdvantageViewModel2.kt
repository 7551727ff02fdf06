package com.zalvirex.showroom.viewmodels

import android.graphics.Color
import com.cybevel.core.exposed.models.Advantage

/**
 * An advantage of the account's advantage list; only an enabled one not yet in the cart can be
 * selected.
 */
class AdvantageViewModel2(val advantage: Advantage) {
    val id: Long = advantage.id ?: -1L
    val title: String? = advantage.title
    val amount: String? = advantage.baAmountLib
    val date: String? = advantage.baDate
    val status: String? = advantage.baStatusLib
    val description: String? = advantage.baDescription
    val conditionsTitle: String? = advantage.description?.title
    val conditions: String? = advantage.description?.description
    val isEnabled: Boolean = advantage.isEnabled == true
    val isSelectable: Boolean = isEnabled && advantage.isInPanier != true
    val isFromSwiss: Boolean = false
    val textColor: Int get() = if (isEnabled) Color.BLACK else Color.GRAY

    var selected: Boolean = advantage.isInPanier == true
}
