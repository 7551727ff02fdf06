/*
 * Sends the no-connection fragment back whenever the system reports the network as active.
 */
package com.zalvirex.showroom.fragments

import android.net.ConnectivityManager

class NoConnectionNetworkListener(
    private val fragment: NoConnectionFragment
) : ConnectivityManager.OnNetworkActiveListener {

    override fun onNetworkActive() {
        fragment.tryNavigateBack()
    }
}
