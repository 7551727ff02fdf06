/*
 * Gives the universes screen its global navigation actions by forwarding each call to the
 * companion held in NavDirectionsHolder. The private constructor leaves the companion functions as
 * the only way to use the class.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavDirections
import com.quadatro.store.NavDirectionsHolder

class UniversesFragmentDirections private constructor() {
  /**
   * Each function returns the NavDirections produced by the shared companion without changing it.
   */
  companion object {
    public fun actionGlobalNavigationHome(): NavDirections =
        NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationHome()

    public fun actionGlobalNavigationNoConnection(): NavDirections =
        NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationNoConnection()

    public fun actionGlobalNavigationProfile(): NavDirections =
        NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationProfile()

    public fun actionGlobalNavigationCategories(): NavDirections =
        NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationCategories()

    public fun actionGlobalNavigationFavorites(): NavDirections =
        NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationFavorites()

    public fun actionGlobalNavigationOrders(): NavDirections =
        NavDirectionsHolder.navDirectionsCompanion.actionGlobalNavigationOrders()
  }
}
