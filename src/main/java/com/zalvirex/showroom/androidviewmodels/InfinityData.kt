/*
 * Bundles a ConnectViewModel user and an InfinityState into one value-compared data object.
 */
package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.zalvirex.showroom.viewmodels.InfinityState

data class InfinityData(
    val user : ConnectViewModel,
    val infinity: InfinityState
)
