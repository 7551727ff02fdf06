/*
 * Adapts an account advantages model for display. Its nullable available and used lists become
 * lists of item view models, empty when null, and the display flags are worked out once at
 * construction.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.AccountAdvantages

class AccountAdvantagesViewModel(val accountAdvantages: AccountAdvantages) {

    val headerLabel = accountAdvantages.headerLabel
    val advantages: List<AdvantageViewModel2> = accountAdvantages.availableAdvantages?.map { item ->
        AdvantageViewModel2(item)
    } ?: emptyList()
    val usedAdvantages: List<UsedAdvantageViewModel> = accountAdvantages.usedAdvantages?.map { item ->
        UsedAdvantageViewModel(item)
    } ?: emptyList()

    val hasHeaderLabel = !headerLabel.isNullOrEmpty()

    val hasAvailableAdvantages = !accountAdvantages.availableAdvantages.isNullOrEmpty()

    val hasUsedAdvantages = !accountAdvantages.usedAdvantages.isNullOrEmpty()

    /**
     * True if either source list has at least one entry; a null list counts as empty.
     */
    val hasAdvantages = hasAvailableAdvantages || hasUsedAdvantages

}
