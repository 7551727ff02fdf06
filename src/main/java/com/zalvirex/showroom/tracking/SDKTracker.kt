/*
 * Turns app activity into Google Analytics screen views, events and ecommerce hits, and feeds the
 * data layer, consents, login and checkout calls of the object returned by getPulsar(). Screen
 * views go through sendScreen. It bumps the shared screensCounter, sets the screen name, runs a
 * caller lambda that sends a hit from one of the getScreenBuilder helpers, then flushes queued
 * hits. All of those helpers end in getScreenBuilderWithCustomDimensions. Most dimension values
 * are read from the pulsar data layer, so enableTrackers and setSaleAnalytics must run before the
 * hits that should carry their values. Purchases take a separate path that builds one transaction
 * hit, a pulsar checkout and per-sale events.
 */
package com.zalvirex.showroom.tracking

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.quadatro.store.R
import com.bumptech.glide.UiUtils
import com.google.android.exoplayer2.extractor.ts.PreferenceStore
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.crashlytics.internal.model.ClickResolver
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.exposed.models.Product
import com.cybevel.core.extensions.currentLanguage
import com.cybevel.core.local.models.tracking.CartAnalyticsOrderInfo
import com.cybevel.core.utils.DateUtils
import com.cybevel.pulsar.exposed.models.LoginType
import com.cybevel.pulsar.exposed.models.PulsarProduct
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Process-wide singleton whose only mutable state is screensCounter, so every caller shares that
 * one counter.
 */
object SDKTracker {

    private val TAG = SDKTracker::class.java.canonicalName
    const val PUBLIC_TAG = " - Page Ouverte"
    const val productListName = "Fiche produit"
    const val productSearchListName = "Moteur de recherche"
    const val cartListName = "Panier"
    const val productsListName = "Liste Produits"
    const val allProductsFilterListName = "Tous les produits"
    /**
     * Incremented once per sendScreen call, even when no tracker is available, and never reset
     * here. It is sent as dimension 25 only once non-zero, so the first screen view sent through
     * sendScreen carries 1.
     */
    private var screensCounter = 0

    /**
     * Sends one event built on getEventBuilder, so each event carries the user dimensions from the
     * data layer. A null category or action becomes an empty string and a blank label is left off.
     * Queued hits are flushed at once, and any exception goes to the pulsar crash report instead
     * of reaching the caller.
     */
    @JvmStatic
    fun analyticsEventTracker(category: String?, action: String?, label: String?) {
        try {
            val eventBuilder = getEventBuilder()
                .setCategory(category ?: "")
                .setAction(action ?: "")

            if (!label.isNullOrBlank()) {
                eventBuilder.setLabel(label)
            }

            getTracker()?.send(eventBuilder.build())
            GoogleAnalytics.getInstance(MobileApplication.context).dispatchLocalHits()
        } catch (t: Exception) {
            getPulsar().crash(t)
        }
    }

    /**
     * Sends a screen view with only the user-level dimensions from getScreenBuilder. When
     * campaignData is given, campaign parameters parsed from that URL string ride on the same hit.
     * JvmOverloads gives Java callers a one-argument form.
     */
    @JvmStatic
    @JvmOverloads
    fun analyticsTracker(pageName: String?, campaignData: String? = null) {
        sendScreen(pageName) {
            if (campaignData != null) {
                getTracker()?.send(
                    getScreenBuilder()
                        .setCampaignParamsFromUrl(campaignData)
                        .build()
                )
            } else {
                getTracker()?.send(getScreenBuilder().build())
            }
        }
    }

    /**
     * The screen view also carries product-derived dimensions such as availability, sale name and
     * id, and product id and name.
     */
    @JvmStatic
    fun analyticsTrackerFromProduct(pageName: String?, product: Product?) {
        sendScreen(pageName) {
            getTracker()?.send(
                getScreenBuilderFromProduct(product).build()
            )
        }
    }

