package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.cybevel.pulsar.exposed.Params
import com.cybevel.pulsar.exposed.models.LoginType
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.zalvirex.showroom.MobileApplication

/**
 * The Facebook app events tracker.
 */
@SuppressLint("MissingSuperCall")
class FacebookWrapper(val application: MobileApplication, name: String = WRAPPER_FACEBOOK) : BaseWrapper(name) {

    /**
     * Stays null until start runs, so events sent before are dropped.
     */
    private var logger: AppEventsLogger? = null

    override fun start(context: Context) {
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        logger = AppEventsLogger.newLogger(application)
    }

    override fun stop(context: Context) {
        super.stop(context)
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.setAdvertiserIDCollectionEnabled(false)
        logger = null
    }

    override fun registration(method: String, parameters: Params) {
        super.registration(method, parameters)
        logger?.logEvent(
            AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION,
            Bundle().apply { putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method) }
        )
    }

    override fun login(method: String, loginType: LoginType, parameters: Params) {
        super.login(method, loginType, parameters)
        (parameters[DL_USER_ID] as? String)?.let { AppEventsLogger.setUserID(it) }
    }

    override fun logout(parameters: Params) {
        super.logout(parameters)
        AppEventsLogger.clearUserID()
    }

    override fun viewItem(product: PulsarProduct, parameters: Params) {
        super.viewItem(product, parameters)
        logger?.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, product.toBundle())
    }

    override fun addToCart(product: PulsarProduct, parameters: Params) {
        super.addToCart(product, parameters)
        logger?.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            product.price?.toDouble() ?: 0.0,
            product.toBundle()
        )
    }

    override fun addToFavorite(product: PulsarProduct, parameters: Params) {
        super.addToFavorite(product, parameters)
        logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, product.toBundle())
    }

    override fun checkout(step: Int, products: List<PulsarProduct>, parameters: Params) {
        super.checkout(step, products, parameters)
        val currency = products.firstNotNullOfOrNull { it.currency } ?: return
        if (step == 1) {
            logger?.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, Bundle().apply {
                putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, products.size)
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
            })
        }
    }

    private fun PulsarProduct.toBundle() = Bundle().apply {
        putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, id)
        putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        currency?.let { putString(AppEventsConstants.EVENT_PARAM_CURRENCY, it) }
    }
}
