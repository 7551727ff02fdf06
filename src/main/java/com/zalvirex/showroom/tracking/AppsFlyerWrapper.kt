/*
 * Forwards the app's tracking calls (cart, checkout, login, registration, item and list views,
 * deep links, profile updates) to the AppsFlyer SDK singleton. `start` sets the SDK up once, only
 * when the "appsflyer" flag is on and the tracker configuration yields an app token for the device
 * type. `consents` and `stop` then set GDPR consent and start, resume or stop the SDK through the
 * synchronized `startOrStop`. Each event override calls its super method first, then logs an event
 * whose parameters come from `toAppsFlyerParams` or from the caller's parameter map.
 */
package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getBooleanFlag
import com.zalvirex.showroom.extensions.isTablet
import com.cybevel.core.local.models.tracking.ProductListType
import com.cybevel.pulsar.exposed.Params
import com.cybevel.pulsar.exposed.extensions.configuration
import com.cybevel.pulsar.exposed.models.LoginType
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.models.Variant
import com.cybevel.vortex.exposed.Vortex
import org.joda.time.LocalDate

@SuppressLint("MissingSuperCall")
class AppsFlyerWrapper(
    val application: MobileApplication,
    name: String = "AppsFlyer",
    debug: Boolean = false
) : BaseWrapper(name, debug) {

    override var asyncStart: Boolean = false

    /**
     * Custom event names sent alongside the SDK's built-in event types.
     */
    companion object {
        private const val EVENT_FIRST_OPEN = "first_open"
        private const val EVENT_VIEW_CART = "view_cart"
        private const val OPENING_APP = "opening_app"
        private const val EVENT_SELECT_ITEM = "select_item"
        private const val EVENT_NEW_OLD_BUYER = "NOB"
        private const val EVENT_NEW_NEW_BUYER = "NNB"
        private const val DL_APPSFLYER_ID = "appsflyer_id"
        private const val REPURCHASE = "repurchase"
        private const val FIRST_PURCHASE = "first_purchase"
        const val APPSFLYER_DEEPLINK_HOST = "brand-app.onelink.example"
    }

    /**
     * Synchronized because both `consents` and `stop` call it, and `isStarted` must not be checked
     * and set twice at once.
     */
    @Synchronized
    private fun startOrStop(isOptIn: Boolean) {
        // Data usage and ad personalization both follow the single opt-in flag.
        val consent: AppsFlyerConsent = AppsFlyerConsent.forGDPRUser(isOptIn, isOptIn)
        AppsFlyerLib.getInstance().setConsentData(consent)

        if (isOptIn) {
            // stop(false) resumes an SDK stopped by an earlier opt-out before `start` runs.
            AppsFlyerLib.getInstance().stop(false, application)
            // `start` runs at most once per wrapper; later opt-ins only resume through the line
            // above.
            if (!isStarted) {
                AppsFlyerLib.getInstance().start(application)
                isStarted = true
            }
        } else {
            AppsFlyerLib.getInstance().stop(true, application)
        }
    }

    /**
     * Read and written only inside the synchronized `startOrStop`.
     */
    private var isStarted = false

    /**
     * Adds a key only for each non-null field, with the id used for both content keys; e.g. id
     * "A1", quantity 2, price 9.5 and no category or currency gives af_content_id and af_content
     * "A1", af_quantity 2 and af_price 9.5.
     */
    private fun PulsarProduct.toAppsFlyerParams(): MutableMap<String, Any> {
        val parameters = mutableMapOf<String, Any>()

        id?.let {
            parameters["af_content_id"] = it
        }

        id?.let {
            parameters["af_content"] = it
        }

        categoryName?.let {
            parameters["af_content_type"] = it
        }

        currency?.let {
            parameters["af_currency"] = it
        }

        quantity?.let {
            parameters["af_quantity"] = it.toInt()
        }

        price?.let {
            parameters["af_price"] = it.toDouble()
        }

        return parameters
    }

    override fun addToCart(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.addToCart(product, parameters)
        // A price of 1 is added only if the map does not already hold that key.
        AppsFlyerLib.getInstance()
            .logEvent(
                application,
                AFInAppEventType.ADD_TO_CART,
                product.toAppsFlyerParams().apply { putIfAbsent(AFInAppEventParameterName.PRICE, 1) }
            )
    }

    override fun addToFavorite(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.addToFavorite(product, parameters)
        AppsFlyerLib.getInstance()
            .logEvent(
                application,
                AFInAppEventType.ADD_TO_WISH_LIST,
                product.toAppsFlyerParams()?.apply { putIfAbsent(AFInAppEventParameterName.PRICE, 1) }
            )
    }

    /**
     * Step 0 logs a cart view, 1 a checkout start and 4 the purchase events; any other step logs
     * nothing. Example: (id "a", price 10, qty 2) and (id "b", no price or qty) give ids "a,b",
     * price 20.0 and quantity "2,1".
     */
    override fun checkout(step: Int, products: List<PulsarProduct>, parameters: Map<String, Any?>) {
        super.checkout(step, products, parameters)
        val productIds = products.mapNotNull { it.id }.joinToString(",")
        val price = products.sumOf { (it.price?.toDouble() ?: 0.0) * (it.quantity?.toInt() ?: 1) }
        // One entry per product, including products without an id, with 1 when quantity is
        // missing.
        val quantity = products.map { it.quantity?.toInt() ?: 1 }.joinToString(",")
        // May be null; the map is typed Any? to allow it.
        val currency = parameters["currency"]
        val categoryIds = products.mapNotNull { it.categoryName }.joinToString(",")
        val commonContent = mutableMapOf<String, Any?>(
            AFInAppEventParameterName.CONTENT_ID to productIds,
            AFInAppEventParameterName.CONTENT to productIds,
            AFInAppEventParameterName.PRICE to price,
            AFInAppEventParameterName.QUANTITY to quantity,
            AFInAppEventParameterName.CURRENCY to currency,
            AFInAppEventParameterName.CONTENT_TYPE to categoryIds,
        )
        when (step) {
            0 -> {
                AppsFlyerLib.getInstance()
                    .logEvent(application, EVENT_VIEW_CART, commonContent)
            }

            1 -> {
                AppsFlyerLib.getInstance()
                    .logEvent(application, AFInAppEventType.INITIATED_CHECKOUT, commonContent)
            }

            // The transaction id fills both the order and receipt keys, as a string.
            4 -> {
                (parameters["transaction_id"])?.let {
                    commonContent[AFInAppEventParameterName.ORDER_ID] = it.toString()
                    commonContent[AFInAppEventParameterName.RECEIPT_ID] = it.toString()
                }

                // A copy, so `commonContent` stays unchanged; a missing user_id becomes the string
                // "null".
                val buyerContent = commonContent.toMutableMap().apply {
                    this["af_customer_user_id"] = parameters["user_id"].toString()
                }

                // Only a Boolean true counts; any other value, including the string "true", takes
                // the repurchase branch.
                if (parameters["first_order"] == true) {
                    AppsFlyerLib.getInstance()
                        .logEvent(application, FIRST_PURCHASE, buyerContent)

                    // The new-or-old buyer event is logged only when registration_date is present,
                    // the data layer's timestamp in milliseconds. A value that is not a number throws.
                    parameters["registration_date"]?.toString()?.let {
                        val isNewUser = LocalDate(it.toLong()).year().compareTo(LocalDate()) >= 0
                        AppsFlyerLib.getInstance()
                            .logEvent(
                                application,
                                if (isNewUser) EVENT_NEW_NEW_BUYER else EVENT_NEW_OLD_BUYER,
                                buyerContent
                            )
                    }
                } else {
                    AppsFlyerLib.getInstance()
                        .logEvent(application, REPURCHASE, buyerContent)
                }
                // Revenue is parsed from the value's string form; e.g. "49.90" gives 49.9, while a
                // missing or non-numeric value gives 0.0.
                val audienceSegmentsContent = buyerContent.toMutableMap().apply {
                    this[AFInAppEventParameterName.REVENUE] =
                        parameters["value"].toString().toDoubleOrNull() ?: 0.0
                }
                // Logged on every step 4, after the first or repeat purchase event.
                AppsFlyerLib.getInstance()
                    .logEvent(application, AFInAppEventType.PURCHASE, audienceSegmentsContent)
            }
        }
    }

    override fun consents(isOptIn: Boolean, extraConsents: Map<String, Boolean>) {
        super.consents(isOptIn, extraConsents)
        startOrStop(isOptIn)
    }

    override fun deepLink(uri: Uri, parameters: Map<String, Any?>) {
        super.deepLink(uri, parameters)

        // The URI goes in a view intent so the SDK resolves it; a found result reaches the
        // callback registered in `start`.
        AppsFlyerLib.getInstance().performOnDeepLinking(Intent(Intent.ACTION_VIEW, uri), application)
    }

    override fun login(method: String, loginType: LoginType, parameters: Map<String, Any?>) {
        super.login(method, loginType, parameters)
        // Registration logs nothing here because `registration` sends its own event.
        when (loginType) {
            LoginType.MANUAL_LOGIN, LoginType.AUTOLOGIN ->
                AppsFlyerLib.getInstance().logEvent(application, OPENING_APP, emptyMap())

            LoginType.REGISTRATION -> { /* Track nothing */
            }
        }
    }

    override fun onFirstOpen(context: Context) {
        super.onFirstOpen(context)
        AppsFlyerLib.getInstance().logEvent(application, EVENT_FIRST_OPEN, emptyMap())
    }

    override fun registration(method: String, parameters: Map<String, Any?>) {
        super.registration(method, parameters)

        // The user id is passed as is and may be null.
        AppsFlyerLib.getInstance().logEvent(
            application,
            AFInAppEventType.COMPLETE_REGISTRATION,
            mapOf(
                AFInAppEventParameterName.REGISTRATION_METHOD to method,
                AFInAppEventParameterName.CUSTOMER_USER_ID to parameters["user_id"]
            )
        )
    }

    override fun selectItem(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.selectItem(product, parameters)
        AppsFlyerLib.getInstance().logEvent(
            application,
            EVENT_SELECT_ITEM, product.toAppsFlyerParams()
        )
    }

    /**
     * Does not call super; if the flag is off, the configuration is missing or no token exists for
     * the device type, nothing is set up and `isInitialized` stays false, so a later call can try
     * again.
     */
    override fun start(context: Context) {
        val booleanFlag = getBooleanFlag("appsflyer")
        if (!isInitialized && booleanFlag) {
            tracker?.configuration(locale)?.let { configuration ->
                (if (context.isTablet) configuration.tablet?.appToken else configuration.phone?.appToken)?.let { appToken ->
                    // Resolves the AppsFlyer deep link value and opens the matching screen; a
                    // NOT_FOUND or ERROR result carries no deep link and opens nothing.
                    AppsFlyerLib.getInstance()
                        .subscribeForDeepLink { deeplinkResult ->
                            if (deeplinkResult.status != DeepLinkResult.Status.FOUND) return@subscribeForDeepLink
                            // Navigation uses the context passed to `start`, which the callback
                            // keeps.
                            StoreHelpers.navigate(
                                context,
                                Vortex.get(deeplinkResult.deepLink.deepLinkValue)
                                    .from(context)
                                    .done(m0.z(context))
                            )
                        }
                    // Only initializes; the SDK is started later by `startOrStop` once consent is
                    // given.
                    AppsFlyerLib.getInstance().init(appToken, null, application)
                    // The SDK waits for a customer user id, which `updateProfile` supplies.
                    AppsFlyerLib.getInstance().waitForCustomerUserId(true)
                    AppsFlyerLib.getInstance().setDebugLog(debug)

                    // Marked only after a token was found and the SDK was set up.
                    initialized(true)
                }
            }
        }
    }

    override fun stop(context: Context) {
        super.stop(context)
        // Reapplies consent using the current `track` value.
        startOrStop(track)
    }

    override fun tag(wrapperName: String, variant: Variant, parameters: Map<String, Any?>) {
        super.tag(wrapperName, variant, parameters)
        // The variant's name becomes the event name, with no parameters.
        AppsFlyerLib.getInstance().logEvent(application, variant.name, emptyMap())
    }

    override fun updateProfile(parameters: Map<String, Any?>) {
        super.updateProfile(parameters)
        parameters["user_id"]?.let {
            // Sets the customer id awaited since `start` and logs a session.
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(it.toString(), application)
        }
        // Runs on every profile update, with or without a user id.
        updateDataLayer(DL_APPSFLYER_ID, AppsFlyerLib.getInstance().getAppsFlyerUID(application))
    }

    override fun viewItem(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.viewItem(product, parameters)
        AppsFlyerLib.getInstance().logEvent(
            application,
            AFInAppEventType.CONTENT_VIEW, product.toAppsFlyerParams()
        )
    }

    override fun viewList(products: List<PulsarProduct>, parameters: Map<String, Any?>) {
        super.viewList(products, parameters)
        AppsFlyerLib.getInstance().logEvent(
            application,
            AFInAppEventType.LIST_VIEW,
            mapOf(
                AFInAppEventParameterName.CONTENT_TYPE to when (parameters["param_product_list_type"] as? ProductListType) {
                    ProductListType.SALE_ALL_PRODUCTS -> "sale_all_products"
                    ProductListType.SALE_CATEGORY -> "sale_category"
                    ProductListType.SEARCH_RESULTS -> "search_results"
                    ProductListType.SHOP -> "shop"
                    else -> null
                },
                AFInAppEventParameterName.CONTENT_LIST to products.mapNotNull { it.id }
                    .joinToString(",")
            )
        )
    }
}