    /**
     * pageNumber and categoryPath go to dimensions 2 and 3, and categoryId is reported only when
     * positive.
     */
    @JvmStatic
    fun analyticsTrackerFromProductList(pageName: String?, pageNumber: String?, categoryPath: String?, categoryId: Long?, categoryLabel: String?) {
        sendScreen(pageName) {
            getTracker()?.send(
                getScreenBuilderFromProductList(pageNumber,
                    categoryPath, categoryId, categoryLabel).build()
            )
        }
    }

    /**
     * No caller values reach the builder, so this screen's dimensions come entirely from the data
     * layer that setSaleAnalytics fills.
     */
    @JvmStatic
    fun analyticsTrackerFromSale(pageName: String?) {
        sendScreen(pageName) { getTracker()?.send(getScreenBuilderFromSale().build()) }
    }

    /**
     * query is sent as dimension 24 and pageNumber as dimension 2.
     */
    @JvmStatic
    fun analyticsTrackerFromSearchList(pageName: String?, pageNumber: String?, query: String?) {
        sendScreen(pageName) {
            getTracker()?.send(
                getScreenBuilderFromSearchList(pageNumber, query).build()
            )
        }
    }

    /**
     * Clears the pulsar profile and stops it; with startup true the call does nothing. Without
     * JvmOverloads the default is not visible to Java, so Java callers must pass startup.
     */
    @JvmStatic
    fun disableTrackers(startup: Boolean = false) {
        if (!startup) {
            val pulsar = MobileApplication.context.pulsar
            pulsar.clearProfile()
            pulsar.stop()
        }
    }

    /**
     * Returns null and starts nothing when user is null; otherwise it returns the same user. The
     * user's analytics map, opt-in map and profile map enter the data layer before start, so newly
     * started destinations see them. After that, updateProfile runs and deferred GDPR events are
     * scheduled.
     */
    @JvmStatic
    fun enableTrackers(
        user: ConnectViewModel?
    ): ConnectViewModel? {
        return if (user == null) {
            null
        } else {
            val pulsar = MobileApplication.context.pulsar
            pulsar.updateDataLayer(user.analytics)
            pulsar.updateDataLayer(user.buildOptinMap())
            val profile = mutableMapOf<String, Any?>().apply {
                this["user_id"] = user.getClientNum()
                this["user_num"] = user.getClientNum()
                this["language"] = user.connect.member?.language ?: 0
                // Only gender code 3 maps to H; every other value, including unknown ones, is
                // reported as F.
                this["user_sexe"] = if(user.getGender()==3)"H" else "F"
                // Email, first name and last name are sent only as SHA-1 hex digests; a missing
                // email or last name is hashed as an empty string.
                this["user_email"] = UiUtils.hash(user.connect.member?.email.orEmpty(), "SHA-1", "hex")
                this["user_firstname"] = UiUtils.hash(user.getFirstName(), "SHA-1", "hex")
                this["user_lastname"] = UiUtils.hash(user.connect.member?.lastName.orEmpty(), "SHA-1", "hex")
                // A missing birth date is passed on as an empty string, while a missing
                // registration date leaves registration_date null.
                this["dateofbirth"] = ClickResolver.getTimestamp(
                    user.connect.member?.dateOfBirth.orEmpty()
                )
                this["registration_date"] = user.connect.member
                    ?.registrationDate?.let { ClickResolver.getTimestamp(it) }
            }
            pulsar.updateDataLayer(profile)
            // Each destination is switched on from the custom_ux or custom_ads consent. Three
            // entries also depend on a stored boolean preference that, when true, disables them
            // regardless of consent, and BPTracker is always enabled. extraConsents forwards
            // custom_ux, custom_ads and custom_browsing as analytics, advertising and
            // personalization consent.
            pulsar.start(
                consents = mapOf(
                    "GA" to (!PreferenceStore.getBoolean("kill_ga", false) && user.hasConsent("custom_ux")),
                    "Batch" to user.hasConsent("custom_ux"),
                    "FirebaseAnalytics" to (!PreferenceStore.getBoolean("disabletrackingfirebase", false) && user.hasConsent("custom_ux")),
                    "EarlyBirds" to user.hasConsent("custom_ux"),
                    "Mediarithmics" to user.hasConsent("custom_ads"),
                    "FB" to (!PreferenceStore.getBoolean("kill_facebook", false) && user.hasConsent("custom_ads")),
                    "BPTracker" to true,
                    "GTM" to user.hasConsent("custom_ux"),
                    "AppsFlyer" to user.hasConsent("custom_ads"),
                ),
                extraConsents = mapOf(
                    "consent_analytics" to user.hasConsent("custom_ux"),
                    "consent_advertising" to user.hasConsent("custom_ads"),
                    "consent_personalization" to user.hasConsent("custom_browsing"),
                )
            )
            pulsar.updateProfile()
            // Runs after start so that replayed login and consent events reach the destinations
            // just enabled.
            processPendingEvents(user)
            user
        }
    }

