package com.zalvirex.showroom.viewmodels

import androidx.databinding.BaseObservable
import com.cybevel.core.exposed.models.MPCartAdvantage

/**
 * A cart advantage (promo code, voucher) as shown in the cart and its chooser.
 */
class AdvantageViewModel(val advantage: MPCartAdvantage) : BaseObservable() {
    val id: Long = advantage.id ?: -1L
    val type: Int = advantage.type ?: 0
    val title: String? = advantage.title
    /** A promo's title is the code the user typed. */
    val code: String? get() = title
    val description: String? = advantage.description
    val isEnabled: Boolean = advantage.enable == true
    /** Only an enabled advantage can be chosen in the list. */
    val isSelectable: Boolean get() = isEnabled
    val showExtraText: Boolean = advantage.showDescription == true
    val showImage: Boolean = advantage.displayable == true
    val showMinimumInfo: Boolean = (advantage.minimum ?: 0.0) > 0.0
    val showMinProductsInfo: Boolean = (advantage.minProducts ?: 0) > 0
    val statusText: String? = advantage.date

    /**
     * The sales the advantage may be applied to; more than one asks the user to choose.
     */
    val items: List<AdvantageItem> = advantage.sales.orEmpty().map { AdvantageItem(it) }

    var isSelected: Boolean = false
}
