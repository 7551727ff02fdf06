package com.cybevel.pulsar.exposed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cybevel.pulsar.exposed.models.LoginType
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.models.Tracker
import com.cybevel.pulsar.exposed.models.Variant
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Event parameters handed to the wrappers.
 */
typealias Params = Map<String, Any?>

/**
 * One analytics SDK behind Pulsar. Pulsar fills tracker, locale, the shared data layer and the
 * GDPR flags when the wrapper is registered under a tracker of the same name; every event method
 * here is a no-op for subclasses to override.
 */
abstract class Wrapper(val name: String, val debug: Boolean = false) {

    @get:JvmName("tracker")
    var tracker: Tracker? = null
    var locale: Locale? = null
    var pulsarDataLayer: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /** Started: receives lifecycle calls and logs. */
    var start: Boolean = false

    /** Consent to track. */
    var track: Boolean = false

    /** Consent is forwarded to the SDK, which decides itself. */
    var forward: Boolean = false

    /** Started from the background instead of on the caller's thread by Pulsar.init. */
    open var asyncStart: Boolean = false

    @get:JvmName("initializedFlag")
    var isInitialized: Boolean = false
        private set

    val dataLayer: Map<String, Any?>
        get() = pulsarDataLayer

    fun getTracker(): Tracker? = tracker

    fun isInitialized(): Boolean = isInitialized

    fun initialized(value: Boolean) {
        isInitialized = value
    }

    /**
     * A null value stores nothing, as in Pulsar.updateDataLayer.
     */
    fun updateDataLayer(key: String, value: Any?) {
        value?.let { pulsarDataLayer[key] = it }
    }

    fun removeDataLayer(key: String): Any? = pulsarDataLayer.remove(key)

    fun getDataLayer(key: String): Any? = pulsarDataLayer[key]

    open fun start(context: Context) {}
    open fun stop(context: Context) {}
    open fun onFirstOpen(context: Context) {}
    open fun onOpen(context: Context) {}
    open fun consents(isOptIn: Boolean, extraConsents: Map<String, Boolean>) {}
    open fun lock() {}
    open fun unlock() {}
    open fun crash(throwable: Throwable) {}
    open fun log(message: String) {}
    open fun key(key: String, value: Any?) {}

    open fun updateLocale(locale: Locale, context: Context) {
        this.locale = locale
    }

    open fun updateProfile(parameters: Params) {}
    open fun login(method: String, loginType: LoginType, parameters: Params) {}
    open fun logout(parameters: Params) {}
    open fun registration(method: String, parameters: Params) {}
    open fun tag(wrapperName: String, variant: Variant, parameters: Params) {}

    open fun checkout(step: Int, products: List<PulsarProduct>, parameters: Params) {}
    open fun viewItem(product: PulsarProduct, parameters: Params) {}
    open fun viewItemPhoto(product: PulsarProduct, parameters: Params) {}
    open fun viewItemList(product: PulsarProduct, parameters: Params) {}
    open fun viewList(products: List<PulsarProduct>, parameters: Params) {}
    open fun selectItem(product: PulsarProduct, parameters: Params) {}
    open fun addToCart(product: PulsarProduct, parameters: Params) {}
    open fun removeFromCart(product: PulsarProduct, parameters: Params) {}
    open fun addToFavorite(product: PulsarProduct, parameters: Params) {}
    open fun deepLink(uri: Uri, parameters: Params) {}

    open fun onNewIntent(activity: Activity, newIntent: Intent) {}
    open fun onResume(activity: Activity) {}
    open fun onPause(activity: Activity) {}
}