    /**
     * Events get fewer dimensions than screen views. sourceinscription is written to both 12 and
     * 28, then 34, 37 and 50 are added, each only when its key is present. The custom_dim entries
     * come last.
     */
    @JvmStatic
    fun getEventBuilder(): HitBuilders.EventBuilder {
        val builder = HitBuilders.EventBuilder()
        getPulsar().getDataLayer("sourceinscription")
            ?.toString()?.let { builder.setCustomDimension(12, it) }

        getPulsar().getDataLayer("sourceinscription")
            ?.toString()?.let { builder.setCustomDimension(28, it) }

        getPulsar().getDataLayer("clientinfinity")
            ?.toString()?.let { builder.setCustomDimension(34, it) }

        getPulsar().getDataLayer("sexe")
            ?.toString()?.let { builder.setCustomDimension(37, it) }

        getPulsar().getDataLayer("rfm")
            ?.toString()?.let { builder.setCustomDimension(50, it) }

        addDynamicCustomDimensions(builder)
        return builder
    }

    /**
     * Overload for products outside a list; dimensions 2 and 3 stay unset.
     */
    @JvmStatic
    fun getProductBuilder(product: Product?): com.google.android.gms.analytics.ecommerce.Product {
        return getProductBuilder(null, null, product)
    }

    /**
     * Builds the ecommerce product with the same product-level dimensions 2 to 10 as the first
     * block of getScreenBuilderWithCustomDimensions. A product added to a hit and its screen view
     * therefore carry matching values.
     */
    @JvmStatic
    fun getProductBuilder(
        pageNumber: String?,
        categoryPath: String?,
        product: Product?
    ): com.google.android.gms.analytics.ecommerce.Product {
        val builder = com.google.android.gms.analytics.ecommerce.Product()

        pageNumber?.let { builder.setCustomDimension(2, it) }
        categoryPath?.let { builder.setCustomDimension(3, it) }

        getPulsar().getDataLayer("saleposition")
            ?.toString()?.let { builder.setCustomDimension(4, it) }

        // Availability prefers the product's own productavailable analytics value; if that key
        // exists with a null value, dimension 5 stays unset. Without the key it is derived from
        // stock: quantity 3 gives oui, while 0 or null gives non.
        if (product != null && product.analytics?.containsKey("productavailable") == true) {
            product.analytics?.get("productavailable")?.let {
                builder.setCustomDimension(5, it)
            }
        } else if (product != null) {
            builder.setCustomDimension(5, if ((product.quantity ?: 0) > 0) "oui" else "non")
        }

        getPulsar().getDataLayer("ispopupsale")
            ?.toString()?.let { builder.setCustomDimension(6, it) }
        getPulsar().getDataLayer("is24sale")
            ?.toString()?.let { builder.setCustomDimension(7, it) }
        getPulsar().getDataLayer("sale_status")
            ?.toString()?.let { builder.setCustomDimension(8, it) }

        if (product != null && product.analytics?.containsKey("isoutsized") == true) {
            product.analytics?.get("isoutsized")?.let {
                builder.setCustomDimension(9, it)
            }
        }
        if (product != null && product.analytics?.containsKey("producttype") == true) {
            product.analytics?.get("producttype")?.let {
                builder.setCustomDimension(10, it)
            }
        }
        return builder
    }

