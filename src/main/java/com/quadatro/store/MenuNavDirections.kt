/*
 * Builds NavDirections for six global navigation actions: each companion function wraps one R.id
 * action id in an ActionOnlyNavDirections, which carries that id and an empty argument bundle,
 * ready to pass to NavController.navigate.
 */
package com.quadatro.store

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means no instance ever exists, so the companion functions are the whole
 * entry point.
 */
class MenuNavDirections private constructor() {
    companion object {
        fun actionGlobalNavigationCategories(): NavDirections = ActionOnlyNavDirections(
            R.id.action_global_navigation_categories
        )

        fun actionGlobalNavigationFavorites(): NavDirections = ActionOnlyNavDirections(
            R.id.action_global_navigation_favorites
        )

        fun actionGlobalNavigationHome(): NavDirections = ActionOnlyNavDirections(
            R.id.action_global_navigation_home
        )

        fun actionGlobalNavigationNoConnection(): NavDirections = ActionOnlyNavDirections(
            R.id.action_global_navigation_no_connection
        )

        fun actionGlobalNavigationOrders(): NavDirections = ActionOnlyNavDirections(
            R.id.action_global_navigation_orders
        )

        fun actionGlobalNavigationProfile(): NavDirections = ActionOnlyNavDirections(
            R.id.action_global_navigation_profile
        )
    }
}
