package com.zalvirex.showroom.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The two notification channels NotificationWorker posts on.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    const val CART_EXPIRATION = "notification_channel_cart_expiration"
    const val FAVORITE = "notification_channel_favorite"

    fun createCartExpirationChannel(label: String) =
        NotificationChannel(CART_EXPIRATION, label, NotificationManager.IMPORTANCE_HIGH)

    fun createFavoriteChannel(label: String) =
        NotificationChannel(FAVORITE, label, NotificationManager.IMPORTANCE_DEFAULT)

    fun configureChannel(channel: NotificationChannel) {
        channel.enableVibration(true)
        channel.setShowBadge(true)
    }
}
