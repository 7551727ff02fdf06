/*
 * Pairs a ConfigViewModel with an optional Country, which may be null.
 */
package com.cybevel.core.local.models

import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.cybevel.core.exposed.models.Country

data class ConfigData(
    val configViewModel: ConfigViewModel,
    val country: Country?
)