    private fun getScreenBuilder(): HitBuilders.ScreenViewBuilder {
        // Only the user-related dimensions are set on this screen view.
        return getScreenBuilderWithCustomDimensions(null,
            null, null, null, null, null, null, true)
    }

    /**
     * cartAddType becomes dimension 11 on the add-to-cart screen view.
     */
    @JvmStatic
    fun getScreenBuilderFromAddToCart(
        cartAddType: String
    ): HitBuilders.ScreenViewBuilder {
        return getScreenBuilderWithCustomDimensions(null, null, null, null, null, cartAddType, null, false)
    }

    @JvmStatic
    fun getScreenBuilderFromProduct(
        product: Product?
    ): HitBuilders.ScreenViewBuilder {
        return getScreenBuilderWithCustomDimensions(null, null,
            null, null, product, null, null, false)
    }

    @JvmStatic
    fun getScreenBuilderFromProductList(
        pageNumber: String?,
        categoryPath: String?,
        categoryId: Long?,
        categoryLabel: String?
    ): HitBuilders.ScreenViewBuilder {
        return getScreenBuilderWithCustomDimensions(pageNumber, categoryPath, categoryId, categoryLabel, null, null, null, false)
    }

    /**
     * Overload that also attaches product-level dimensions to a listing screen.
     */
    @JvmStatic
    fun getScreenBuilderFromProductList(
        pageNumber: String?,
        categoryPath: String?,
        categoryId: Long?,
        categoryLabel: String?,
        product: Product?
    ): HitBuilders.ScreenViewBuilder {
        return getScreenBuilderWithCustomDimensions(pageNumber, categoryPath, categoryId, categoryLabel, product, null, null, false)
    }

    /**
     * Not annotated JvmStatic, so Java code reaches it through SDKTracker.INSTANCE.
     */
    fun getScreenBuilderFromSale(): HitBuilders.ScreenViewBuilder {
        return getScreenBuilderWithCustomDimensions(null,
            null, null, null, null, null, null, false)
    }

    @JvmStatic
    fun getScreenBuilderFromSearchList(
        pageNumber: String?, query: String?
    ): HitBuilders.ScreenViewBuilder {
        return getScreenBuilderWithCustomDimensions(pageNumber, null, null, null, null, null, query, false)
    }

