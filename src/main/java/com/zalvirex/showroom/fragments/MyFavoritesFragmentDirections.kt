/*
 * Holder of global navigation actions that cannot be instantiated. Each function returns the
 * NavDirections made by the matching function of NavDirectionsHolder.navDirectionsCompanion, for
 * the categories, favorites, home, no connection, orders and profile destinations.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavDirections
import com.quadatro.store.NavDirectionsHolder

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class MyFavoritesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationCategories(): NavDirections =
            NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationCategories()

        fun actionGlobalNavigationFavorites(): NavDirections =
            NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationFavorites()

        fun actionGlobalNavigationHome(): NavDirections =
            NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationHome()

        fun actionGlobalNavigationNoConnection(): NavDirections =
            NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationNoConnection()

        fun actionGlobalNavigationOrders(): NavDirections =
            NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationOrders()

        fun actionGlobalNavigationProfile(): NavDirections =
            NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationProfile()
    }
}
