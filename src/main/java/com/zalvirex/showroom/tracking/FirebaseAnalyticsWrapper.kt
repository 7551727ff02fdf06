/*
 * Forwards the app's tracking calls to Firebase Analytics. Each override first runs the base
 * wrapper's version, then sets the user id, user properties or consent state, or logs a Firebase
 * event. All Firebase access goes through a nullable instance that only start fills, so calls made
 * before start reach the base wrapper alone. Products become arrays of item Bundles, and checkout
 * builds shared parameter sets and picks the event from the step number. Consent flags become
 * GRANTED or DENIED for the consent API, and "Y", "N" or "not_defined" strings for user
 * properties.
 */
package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.cybevel.core.extensions.currentLanguage
import com.cybevel.core.local.models.tracking.ProductListType
import com.cybevel.pulsar.exposed.Params
import com.cybevel.pulsar.exposed.extensions.sanitize
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.models.Variant
import java.util.Locale

/**
 * The firebase analytics tracker.
 */
@SuppressLint("MissingSuperCall")
class FirebaseAnalyticsWrapper(
    name: String = "FirebaseAnalytics",
) : BaseWrapper(
    name = name,
) {
    /**
     * Null until start runs. Every use below is a safe call, so before start each method does
     * nothing toward Firebase.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Start the wrapper.
     */
    override fun start(context: Context) {
        // Collection starts enabled or disabled from the base wrapper's track flag as it stands at
        // the moment start is called.
        firebaseAnalytics = Firebase.analytics.also {
            it.setAnalyticsCollectionEnabled(track)
        }
    }

    /**
     * Stop the wrapper.
     */
    override fun stop(context: Context) {
        // The base stop runs first, so the collection flag and the consents below are read from
        // track after the base class has handled the stop.
        super.stop(context)

        firebaseAnalytics?.apply {
            setAnalyticsCollectionEnabled(track)
        }

        // All four consent types get the same status from track: GRANTED only when it is true,
        // otherwise DENIED.
        firebaseAnalytics?.setConsent(
            buildMap {
                this[FirebaseAnalytics.ConsentType.AD_STORAGE] = track.toFirebaseConsent()
                this[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = track.toFirebaseConsent()
                this[FirebaseAnalytics.ConsentType.AD_USER_DATA] = track.toFirebaseConsent()
                this[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = track.toFirebaseConsent()
            },
        )
    }

    /**
     * Update the user profile for this tracker.
     */
    override fun updateProfile(parameters: Map<String, Any?>) {
        super.updateProfile(parameters)

        // A missing key or a non-String value, such as a Long id, becomes null, and that null is
        // still passed to setUserId.
        val newID = parameters["user_id"] as? String
        firebaseAnalytics?.setUserId(newID)

        // Each property is set on every call, even when its key is absent. A missing or non-String
        // rfm or user_status value is sent as null, while consent keys go through formatConsent
        // and become "not_defined" instead.
        firebaseAnalytics?.setUserProperty(
            "user_rfm",
            parameters["rfm"] as? String,
        )

        firebaseAnalytics?.setUserProperty(
            "user_status",
            parameters["user_status"] as? String,
        )

        // Example: custom_browsing = true gives "Y", false gives "N", and a missing key or the
        // string "true" gives "not_defined".
        firebaseAnalytics?.setUserProperty(
            "user_consent_perso",
            parameters["custom_browsing"].formatConsent(),
        )

        firebaseAnalytics?.setUserProperty(
            "user_consent_advertising",
            parameters["custom_ads"].formatConsent(),
        )

        firebaseAnalytics?.setUserProperty(
            "user_consent_analytics",
            parameters["custom_ux"].formatConsent(),
        )

        firebaseAnalytics?.setUserProperty(
            "user_consent_geolocation",
            parameters["custom_geoloc"].formatConsent(),
        )

        firebaseAnalytics?.setUserProperty(
            "user_consent_persoOffers",
            parameters["custom_sales"].formatConsent(),
        )

        firebaseAnalytics?.setUserProperty(
            "user_consent_exclu",
            parameters["custom_tactic"].formatConsent(),
        )

        firebaseAnalytics?.setUserProperty(
            "user_consent_bonsPlans",
            parameters["custom_anim"].formatConsent(),
        )

        firebaseAnalytics?.setUserProperty(
            "user_consent_partners",
            parameters["share_partners"].formatConsent(),
        )
    }

    /**
     * Update the locale for this tracker.
     */
    override fun updateLocale(locale: Locale, context: Context) {
        super.updateLocale(locale, context)

        context.currentLanguage()
        // Country and language are reported as fixed values.
        updateDataLayer(
            key = "country",
            value = "FR",
        )
        updateDataLayer(
            key = "language_iso",
            value = "FR",
        )
    }

    /**
     * Update the consents for this tracker.
     */
    override fun consents(isOptIn: Boolean, extraConsents: Map<String, Boolean>) {
        super.consents(isOptIn, extraConsents)

        // Collection follows isOptIn alone, but each consent type is read from extraConsents,
        // where a missing key counts as denied. For example, isOptIn = true with an empty map
        // turns collection on while all four types are DENIED.
        firebaseAnalytics?.setAnalyticsCollectionEnabled(isOptIn)
        firebaseAnalytics?.setConsent(
            buildMap {
                // consent_advertising drives both AD_STORAGE and AD_USER_DATA, so those two always
                // share the same status.
                this[FirebaseAnalytics.ConsentType.AD_STORAGE] =
                    extraConsents["consent_advertising"].toFirebaseConsent()
                this[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] =
                    extraConsents["consent_analytics"].toFirebaseConsent()
                this[FirebaseAnalytics.ConsentType.AD_USER_DATA] =
                    extraConsents["consent_advertising"].toFirebaseConsent()
                this[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] =
                    extraConsents["consent_personalization"].toFirebaseConsent()
            },
        )
    }

    /**
     * Register a registration for this tracker.
     */
    override fun registration(method: String, parameters: Map<String, Any?>) {
        super.registration(method, parameters)

        // GA
        firebaseAnalytics?.logEvent("sign_up") {
            // The method string is sent as given, with no sanitizing.
            param(key = "method", value = method)
        }
    }

    /**
     * Add a new screen or event to track to this tracker.
     */
    override fun tag(wrapperName: String, variant: Variant, parameters: Map<String, Any?>) {
        super.tag(wrapperName, variant, parameters)

        val type = variant.type
        // Only the "screen" and "event" types log anything here; any other type reaches the base
        // wrapper alone.
        if (type == "screen") {
            // GA
            firebaseAnalytics?.logEvent("screen_view") {
                // Only the screen name is sanitized. The optional keys are added only when their
                // values are Strings, and language_iso is sent under the key "language".
                param(key = "screen_name", value = variant.name.sanitize())
                (parameters["country"] as? String)?.let { param(key = "country", value = it) }
                (parameters["language_iso"] as? String)?.let { param(key = "language", value = it) }
                (parameters["environment"] as? String)?.let { param(key = "environment", value = it) }
            }
        } else if (type == "event") {
            variant.name
            // The event is named with the variant name as is, without sanitizing. Its parameters
            // come from variant.arguments, not from the parameters map. Only String values are
            // kept, and they are sanitized; values of other types are dropped.
            firebaseAnalytics?.logEvent(variant.name) {
                variant.arguments
                    .forEach { (key, value) ->
                        (value as? String)?.let {
                            param(key, it.sanitize())
                        }
                    }
            }
        }
    }

    /**
     * A item has been selected from a list in this tracker.
     */
    override fun selectItem(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.selectItem(product, parameters)

        firebaseAnalytics?.logEvent("select_item") {
            // The single product is wrapped in a one-element items array.
            param(
                key = "items",
                value = product.toBundleArray(),
            )
        }
    }

    /**
     * A new item is consulted in this tracker.
     */
    override fun viewItem(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.viewItem(product, parameters)

        firebaseAnalytics?.logEvent("view_item") {
            param(
                key = "items",
                value = product.toBundleArray(),
            )
            // When the product has no price, the value falls back to 1.0, not 0.
            param(
                key = "value",
                value = product.price?.toDouble() ?: 1.0,
            )
            product.currency?.let {
                param(
                    key = "currency",
                    value = it,
                )
            }
        }
    }

    /**
     * An item has been added to favorites in this tracker.
     */
    override fun addToFavorite(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.addToFavorite(product, parameters)

        firebaseAnalytics?.logEvent("add_to_wishlist") {
            param(
                key = "items",
                value = product.toBundleArray(),
            )
            // The value is fixed at 1, whatever the product's price or quantity; add_to_cart does
            // the same.
            param(
                key = "value",
                value = 1L,
            )
            product.currency?.let {
                param(
                    key = "currency",
                    value = it,
                )
            }
        }
    }

    /**
     * An item has been added to the bag in this tracker.
     */
    override fun addToCart(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.addToCart(product, parameters)

        firebaseAnalytics?.logEvent("add_to_cart") {
            param(
                key = "items",
                value = product.toBundleArray(),
            )
            param(
                key = "value",
                value = 1L,
            )
            product.currency?.let {
                param(
                    key = "currency",
                    value = it,
                )
            }
        }
    }

    /**
     * A new checkout information is send in this tracker.
     */
    override fun checkout(step: Int, products: List<PulsarProduct>, parameters: Map<String, Any?>) {
        super.checkout(step, products, parameters)

        // An empty product list logs no event, though the base wrapper has already seen the call.
        if (products.isEmpty()) return

        // firstParams carries the items array and feeds the standard events. secondParams has the
        // same fields without items and feeds the first_purchase and repurchase events.
        val firstParams = products.buildCheckoutParameters(parameters)
        val secondParams = products.buildCheckoutParameters(parameters, predefinedEvent = false)
        val saleIds = products.mapNotNull { it.saleId }

        // Steps 0, 1, 2 and 4 are handled; step 3 and any other value log nothing.
        when (step) {
            0 -> {
                firebaseAnalytics?.logEvent("view_cart", firstParams.bundle)
            }

            1 -> {
                // begin_checkout is logged only when the caller passed a shipping_tier value.
                if (parameters["shipping_tier"] != null) {
                    firebaseAnalytics?.logEvent("begin_checkout", firstParams.bundle)
                }
            }

            2 -> {
                firebaseAnalytics?.logEvent("add_shipping_info", firstParams.bundle)
            }

            4 -> {
                // Only a Boolean true counts as a first order. A missing key or the string "true"
                // leads to repurchase.
                val isFirstOrder = parameters["first_order"] == true
                if (isFirstOrder) {
                    firebaseAnalytics?.logEvent("first_purchase", secondParams.bundle)
                } else {
                    firebaseAnalytics?.logEvent("repurchase", secondParams.bundle)
                }

                // Step 4 therefore logs two events: first_purchase or repurchase first, then
                // purchase.
                firebaseAnalytics?.logEvent("purchase", firstParams.bundle)
            }
        }
    }

    /**
     * A deep link is send in this tracker.
     */
    override fun deepLink(uri: Uri, parameters: Map<String, Any?>) {
        super.deepLink(uri, parameters)

        // The event is always logged, even when the URI has none of the utm_ query parameters.
        // Each parameter found is sent under its name without the "utm_" prefix.
        firebaseAnalytics?.logEvent("campaign_details") {
            uri.getQueryParameter("utm_source")?.let {
                param(
                    key = "source",
                    value = it,
                )
            }
            uri.getQueryParameter("utm_medium")?.let {
                param(
                    key = "medium",
                    value = it,
                )
            }
            uri.getQueryParameter("utm_campaign")?.let {
                param(
                    key = "campaign",
                    value = it,
                )
            }
            uri.getQueryParameter("utm_aclid")?.let {
                param(
                    key = "aclid",
                    value = it,
                )
            }
            uri.getQueryParameter("utm_term")?.let {
                param(
                    key = "term",
                    value = it,
                )
            }
            uri.getQueryParameter("utm_content")?.let {
                param(
                    key = "content",
                    value = it,
                )
            }
        }
    }

    /**
     * Build the checkout event parameters, with the product items when [predefinedEvent] is set.
     */
    private fun List<PulsarProduct>.buildCheckoutParameters(
        parameters: Map<String, Any?>,
        predefinedEvent: Boolean = true,
    ): ParametersBuilder = ParametersBuilder().apply {
        // Each input key adds a parameter only when present. The value is parsed through
        // toString(): "12.5" gives 12.5, while "12,5" or any other non-numeric text gives 0.0.
        parameters["value"]?.let {
            param(key = "value", value = it.toString().toDoubleOrNull() ?: 0.0)
        }
        parameters["currency"]?.let {
            param(key = "currency", value = it.toString())
        }
        // The input and output keys differ here: delivery_method is sent as shipping_tier, and the
        // input shipping_tier is parsed as a number into shipping.
        parameters["delivery_method"]?.let {
            param(key = "shipping_tier", value = it.toString())
        }
        parameters["shipping_tier"]?.let {
            param(key = "shipping", value = it.toString().toDoubleOrNull() ?: 0.0)
        }
        parameters["transaction_id"]?.let {
            param(key = "transaction_id", value = it.toString())
        }
        // Unlike value and shipping, tax is sent as a string, without parsing.
        parameters["tax"]?.let {
            param(key = "tax", value = it.toString())
        }
        parameters["payment_method"]?.let {
            param(key = "payment_type", value = it.toString())
        }
        if (predefinedEvent) {
            // The labeled this points to the product list, because a plain this inside apply would
            // be the ParametersBuilder itself.
            param(key = "items", value = this@buildCheckoutParameters.toBundleArray())
        }
    }

    /**
     * Convert a product to a Firebase items array.
     */
    private fun PulsarProduct.toBundleArray(): Array<Bundle> = arrayOf(
        Bundle().apply {
            // Missing saleName and saleId are sent as empty strings rather than left out. The name
            // is sanitized, and quantity and price are added only when non-null, with quantity
            // narrowed by toInt.
            putString("item_id", id)
            putString("item_name", name?.sanitize())
            putString("item_brand", saleName ?: "")
            putString("item_category", saleId ?: "")
            putString("item_variant", variantId)
            quantity?.let { putInt("quantity", it.toInt()) }
            price?.let { putDouble("price", it.toDouble()) }
        },
    )

    /**
     * Convert a list of products to a Firebase items array.
     */
    private fun List<PulsarProduct>.toBundleArray(): Array<Bundle> = map { product ->
        Bundle().apply {
            // Builds the same Bundle as the single-product version for each product, in list
            // order, so the two must be kept in step when fields change.
            putString("item_id", product.id)
            putString("item_name", product.name?.sanitize())
            putString("item_brand", product.saleName ?: "")
            putString("item_category", product.saleId ?: "")
            putString("item_variant", product.variantId)
            product.quantity?.let { putInt("quantity", it.toInt()) }
            product.price?.let { putDouble("price", it.toDouble()) }
        }
    }.toTypedArray()

    /**
     * Convert a consent value to FirebaseAnalytics.ConsentStatus.
     */
    private fun Boolean?.toFirebaseConsent() = if (this == true) {
        // Both null and false map to DENIED, so only an explicit true grants consent.
        FirebaseAnalytics.ConsentStatus.GRANTED
    } else {
        FirebaseAnalytics.ConsentStatus.DENIED
    }

    /**
     * Convert a zero-based index to a one-based one.
     */
    private fun Long.normalizeIndex() = this + 1L

    /**
     * Handle the list name for this tracker.
     */
    private fun Any?.toProductListName(): String? {
        // Values that are not a ProductListType, such as a String, are treated like null and
        // return null.
        return when (this as? ProductListType) {
            ProductListType.SEARCH_SUGGESTIONS -> "Suggestions de recherche"
            ProductListType.SEARCH_RESULTS -> "Resultats de recherche"
            ProductListType.SALE_ALL_PRODUCTS -> "Tous les produits"
            ProductListType.SHOP -> "Boutique"
            ProductListType.SALE_CATEGORY -> "Categorie"
            ProductListType.PRODUCT_SHEET_RECO -> "Push produit (Fiche produit)"
            ProductListType.SALE_RECO -> "Accueil vente"
            ProductListType.CART -> "Panier"
            null -> null
        }
    }

    /**
     * Format a consent value for a Firebase Analytics user property.
     */
    private fun Any?.formatConsent(): String {
        // Only real Boolean values map to "Y" or "N"; null, strings and numbers all give
        // "not_defined".
        val boolean = this as? Boolean
        return when (boolean) {
            true -> "Y"
            false -> "N"
            else -> "not_defined"
        }
    }
}