    /**
     * Every screen builder funnels here, with arguments passed by position: pageNumber,
     * categoryPath, categoryId, categoryLabel, product, cartAddType, query. Swapping two nullable
     * String arguments at a call site still compiles but files values under the wrong dimension.
     * With onlyUserDP true, the whole page, sale and product block is skipped and only the block
     * after it runs.
     */
    private fun getScreenBuilderWithCustomDimensions(
        pageNumber: String?, categoryPath: String?, categoryId: Long?,
        categoryLabel: String?, product: Product?, cartAddType: String?, query: String?,
        onlyUserDP: Boolean,
    ): HitBuilders.ScreenViewBuilder {
        val builder = HitBuilders.ScreenViewBuilder()
        // In this block, each data-layer value is converted with toString and skipped when its key
        // is absent.
        if (!onlyUserDP) {
            getPulsar().getDataLayer("typeautopromo")?.toString()?.let {
                builder.setCustomDimension(1, it)
            }
            
            pageNumber?.let { builder.setCustomDimension(2, it) }

            categoryPath?.let { builder.setCustomDimension(3, it) }

            getPulsar().getDataLayer("saleposition")?.toString()?.let {
                builder.setCustomDimension(4, it)
            }

            if (product != null && product.analytics?.containsKey("productavailable") == true) {
                 product.analytics?.get("productavailable")?.let {
                     builder.setCustomDimension(5, it)
                 }
            } else if (product != null) {
                builder.setCustomDimension(5, if ((product.quantity ?: 0) > 0) "oui" else "non")
            }

            getPulsar().getDataLayer("ispopupsale")?.toString()?.let {
                builder.setCustomDimension(6, it)
            }

            getPulsar().getDataLayer("is24sale")?.toString()?.let {
                builder.setCustomDimension(7, it)
            }

            getPulsar().getDataLayer("sale_status")?.toString()?.let {
                builder.setCustomDimension(8, it)
            }

            if (product != null && product.analytics?.containsKey("isoutsized") == true) {
                product.analytics?.get("isoutsized")?.let {
                    builder.setCustomDimension(9, it)
                }
            }

            if (product != null && product.analytics?.containsKey("producttype") == true) {
                product.analytics?.get("producttype")?.let {
                    builder.setCustomDimension(10, it)
                }
            }

            cartAddType?.let { builder.setCustomDimension(11, it) }

            getPulsar().getDataLayer("sourceinscription")?.toString()?.let {
                builder.setCustomDimension(12, it)
            }

            getPulsar().getDataLayer("paymentmode")?.toString()?.let {
                builder.setCustomDimension(13, it)
            }

            getPulsar().getDataLayer("deliverymode")?.toString()?.let {
                builder.setCustomDimension(14, it)
            }

            getPulsar().getDataLayer("oneclick")?.toString()?.let {
                builder.setCustomDimension(15, it)
            }

            // Simplified url
            getPulsar().getDataLayer("simplified_url")?.toString()?.let {
                builder.setCustomDimension(16, it)
            }

            // Page type
            getPulsar().getDataLayer("page_type")?.toString()?.let {
                builder.setCustomDimension(17, it)
            }

            // Sale name
            val saleName = product?.saleName
            // Sale name and sale id both prefer the product's own value, where a saleId of 0
            // counts as absent. They fall back to the sale_name and sale_id entries written by
            // setSaleAnalytics.
            if (saleName != null) {
                builder.setCustomDimension(18, saleName)
            } else if (getPulsar().dataLayer.containsKey("sale_name")) {
                builder.setCustomDimension(18, getPulsar().getDataLayer("sale_name").toString())
            }

            // Sale id
            if (product != null && product.saleId != 0L) {
                builder.setCustomDimension(19, product.saleId.toString())
            } else if (getPulsar().dataLayer.containsKey("sale_id")) {
                builder.setCustomDimension(19, getPulsar().getDataLayer("sale_id").toString())
            }

            categoryLabel?.let { builder.setCustomDimension(20, it) }

            // Zero or negative category ids are treated as absent.
            categoryId?.takeIf { it > 0L }?.let {
                builder.setCustomDimension(21, it.toString())
            }

            product?.id?.let { builder.setCustomDimension(22, it) }

            product?.name?.let { builder.setCustomDimension(23, it) }

            query?.let { builder.setCustomDimension(24, it) }

            getPulsar().getDataLayer("cart_type")?.toString()?.let {
                builder.setCustomDimension(26, it)
            }
        }

        // Everything from here runs for every screen view, including getScreenBuilder ones. A
        // purchase hit sent before any sendScreen call leaves dimension 25 unset because the
        // counter is still 0.
        if (screensCounter != 0) {
            builder.setCustomDimension(25, screensCounter.toString())
        }
        getPulsar().getDataLayer("sourceinscription")?.toString()?.let {
            builder.setCustomDimension(28, it)
        }

        getPulsar().getDataLayer("clientinfinity")?.toString()?.let {
            builder.setCustomDimension(34, it)
        }

        getPulsar().getDataLayer("sexe")?.toString()?.let {
            builder.setCustomDimension(37, it)
        }

        getPulsar().getDataLayer("user_id")?.toString()?.let {
            builder.setCustomDimension(47, it)
        }

        getPulsar().getDataLayer("rfm")?.toString()?.let {
            builder.setCustomDimension(50, it)
        }

        // Dimensions 61 and 63 are always set: Y only when the data layer holds a Boolean true, so
        // a missing key or a String value gives N.
        builder.setCustomDimension(61, if (getPulsar().getDataLayer("isInDarkMode") as? Boolean == true) "Y" else "N")
        builder.setCustomDimension(63, if (getPulsar().getDataLayer("isInMultiWindowMode") as? Boolean == true) "Y" else "N")
        // Delivery mode is repeated as 66 so it also reaches user-only screen views, which skip
        // dimension 14.
        getPulsar().getDataLayer("deliverymode")?.toString()?.let {
            builder.setCustomDimension(66, it)
        }
        getPulsar().getDataLayer("recinsc")?.toString()?.let {
            // recinsc is accepted in either listed input pattern and cut down to its yyyy-MM-dd
            // part. When formatDate returns null, dimension 67 is omitted.
            DateUtils.formatDate(it, "yyyy-MM-dd", listOf("yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy HH:mm:ss"))?.let { formattedDate ->
                builder.setCustomDimension(67, formattedDate)
            }
        }
        // Add the dynamic custom dimensions from the data layer.
        addDynamicCustomDimensions(builder)

        return builder
    }

