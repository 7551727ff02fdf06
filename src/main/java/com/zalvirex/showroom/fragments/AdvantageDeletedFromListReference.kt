/*
 * Wraps the cart fragment's onAdvantageDeleted as a function value, so each deleted advantage is
 * forwarded to that fragment.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AdvantageViewModel

internal class AdvantageDeletedFromListReference(private val receiver: MPCartFragment) : (AdvantageViewModel) -> Unit {
    override fun invoke(advantage: AdvantageViewModel) {
        (receiver as MPCartFragment).onAdvantageDeleted(advantage)
    }
}
