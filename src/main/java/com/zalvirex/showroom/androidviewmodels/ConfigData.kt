/*
 * Pairs an optional user with a config and derives showSearchBar from them once at construction,
 * unless a caller passes it.
 */
package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.ConnectViewModel

internal data class ConfigData(
    private val user: ConnectViewModel? = null,
    private val config: ConfigViewModel,
    val showSearchBar: Boolean = config.hasSearchEnabled(user)
)