    /**
     * Returns whatever GAWrapper.gaTracker holds. Every sender here uses safe calls, so a null
     * tracker drops the hit without error.
     */
    @JvmStatic
    fun getTracker(): Tracker? {
        return GAWrapper.gaTracker
    }

    /**
     * A registration sends a registration event and then a login of type REGISTRATION; any other
     * authentication sends only a MANUAL_LOGIN login. Both use the last stored provider type.
     */
    @JvmStatic
    fun onAuthentication(isRegistration: Boolean) {
        // Fallback to "email" when no provider is set.
        val providerType = PreferenceStore.getString("PREF_AUTHENTICATION_LAST_PROVIDER_TYPE", null) ?: "email"
        if (isRegistration) {
            getPulsar().registration(providerType)
        }
        getPulsar()
            .login(providerType, if (isRegistration) LoginType.REGISTRATION else LoginType.MANUAL_LOGIN)
    }

    /**
     * Replays tracking deferred into PreferenceStore flags, one second later on the main thread,
     * and returns whether the runnable was posted. Each flag is removed only after its event is
     * sent. A flag whose consent condition fails therefore stays for a later enableTrackers call.
     */
    private fun processPendingEvents(user: ConnectViewModel): Boolean {
        return Handler(Looper.getMainLooper()).postDelayed({
            if ((user.hasSetRgpd || (user.hasConsent("custom_ads") &&
                             user.hasConsent("custom_ads"))) &&
                PreferenceStore.getBoolean("GDPR_LOGIN_SHOULD_TRACK", false)
            ) {
                val isRegistration: Boolean = PreferenceStore.getBoolean("GDPR_LOGIN_IS_REGISTRATION", false)
                onAuthentication(isRegistration)
                PreferenceStore.remove("GDPR_LOGIN_SHOULD_TRACK")
                PreferenceStore.remove("GDPR_LOGIN_IS_REGISTRATION")
            }

            if ((user.hasSetRgpd || user.hasConsent("custom_ux")) &&
                PreferenceStore.getBoolean("GDPR_CONSENTS_DISCLAIMER_SHOULD_TRACK", false)) {
                // Sent through analyticsTracker, so it also increments screensCounter like any
                // other screen view.
                analyticsTracker("Inscription / Consentement")
                PreferenceStore.remove("GDPR_CONSENTS_DISCLAIMER_SHOULD_TRACK")
            }
        }, 1000)
    }

    /** Removes sale analytics from the data layer. **/
    @JvmStatic
    fun resetSaleAnalytics() {
        // Removes the keys setSaleAnalytics writes directly plus ispopupsale, saleposition and
        // is24sale. Later screen views then lose dimensions 4, 6, 7 and 8, and keep 18 and 19 only
        // when a product supplies them.
        getPulsar().removeDataLayer(
            listOf(
                "sale_status", "sale_id",
                "sale_name", "ispopupsale", "saleposition", "is24sale"
            )
        )
    }

