/*
 * Checks connectivity as a lambda with a ConnectivityManager receiver.
 */
package com.zalvirex.showroom.extensions

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// Tells whether the active network has validated internet access
internal val isConnectedLambda: ConnectivityManager.() -> Boolean = {
    val network = activeNetwork
    if (network == null) {
        // Having no active network counts as offline.
        false
    } else {
        val networkCapabilities = getNetworkCapabilities(network)
        // Both capabilities are needed: a network that offers internet but is not validated, or
        // whose capabilities are unavailable, counts as offline.
        networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
