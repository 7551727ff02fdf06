/*
 * Handles a subscribe or unsubscribe of a sale reminder and does nothing when the fragment has no
 * context. In order, it updates the home_subscribed set of brand-name keys and sends analytics and
 * Pulsar events. Then, for a SaleItem carrying a sale, it either enqueues a one-time
 * NotificationWorker timed for the sale's begin or calls cancelSaleNotification. Last, it
 * refreshes the changed card in the currently shown grid page and passes the subscribed or
 * unsubscribed message to c.U with the root view.
 */
package com.zalvirex.showroom.fragments

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.SaleNotificationData
import com.zalvirex.showroom.adapters.GridViewHolder
import com.zalvirex.showroom.extensions.cancelSaleNotification
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.getPulsarFromContext
import com.zalvirex.showroom.extensions.getRecyclerView
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.SaleItem
import com.zalvirex.showroom.workers.NotificationWorker
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

internal class HomeSubscribeChangedHandler(private val receiver: HomeFragment): (SaleNotificationData) -> Unit {
    override fun invoke(eventData: SaleNotificationData) {
        val fragment = receiver
        fragment.context?.let { context ->
            val isSubscribed = eventData.isSubscribed
            val content = eventData.content
            // Only a sale carries an id and a name. The key kept for the subscription is the one the
            // home cards look up (HomeSaleItem): the content's brand name.
            val eventId = (content as? SaleItem)?.saleId
            val eventName = (content as? SaleItem)?.saleName
            val saleKey = content.brandName
            val firebaseKey = "Vente|$saleKey"
            // The stored set is updated only when the content has a brand name.
            saleKey?.let {
                //Store the subscribed sale keys
                val updated =
                    com.google.android.exoplayer2.extractor.ts.p.N(emptySet())
                        ?.toMutableSet()
                        ?.apply {
                            // toMutableSet works on a copy of what p.N returned; adding a present
                            // key or removing an absent one changes nothing, and if p.N returns
                            // null, updated stays null.
                            if (isSubscribed) add(it)
                            else remove(it)
                        }
                // The write under home_subscribed happens only when p.a_3 is non-null.
                com.google.android.exoplayer2.extractor.ts.p.a_3?.let {
                    com.google.android.exoplayer2.extractor.ts.p.k0(
                            it,
                            "home_subscribed",
                            updated
                    )
                }
            }
            // Sent for both outcomes; only the suffix of the action follows isSubscribed.
            SDKTracker.analyticsEventTracker(
                "Ventes à venir",
                "Reminder|Push|${if (isSubscribed) "oui" else "non"}",
                firebaseKey
            )
            // Built for both outcomes but sent only when subscribing.
            val saleData = mapOf(Pair("sale_id", eventId),Pair("sale_name",  eventName),Pair("notif_push",  isSubscribed) )
            if (isSubscribed) {
                // Subscribing sends two Pulsar tags in this order: the sale data, then the choice
                // map.
                getPulsar().tag(
                    "FIREBASE_SALE_SUBSCRIBED",
                    saleData
                )
                val map = mapOf(
                    Pair("choice", "notification")
                )
                getPulsar().tag(
                     "ALERT_UPCOMING_SALE", map)
            }  else {
                // Unsubscribing sends a second analytics event after the shared one above.
                SDKTracker.analyticsEventTracker(
                    "Ventes à venir",
                    "Reminder|Désinscription",
                    firebaseKey
                )
            }
                // Only SaleItem content with a non-null sale reaches the scheduling code.
                if (eventData.content is SaleItem) {
                    val saleItem = (eventData.content as SaleItem)
                    //Cancel or create notification
                    saleItem.sale?.let { sale ->
                        if (eventData.isSubscribed) {
                            try {
                                // A null begin gives a null dateTimeSale, so nothing is scheduled
                                // although the subscription was already stored and tracked.
                                val dateTimeSale =
                                    sale.begin?.let {
                                        // The text is parsed in the default time zone; text not
                                        // matching the pattern throws IllegalArgumentException,
                                        // caught below.
                                        org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                                            .parseDateTime(it)
                                    }
                                dateTimeSale?.let { dateTime ->
                                    //Create workmanager responsible to fire system notification
                                    val data = Data.Builder()
                                        .putBoolean(
                                            "com.zalvirex.showroom.EXTRA_NOTIFICATION_ONLY_IN_BACKGROUND",
                                            false
                                        )
                                        .putString("com.zalvirex.showroom.EXTRA_ACTION", "bp://www.shop.example/vente?vpid=${sale.id}")
                                        .putString(
                                            "com.zalvirex.showroom.EXTRA_NOTIFICATION_MESSAGE",
                                            String.format(
                                                context.getString(R.string.sale_is_opened),
                                                sale.name
                                            )
                                        )
                                        .putString(
                                            "com.zalvirex.showroom.EXTRA_CHANNEL",
                                            "notification_channel_favorite"
                                        )
                                        .build()
                                    context.cancelSaleNotification(sale)
                                    // The delay is the begin time minus now, e.g. a begin 3600000
                                    // ms ahead gives a one-hour delay; the tag
                                    // sale_notification_<id> ties the request to the sale id.
                                    WorkManager.getInstance(context)
                                        .enqueue(
                                            OneTimeWorkRequestBuilder<NotificationWorker>()
                                                .addTag("sale_notification_${sale.id}")
                                                .setInputData(data)
                                                .setInitialDelay(
                                                    dateTime.millis - DateTime().millis,
                                                    TimeUnit.MILLISECONDS
                                                )
                                                .build()
                                        )
                                }
                            } catch (illegalArgumentException: IllegalArgumentException) {
                                // The parse failure is passed to crash, and the handler carries on
                                // with the grid refresh.
                                context.getPulsarFromContext().crash(illegalArgumentException)
                            }
                        } else {
                            // Unsubscribing only calls cancelSaleNotification here; the stored set
                            // was already updated above.
                            context.cancelSaleNotification(sale)
                        }
                    }
                }
                //Update gridadapter
                fragment.binding?.apply {
                    val position = viewPager.currentItem
                    val holder =
                        viewPager.getRecyclerView().findViewHolderForAdapterPosition(position)
                    holder?.let {
                        if (it is GridViewHolder) {
                            // Only the pager's current page is refreshed, and only at
                            // itemPosition; nothing happens if that page holder is not laid out or
                            // isn't a GridViewHolder.
                            it.gridAdapter.notifyItemChanged(eventData.itemPosition)
                        }
                    }
                        // Called even when no grid holder was found; the string resource follows
                        // isSubscribed and is formatted with eventName.
                        com.bumptech.glide.c.U(
                                rootView,
                                String.format(
                                        fragment.getString(
                                                if (isSubscribed)
                                                    R.string.sale_subscribed
                                                else
                                                    R.string.sale_unsubscribed
                                        ), eventName
                                ),
                                0,
                                false,
                                6
                        )
                    }
        }

    }
}