    /**
     * The screen name is set on the tracker before the lambda builds and sends its hit, so the hit
     * carries it; a null pageName becomes an empty name. The counter rises first, even if the
     * tracker is null or an exception is later caught and reported.
     */
    private fun sendScreen(pageName: String?, event: () -> Unit) {
        try {
            screensCounter++
            getTracker()?.setScreenName(pageName.orEmpty())
            event()
            GoogleAnalytics.getInstance(MobileApplication.context).dispatchLocalHits()
        } catch (t: Exception) {
            getPulsar().crash(t)
        }
    }

    /**
     * Merges the sale's analytics map into the data layer, then writes sale_status, sale_id and
     * sale_name from the view model. A null or zero sale id is not written. Null fields leave any
     * earlier value in place until resetSaleAnalytics clears them.
     */
    @JvmStatic
    fun setSaleAnalytics(saleViewModel: SaleViewModel?) {
        if (saleViewModel != null) {
            saleViewModel.sale.analytics?.let { getPulsar().updateDataLayer(it) }
            (saleViewModel.statusLabel)?.let { getPulsar().updateDataLayer("sale_status", it) }
            (saleViewModel.sale.id)?.takeIf { it != 0L }?.let { saleId ->
                getPulsar().updateDataLayer("sale_id", saleId.toString())
            }
            (saleViewModel.name)?.let { getPulsar().updateDataLayer("sale_name", it) }
        }
    }

    /**
     * Applies each custom_dim entry whose key parses as an integer and whose value is non-null.
     * For example, key "40" with value 7 sets dimension 40 to "7", while key "x" is skipped.
     * Callers run this last, so an entry reusing an index set earlier replaces that value;
     * builders of any other type are ignored.
     */
    private fun addDynamicCustomDimensions(builder: Any) {
        val customDimensions = getPulsar().getDataLayer("custom_dim") as? Map<*, *>
        customDimensions?.forEach {
            val cdPosition = it.key.toString().toIntOrNull()
            val cdValue = it.value

            if (cdPosition != null && cdValue != null) {
                (builder as? HitBuilders.ScreenViewBuilder)?.setCustomDimension(cdPosition, cdValue.toString())
                (builder as? HitBuilders.EventBuilder)?.setCustomDimension(cdPosition, cdValue.toString())
            }
        }
    }

