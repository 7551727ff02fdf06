/*
 * Hides the activity's navigation view while the current destination is the no-connection screen,
 * and shows it for every other destination.
 */
package com.zalvirex.showroom.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.quadatro.store.R

class NavigationVisibilityListener(val activity: HomeActivity): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.binding.navigation.isVisible = destination.id != R.id.navigation_no_connection
    }
}
