/*
 * Navigates only when the current destination defines the action; with no current destination it
 * does nothing.
 */
package com.zalvirex.showroom.extensions

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Provides in-app navigation functions
 */

fun NavController.navigateIfActionExists(actionId: Int, args: Bundle? = null) {
    currentDestination?.getAction(actionId) ?: return

    navigate(actionId, args, null, null)
}
