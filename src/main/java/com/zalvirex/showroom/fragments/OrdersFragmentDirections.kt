/*
 * Gives the orders screen static-style calls for six global navigation actions: categories,
 * favorites, home, no-connection, orders and profile. Each call delegates to
 * NavDirectionsHolder.navDirectionsCompanion, so this class only forwards whatever NavDirections
 * that shared holder returns.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavDirections
import com.quadatro.store.NavDirectionsHolder

class OrdersFragmentDirections {

    /**
     * The companion object lets callers use these calls without creating an instance.
     */
    companion object {

        fun actionGlobalNavigationCategories(): NavDirections = NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationCategories()

        fun actionGlobalNavigationFavorites(): NavDirections = NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationFavorites()

        fun actionGlobalNavigationHome(): NavDirections = NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationHome()

        fun actionGlobalNavigationNoConnection(): NavDirections = NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationNoConnection()

        fun actionGlobalNavigationOrders(): NavDirections = NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationOrders()

        fun actionGlobalNavigationProfile(): NavDirections = NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationProfile()
    }
}
