package com.google.firebase.crashlytics.internal.model

import android.content.Context
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.quadatro.store.R
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import org.joda.time.format.DateTimeFormat

object ClickResolver {
    /** A cart product for the analytics events. */
    @JvmStatic
    fun toPulsarProduct(product: MPCartProductViewModel, context: Context, variantId: String? = null, position: Int? = null): PulsarProduct =
        PulsarProduct(
            product.id,
            product.name,
            product.analytics["saleid"],
            product.analytics["salename"],
            product.quantity,
            product.price,
            context.getString(R.string.currency_code),
            variantId ?: product.sizedId,
            product.sizedName,
            product.cartProduct.remaining?.toLong(),
            product.analytics["productuniverseid"],
            product.analytics["productfamilyid"],
            product.analytics["productsubfamilyid"],
            product.highResMedias.mapNotNull { it.url },
            product.analytics["catlabel"],
            position?.toLong()
        )

    /** Epoch milliseconds of a server date ("yyyy-MM-dd HH:mm:ss"); null when it is not one. */
    @JvmStatic
    fun getTimestamp(date: String): Long? = try {
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseMillis(date)
    } catch (e: IllegalArgumentException) {
        null
    }
}
