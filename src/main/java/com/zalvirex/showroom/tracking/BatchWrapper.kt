/*
 * Forwards shop analytics and activity events to the Batch SDK, usually after the base wrapper has
 * handled the same call. start sets Batch up once, using a phone or tablet API key taken from the
 * tracker configuration. consents and stop turn Batch on or off for the user, and the cart,
 * checkout, tag and profile callbacks become Batch user events or attributes. onResume and onPause
 * keep the foreground activity in currentActivity, which consents and unlock use to start Batch or
 * show a pending in-app message. lock and unlock turn Batch's do-not-disturb mode on and off.
 */
package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.BatchEventData
import com.batch.android.Config
import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getAdvertisingIdOrSessionId
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.isTablet
import com.cybevel.core.extensions.currentLanguage
import com.cybevel.core.utils.DateUtils
import com.cybevel.pulsar.exposed.extensions.configuration
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.models.Variant
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URI
import java.util.Date
import java.util.Locale

@SuppressLint("MissingSuperCall")
class BatchWrapper(
    val application: MobileApplication,
    name: String = "Batch",
    debug: Boolean = false
) : BaseWrapper(name, debug) {

    /**
     * Set by onResume and cleared by onPause, so it is non-null only while an activity is resumed;
     * the main-thread post in consents and the unlock method both read it.
     */
    private var currentActivity: Activity? = null

    override var asyncStart: Boolean = false

    /**
     * Sends failures from the coroutine launched in updateLocale to pulsar.crash instead of
     * letting them propagate.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        pulsar.crash(throwable)
    }

    override fun addToCart(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.addToCart(product, parameters)

        val batchEventData = BatchEventData()
        batchEventData.put("product_id", product.id)
        batchEventData.put("product_name", product.name)
        // URI throws on a malformed first image string; the catch reports it, and the event is
        // still sent, just without product_img.
        try {
            product.images?.firstOrNull()?.let {
                batchEventData.put("product_img", URI(it))
            }
        } catch (t: Throwable) {
            pulsar.crash(t)
        }

        Batch.User.trackEvent(
            "add_to_cart",
            null,
            batchEventData
        )
    }

    override fun checkout(step: Int, products: List<PulsarProduct>, parameters: Map<String, Any?>) {
        super.checkout(step, products, parameters)

        // Steps 3 and any other unlisted step send nothing to Batch.
        when (step) {
            0 -> {
                // The basket event is sent only when the key is present, and the flag is true only
                // for a Boolean true, so a value of "true" or 1 is sent as false.
                if (parameters.containsKey("cart_not_empty")) {
                    val batchEventData = BatchEventData()
                    batchEventData.put("cart_not_empty", parameters["cart_not_empty"] == true)

                    Batch.User.trackEvent(
                        "purchase_0_basket",
                        null,
                        batchEventData
                    )
                }
            }
            1 -> {
                Batch.User.trackEvent("purchase_1_delivery")
            }
            2 -> {
                Batch.User.trackEvent("purchase_2_payement")
            }
            4 -> {
                Batch.User.trackEvent("purchase_4_confirmation")

                // One checkout_product event per product, each with only its id; an empty list
                // sends just the confirmation event.
                products.forEach {
                    val batchEventData = BatchEventData()
                    batchEventData.put("product_id", it.id)

                    Batch.User.trackEvent(
                        "checkout_product",
                        null,
                        batchEventData
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun consents(isOptIn: Boolean, extraConsents: Map<String, Boolean>) {
        super.consents(isOptIn, extraConsents)

        if (isOptIn) {
            Batch.optIn(application)
            // Posting to the main looper makes Batch.onStart run on the main thread after optIn,
            // for whichever activity is resumed at that moment; if none is resumed, nothing is
            // started.
            Handler(Looper.getMainLooper()).post {
                currentActivity?.let { Batch.onStart(it) }
            }
        } else {
            Batch.optOut(application)
        }
    }

    override fun lock() {
        super.lock()

        Batch.Messaging.setDoNotDisturbEnabled(true)
    }

    override fun onNewIntent(activity: Activity, newIntent: Intent) {
        super.onNewIntent(activity, newIntent)

        Batch.onNewIntent(activity, newIntent)
    }

    override fun onPause(activity: Activity) {
        super.onPause(activity)

        currentActivity = null
    }

    override fun onResume(activity: Activity) {
        super.onResume(activity)

        currentActivity = activity
    }

    override fun removeFromCart(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.removeFromCart(product, parameters)

        // Sent only when the parameter is exactly Boolean true; other values, or a missing key,
        // track nothing.
        if (parameters["removed_from_cart"] == true) {
            val batchEventData = BatchEventData()
            batchEventData.put("product_id", product.id)

            Batch.User.trackEvent(
                "removed_from_cart",
                null,
                batchEventData
            )
        }
    }

    /**
     * Unlike the other overrides, this does not call super; it reports its own state through
     * initialized(true).
     */
    override fun start(context: Context) {
        // If the tracker or its configuration is null, initialized is never called, so a later
        // start call tries again.
        if (isInitialized) return

        tracker?.configuration(
            locale,
            environment = if (debug) "debug" else "default"
        )?.let { configuration ->
            Batch.setConfig(
                Config(
                    when (context.isTablet) {
                        true -> configuration.tablet?.apiKey
                        else -> configuration.phone?.apiKey
                    }
                )
            )
            Batch.setFindMyInstallationEnabled(false)
            // Because of the isInitialized guard this runs at most once per successful start, so
            // the lifecycle helper is not registered twice.
            application.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

            Batch.Push.setSmallIconResourceId(R.drawable.icon_push)
            Batch.Push.setNotificationsColor(context.getColor(R.color.omegaAccentColor))

            initialized(true)
        }
    }

    override fun stop(context: Context) {
        super.stop(context)

        // The opt state follows the base class's track flag.
        if (track) Batch.optIn(context) else Batch.optOut(context)
    }

    override fun tag(wrapperName: String, variant: Variant, parameters: Map<String, Any?>) {
        super.tag(wrapperName, variant, parameters)

        // Variants of any type other than "event" send nothing here.
        if (variant.type == "event") {
            if (variant.arguments.isEmpty()) {
                Batch.User.trackEvent(variant.name)
            } else if (variant.arguments.size == 1 && variant.arguments.containsKey("single")) {
                Batch.User.trackEvent(
                    variant.name, null, BatchEventData().apply {
                        put("value", variant.arguments["single"].toString())
                    }
                )
            } else {
                Batch.User.trackEvent(
                    variant.name, null, BatchEventData().apply {
                        // Each argument is sent with the first type its text parses as
                        variant.arguments.entries.forEach {
                            // Null values are skipped. The checks run in order: "42" gives an Int,
                            // "3000000000" is too big for Int and gives a Long, "1.5" gives a
                            // Float, "true" gives a Boolean ("True" fails the strict check), and a
                            // string DateUtils can parse gives a Date. Anything else is sent as
                            // plain text.
                            it.value?.toString()?.let { value ->
                                when {
                                    value.toIntOrNull() != null -> put(
                                        it.key,
                                        value.toInt()
                                    )
                                    value.toLongOrNull() != null -> put(
                                        it.key,
                                        value.toLong()
                                    )
                                    value.toFloatOrNull() != null -> put(
                                        it.key,
                                        value.toFloat()
                                    )
                                    value.toDoubleOrNull() != null -> put(
                                        it.key,
                                        value.toDouble()
                                    )
                                    value.toBooleanStrictOrNull() != null -> put(
                                        it.key,
                                        value.toBooleanStrict()
                                    )
                                    // The string is parsed a second time, and the parsed value's
                                    // millis become a java.util.Date.
                                    DateUtils.parseDate(value) != null -> put(
                                        it.key,
                                        DateUtils.parseDate(value)?.let { d ->
                                            Date(
                                                d.millis
                                            )
                                        }
                                    )
                                    else -> put(it.key, value)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    override fun unlock() {
        super.unlock()

        Batch.Messaging.setDoNotDisturbEnabled(false)

        // With no resumed activity, no message is popped, so any pending message stays in Batch's
        // queue.
        currentActivity?.let { activity ->
            Batch.Messaging.popPendingMessage()?.let {
                Batch.Messaging.show(activity, it)
            }
        }
    }

    override fun updateLocale(locale: Locale, context: Context) {
        super.updateLocale(locale, context)

        // The language is read on the calling thread before the launch. Each call creates a new
        // scope that nothing keeps, so the edit cannot be cancelled from here.
        val language = context.currentLanguage()
        CoroutineScope(Dispatchers.Main + errorHandler).launch {
            Batch.User.editor().apply {
                setLanguage(language.locale.language)
                setRegion(language.locale.country)
                setAttributionIdentifier(getAdvertisingIdOrSessionId(true))
            }.save()
        }
    }

    override fun updateProfile(parameters: Map<String, Any?>) {
        super.updateProfile(parameters)

        // The identifier is set on every call; it becomes null when user_id is absent.
        Batch.User.editor().apply {
            setIdentifier(parameters["user_id"]?.toString())
            // The numeric attributes are set only when their text parses as a Long: "12" becomes
            // 12L, while "abc" or a missing key leaves the attribute unchanged.
            parameters["language"]?.toString()?.toLongOrNull()?.let {
                setAttribute(
                    "langue_inscription",
                    it
                )
            }
            parameters["nb_fav_ventes"]?.toString()?.toLongOrNull()?.let {
                setAttribute(
                    "nb_fav_ventes",
                    it
                )
            }
            parameters["nb_fav_produits"]?.toString()?.toLongOrNull()?.let {
                setAttribute(
                    "nb_fav_produits",
                    it
                )
            }
            // Set whenever the parameter is present, whatever its text.
            parameters["DL_ANDROID_PERMISSION_NOTIFICATIONS"]?.toString()?.let {
                setAttribute(
                    "inapp_push_optin",
                    org.chromium.support_lib_boundary.util.b.r(it)
                )
            }
        }.save()
    }
}
