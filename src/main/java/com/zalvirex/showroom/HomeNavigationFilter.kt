package com.zalvirex.showroom

import com.cybevel.vortex.exposed.VXFilter
import com.cybevel.vortex.exposed.VXTransaction

/**
 * Tells HomeActivity which bottom-navigation destination to open.
 */
class HomeNavigationFilter(private val destinationId: Int) : VXFilter {
    override suspend fun execute(transaction: VXTransaction) {
        transaction.addIntExtra("EXTRA_NAVIGATION_GO_TO_ID", destinationId)
    }
}
