/*
 * Forwards each advantage it receives to the cart fragment's onAdvantageDeleted, exposing that
 * method as an (AdvantageViewModel) -> Unit.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AdvantageViewModel

internal class AdvantageDeletedReference(private val receiver: MPCartFragment) : (AdvantageViewModel) -> Unit {
    override fun invoke(advantage: AdvantageViewModel) {
        (receiver as MPCartFragment).onAdvantageDeleted(advantage)
    }
}
