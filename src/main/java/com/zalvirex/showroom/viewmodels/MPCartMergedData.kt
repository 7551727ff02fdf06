/*
 * Wraps a cart, the optional waps, the favorites, the user and the config into one object,
 * building each child view model as soon as it is constructed.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Config
import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.exposed.models.MPCartData
import com.cybevel.core.exposed.models.MPCartProduct
import com.cybevel.core.exposed.models.Waps

data class MPCartMergedData(
    private val _cart: MPCartData,
    private val _waps: Waps?,
    private val _favorite: List<MPCartProduct>,
    private val _user: Connect,
    private val _config: Config) {
    val user = ConnectViewModel(_user)
    val config = ConfigViewModel(_config)

    val merged = MpCartViewModel(_cart, _favorite)
    /**
     * It is null when no waps arrived, and it reads merged.mecaWaps, so merged must be declared
     * above it.
     */
    val wapsState = _waps?.let { WapsViewModel(it, merged.mecaWaps) }
    val favorites = _favorite
}
