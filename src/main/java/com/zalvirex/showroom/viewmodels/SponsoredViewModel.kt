/*
 * Exposes a sponsored person's name, email and status as text, with an empty string when a value
 * is missing.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Sponsored

class SponsoredViewModel(sponsored: Sponsored) {
    init {
        sponsored.checkable
    }

    val name = sponsored.name ?: ""
    val email = sponsored.email ?: ""
    val formatedStatus = sponsored.formatedStatus ?: ""
}
