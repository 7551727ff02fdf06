package com.zalvirex.showroom.workers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.extractor.ts.p
import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.activity.HomeRoutingActivity

/**
 * Posts the cart-expiration or sale notification the extensions schedule. A notification meant
 * for the background is routed to the shown activity instead while the app is in the foreground.
 */
class NotificationWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val data = inputData
        val action = data.getString("com.zalvirex.showroom.EXTRA_ACTION")
        // A cart notification is dropped once the cart is empty.
        if (data.getBoolean("com.zalvirex.showroom.EXTRA_NOTIFICATION_ONLY_IF_CART", false) &&
            (p.M("PREF_CART_ITEMS", "0")?.toIntOrNull() ?: 0) <= 0
        ) return Result.success()

        if (data.getBoolean("com.zalvirex.showroom.EXTRA_NOTIFICATION_ONLY_IN_BACKGROUND", false) &&
            MobileApplication.isForeground
        ) {
            WorkerLogger.state.value = data.getString("com.zalvirex.showroom.EXTRA_ACTION_DIALOG")
            return Result.success()
        }

        val context = applicationContext
        val intent = Intent(context, HomeRoutingActivity::class.java).apply {
            this.data = action?.let { Uri.parse(it) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val requestId = data.getInt("com.zalvirex.showroom.EXTRA_NOTIFICATION_REQUEST_ID", action.hashCode())
        val notification = NotificationCompat.Builder(
            context,
            data.getString("com.zalvirex.showroom.EXTRA_CHANNEL") ?: NotificationChannels.FAVORITE
        )
            .setSmallIcon(R.drawable.icon_push)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(data.getString("com.zalvirex.showroom.EXTRA_NOTIFICATION_MESSAGE"))
            .setLargeIcon(loadBitmap(data.getString("com.zalvirex.showroom.EXTRA_BITMAP_URL")))
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
            .build()
        val manager = NotificationManagerCompat.from(context)
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(requestId, notification)
            } catch (e: SecurityException) {
                return Result.failure()
            }
        }
        return Result.success()
    }

    private fun loadBitmap(url: String?): Bitmap? = url?.let {
        try {
            Glide.with(applicationContext).asBitmap().load(it).submit().get()
        } catch (e: Exception) {
            null
        }
    }
}