    /**
     * Runs three steps in order: an IO coroutine that removes bought products from favorites, an
     * ecommerce purchase screen view, and a pulsar checkout followed by one event per sale id. The
     * coroutine is not awaited, so the tracking below proceeds while deletions may still be
     * running.
     */
    fun onPurchaseCompleted(context: Context, orderData: CartAnalyticsOrderInfo) {
        val favoritesRepository = MobileApplication.context.appComponent.authProvider.get()
        val userId = UiUtils.getUserId()

        // Remove purchased products from the favorites.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            getPulsar().crash(exception)
        }
        // Lines with a null productId are skipped, and a failure is reported through the exception
        // handler instead of crashing the app.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            orderData.listProducts?.forEach { product ->
                product.productId?.let { productId ->
                    favoritesRepository.deleteFavoriteProduct(productId.toString(), userId)
                }
            }
        }

        // Init Google analytics builder
        val id = if (orderData.orderId == 0) orderData.id else orderData.orderId?.toString() ?: orderData.id
        var firstSaleId = 0L
        val productAction = ProductAction(ProductAction.ACTION_PURCHASE)
            .setTransactionId(id ?: "") // Transaction ID
            .setTransactionAffiliation(orderData.clientOrigin ?: "") // Affiliation
            .setTransactionRevenue(orderData.total ?: 0.0) // Transaction revenue
            .setTransactionTax(orderData.tva ?: 0.0) // Transaction tax
            .setTransactionShipping(orderData.delivery ?: 0.0) // Transaction shipment cost

        // Init screen view builder
        val screenViewBuilder = getScreenBuilder()

        orderData.listProducts?.forEach { listProduct ->
            val productName = listProduct.productName ?: ""
            // Each order line becomes an ecommerce product whose brand is its sale id; a missing
            // quantity or price defaults to 0.
            val googleProductBuilder = com.google.android.gms.analytics.ecommerce.Product()
                .setId(listProduct.productId.toString()) // Product ID
                .setName(productName) // Product name
                .setQuantity(listProduct.quantity ?: 0) // Product quantity
                .setBrand(listProduct.saleId.toString())
                .setPrice(listProduct.productPrice ?: 0.0)
            screenViewBuilder.addProduct(googleProductBuilder)
            if (firstSaleId == 0L) {
                firstSaleId = listProduct.saleId ?: 0
            }
        }

        screenViewBuilder.setProductAction(productAction)

        // Log screen view hit
        val tracker = getTracker()
        // Without tagName the tracker keeps the screen name of the previous screen view, and the
        // purchase hit is sent under it.
        orderData.tagName?.let {
            if (tracker != null) {
                tracker.setScreenName(it)
            }
        }
        if (tracker != null) {
            tracker.send(screenViewBuilder.build())
        }

        // Send GA4 event
        val coupon: String? = null
        val currency = context.currentLanguage().currency.currencyCode
        val rawCurrency = context.currentLanguage().currency
        val total = orderData.total
        val tax = orderData.tva
        val deliveryPrice = orderData.delivery
        val transactionId = orderData.id
        // Unlike the transaction id above, any orderId that is not positive falls back to id here.
        val orderId = orderData.orderId?.takeIf { it > 0 } ?: orderData.id
        // Only an explicit true counts as a first purchase; null or false gives rebuy.
        val orderType = if ((orderData.isFirstOrder == true)) "first_purchase" else "rebuy"
        val isFirstOrder = orderData.isFirstOrder
        val paymentMethod = orderData.paymentMean
        val deliveryMethod = orderData.deliveryMethod
        // Sum of quantity times unit price over all lines, separate from total. For example, 2 ×
        // 15.0 plus 1 × 9.5 gives 39.5; the sum is null when listProducts is null.
        val revenue = orderData.listProducts?.sumOf {
            (it.quantity ?: 0) * (it.productPrice ?: 0.0)
        }

        val purchaseMap = mapOf<String, Any?>(
            "coupon" to coupon,
            "currency" to currency,
            "raw_currency" to rawCurrency,
            "value" to total,
            "tax" to tax,
            "shipping_tier" to deliveryPrice,
            "transaction_id" to transactionId,
            "order_id" to orderId,
            "order_type" to orderType,
            "first_order" to isFirstOrder,
            "payment_method" to paymentMethod,
            "delivery_method" to deliveryMethod,
            "revenue" to revenue
        )

        // Category falls back from sousCategory to category. Product currency comes from a string
        // resource, while purchaseMap takes the current language's currency.
        val products = orderData.listProducts?.map {
            val categoryFallback = it.sousCategory ?: it.category
            PulsarProduct(
                it.productId?.toString(),
                it.productName,
                it.saleId?.toString(),
                orderData.vpLibelle,
                it.quantity,
                it.productPrice,
                context.getString(R.string.currency_code),
                null,
                null,
                null,
                it.universeId,
                it.familyId,
                it.subFamilyId,
                null,
                categoryFallback
            )
        } ?: emptyList()

        getPulsar().unlock()
        getPulsar().checkout(4, products, purchaseMap)

        val saleIds = products.mapNotNull { it.saleId }
        // The key depends on how many products have a sale id, not on distinct sales: two lines
        // from one sale already give panier_5m and send two identical events. Each event uses the
        // key as category and the sale id as action, and the empty label is dropped by
        // analyticsEventTracker.
        val pulsarEventKey = if (saleIds.size > 1) "panier_5m" else "panier_5"
        saleIds.forEach { saleId ->
            analyticsEventTracker(pulsarEventKey, saleId, "")
        }
    }
}
