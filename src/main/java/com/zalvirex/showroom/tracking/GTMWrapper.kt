/*
 * Turns tracking hooks into events for gtmRepository. Each overridden hook calls its super
 * implementation and checks the "tracking_gtm" boolean flag. It then launches a coroutine on S.b
 * plus errorHandler, which builds an event name, a path and page, search, click, basket and item
 * payloads from the PulsarProduct data and the Params map. All events share the same context
 * fields: environment(), the app version code, the device type, the session id and the optional
 * debug key. The user field is filled from clientRepository.loginOnce only when c.E() returns
 * true, and is null otherwise.
 */
package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.bumptech.glide.c
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getAppVersionCode
import com.zalvirex.showroom.extensions.getBooleanFlag
import com.zalvirex.showroom.extensions.getDeviceType
import com.zalvirex.showroom.extensions.getOrCreateSessionId
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.isTablet
import com.cybevel.core.extensions.getOrNullValue
import com.cybevel.core.api.repositories.CartRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.GtmRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.SearchFilter
import com.cybevel.core.local.models.tracking.GTMBasket
import com.cybevel.core.local.models.tracking.GTMItemClick
import com.cybevel.core.local.models.tracking.GTMItemPage
import com.cybevel.core.local.models.tracking.GTMPage
import com.cybevel.core.local.models.tracking.GTMSearch
import com.cybevel.core.local.models.tracking.GTMSearchFilter
import com.cybevel.core.local.models.tracking.ProductListType
import com.cybevel.core.local.models.tracking.SourcePageType
import com.cybevel.core.local.models.tracking.toGTMItem
import com.cybevel.core.local.models.tracking.toGTMUser
import com.cybevel.pulsar.exposed.Params
import com.cybevel.pulsar.exposed.extensions.configuration
import com.cybevel.pulsar.exposed.extensions.sanitize
import com.cybevel.pulsar.exposed.models.Device
import com.cybevel.pulsar.exposed.models.LoginType
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.models.Variant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.S
import kotlinx.coroutines.launch

/**
 * Both repositories below are lateinit and are filled by the injection in init. Each hook reads
 * them only inside its launched coroutine, after construction has finished.
 */
@SuppressLint("MissingSuperCall")
class GTMWrapper(
    val application: MobileApplication,
    name: String = "GTM",
) : BaseWrapper(name) {

    /**
     * Read only when c.E() is true. The cached-policy loginOnce result goes through
     * getOrNullValue, so a failed lookup sends the event with a null user instead of skipping it.
     */
    @Inject
    lateinit var clientRepository: ClientRepository

    /**
     * Receives every event built here. Each call passes the device type as the parameters
     * argument.
     */
    @Inject
    lateinit var gtmRepository: GtmRepository

    /**
     * Installed on every launched coroutine. An exception thrown by loginOnce, a mapping or
     * sendEvent is reported through getPulsar().crash instead of escaping the coroutine, so a
     * tracking failure never reaches the screen that called the hook.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        getPulsar().crash(throwable)
    }

    /**
     * Must run before any hook launches work, because reading an uninjected lateinit property
     * throws UninitializedPropertyAccessException.
     */
    init {
        // Injector
        application.appComponent.inject(this)
    }

    /**
     * Stays null until start finds a tracker configuration. After that it holds the tablet or
     * phone profile for this context.
     */
    private var device: Device? = null

    /**
     * Fixed value, so every event is labelled with the same environment.
     */
    private fun environment(): String = "prod"

    /**
     * Reads the stored preview key through p.M with a null default. A blank stored value is turned
     * into null, so the event carries either a non-blank key or none.
     */
    private fun serverPreviewKey(): String? =
        p.M(GTM_DEBUG_KEY, null)?.takeIf { it.isNotBlank() }

    /**
     * Called once per event, so all fields of one event share one session id.
     */
    private fun sessionId() = getOrCreateSessionId()

    /**
     * The receiver is Any because it comes straight from the Params map. Anything that is not a
     * SourcePageType, for example the String "SHOP", yields null, the same as a missing key.
     * Example: SourcePageType.BASKET gives "funnel_panier1".
     */
    private fun Any.toItemClickValue(): String? =
        when (this as? SourcePageType) {
            SourcePageType.SALE_HOME -> "sale_home"
            SourcePageType.SALE_CATEGORY -> "sale_category"
            SourcePageType.SEARCH_AUTOCOMPLETE -> "search_autocomplete"
            SourcePageType.SEARCH -> "search_product"
            SourcePageType.SHOP -> "shop"
            SourcePageType.SALE_ALL_PRODUCTS -> "sale_all_products"
            SourcePageType.BASKET -> "funnel_panier1"
            SourcePageType.PRODUCT_SHEET -> "product_page"
            SourcePageType.INFINITY -> "infinity_page"
            SourcePageType.FAVORITES -> "favorites"
            SourcePageType.HOMEPAGE -> "homepage"
            null -> null
        }

    // Converts a zero-based index into a one-based position
    private fun Long.normalizeIndex(): Long = this + 1L

    /**
     * Does nothing once initialized. If getTracker() or configuration(locale) gives null, the
     * wrapper stays uninitialized and a later start call tries again.
     */
    override fun start(context: Context) {
        if (!isInitialized()) {
            getTracker()?.configuration(locale)?.let { remoteConfig ->
                device = if (context.isTablet) remoteConfig.tablet else remoteConfig.phone
                // Marked only after device has been set, so an initialized wrapper always has a
                // profile.
                initialized(true)
            }
        }
    }

    /**
     * Sends a list view. Search result lists get the "search_results_page" event, and every other
     * list type gets "page_view".
     */
    override fun viewList(products: List<PulsarProduct>, parameters: Params) {
        super.viewList(products, parameters)
        // The flag is checked before launching, so with tracking off no coroutine is created. The
        // super call has already run by then.
        if (!getBooleanFlag("tracking_gtm")) return
        // A new scope is made per call and not kept. The job runs until sendEvent returns or
        // throws, and throws go to errorHandler.
        CoroutineScope(S.b + errorHandler).launch {
            // The same user lookup opens every hook, so each event may wait for a login round trip
            // before it is sent.
            val remoteUser = if (c.E()) {
                clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
            } else null

            // A missing key or a value of another type gives null. A null list type falls to the
            // else branches: site null, event "page_view", path "/liste-produits".
            val listType = parameters["param_product_list_type"] as? ProductListType
            val path: String?
            val site: String?
            val environment = environment()
            val versionCode = getAppVersionCode()
            val deviceType = application.getDeviceType()
            val pulsarId = sessionId()
            val debugKey = serverPreviewKey()

            // Built only for search results. The type is "no_result" when the product list is
            // empty, and "results" otherwise.
            val search = when (listType) {
                ProductListType.SEARCH_RESULTS -> {
                    GTMSearch(
                        term = parameters["search_term"]?.toString(),
                        type = if (products.isEmpty()) "no_result" else "results",
                        filters = (parameters["filters"] as? List<SearchFilter>)?.map {
                            GTMSearchFilter(
                                type = it.name,
                                value = it.localizedValue
                            )
                        },
                        sort = parameters["sort"]?.toString(),
                    )
                }

                else -> null
            }

            // Only four list types get a page name. Every other type sends a page whose name is
            // null.
            site = when (listType) {
                ProductListType.SEARCH_RESULTS -> "search_results_page"
                ProductListType.SALE_ALL_PRODUCTS -> "sale_all_products"
                ProductListType.SALE_CATEGORY -> "sale_category"
                ProductListType.SHOP -> "shop"
                else -> null
            }

            val event = when (listType) {
                ProductListType.SEARCH_RESULTS -> "search_results_page"
                else -> "page_view"
            }

            // A missing parameter is rendered by the string template as "null". For example,
            // SALE_CATEGORY with sale_id 12 and no sub_category_id gives
            // "/vente-privee/c/12/null".
            path = when (listType) {
                ProductListType.SEARCH_RESULTS -> "/recherche"
                ProductListType.SALE_ALL_PRODUCTS -> "/vente-privee/tp/${parameters["sale_id"]}"
                ProductListType.SALE_CATEGORY -> "/vente-privee/c/${parameters["sale_id"]}/${parameters["sub_category_id"]}"
                ProductListType.SHOP -> "/boutique/${parameters["DL_SHOP"]}"
                else -> "/liste-produits"
            }

            // Only the first three products are sent as items. A list of 10 sends 3, and an empty
            // list sends an empty items list. The path is passed through sanitize here.
            gtmRepository.sendEvent(
                event = event,
                environment = environment,
                versionCode = versionCode,
                parameters = deviceType,
                path = path.sanitize(),
                pulsarId = pulsarId,
                debugKey = debugKey,
                user = remoteUser?.toGTMUser(),
                page = GTMPage(
                    name = site,
                    saleId = parameters["sale_id"]?.toString(),
                    categoryId = parameters["sub_category_id"]?.toString(),
                    universe = parameters["universe_name"]?.toString(),
                    subUniverse = parameters["sub_universe_name"]?.toString(),
                    saleStart = parameters["sale_start"]?.toString(),
                    saleEnd = parameters["sale_end"]?.toString(),
                ),
                search = search,
                items = products.take(3).map { it.toGTMItem() },
            )
        }
    }

    /**
     * Sends a "page_view" for a product page. It carries a single item plus an itemPage with the
     * product id and name.
     */
    override fun viewItem(product: PulsarProduct, parameters: Params) {
        super.viewItem(product, parameters)
        if (!getBooleanFlag("tracking_gtm")) return
        CoroutineScope(S.b + errorHandler).launch {
            val remoteUser = if (c.E()) {
                clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
            } else null

            val environment = environment()
            val versionCode = getAppVersionCode()
            val deviceType = application.getDeviceType()
            val pulsarId = sessionId()
            val debugKey = serverPreviewKey()

            val site = KEY_ITEM_PAGE_NAME

            val event = "page_view"

            // A product named "Infinity" always gets the fixed path. Otherwise both saleId and id
            // are needed: saleId 42 and id 7 give "/vente-privee/p/42/7", and if either is null
            // the path is null. This path is not sanitized.
            val path = if (product.name == "Infinity") {
                "/ficheinfinity"
            } else {
                if (product.saleId != null && product.id != null) {
                    "/vente-privee/p/${product.saleId}/${product.id}"
                } else null
            }

            gtmRepository.sendEvent(
                event = event,
                environment = environment,
                versionCode = versionCode,
                parameters = deviceType,
                path = path,
                pulsarId = pulsarId,
                debugKey = debugKey,
                user = remoteUser?.toGTMUser(),
                page = GTMPage(
                    name = site,
                    saleId = parameters["sale_id"]?.toString(),
                    categoryId = parameters["sub_category_id"]?.toString(),
                    universe = parameters["universe_name"]?.toString(),
                    subUniverse = parameters["sub_universe_name"]?.toString(),
                    saleStart = parameters["sale_start"]?.toString(),
                    saleEnd = parameters["sale_end"]?.toString(),
                ),
                items = listOf(product).map { it.toGTMItem() },
                itemPage = GTMItemPage(
                    id = product.id,
                    name = product.name
                )
            )
        }
    }

    /**
     * The event name is whatever variant.type holds. The path is the sanitized variant name.
     */
    override fun tag(wrapperName: String, variant: Variant, parameters: Params) {
        super.tag(wrapperName, variant, parameters)
        if (!getBooleanFlag("tracking_gtm")) return
        CoroutineScope(S.b + errorHandler).launch {
            val remoteUser = if (c.E()) {
                clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
            } else null

            val event = variant.type
            val environment = environment()
            val versionCode = getAppVersionCode()
            val deviceType = application.getDeviceType()
            val pulsarId = sessionId()
            val debugKey = serverPreviewKey()

            // The variant's "template" argument wins, and the parameters map is only the fallback.
            val site = variant.arguments["template"]?.toString()
                ?: parameters["template"]?.toString()

            val path: String = variant.name.sanitize()

            // The search block is dropped unless a type or a term is present, so a sort or filters
            // alone send no search. The click index is tried in order: parameters "position" made
            // one-based ("2" gives 3), then the variant's "sale_position", then "position". The
            // last two are sent as parsed, without the +1. Non-numeric text parses to null and
            // falls through to the next source. Items are sent only when "items" is a List.
            gtmRepository.sendEvent(
                event = event,
                environment = environment,
                versionCode = versionCode,
                parameters = deviceType,
                path = path,
                pulsarId = pulsarId,
                debugKey = debugKey,
                user = remoteUser?.toGTMUser(),
                page = GTMPage(
                    name = site,
                    saleId = parameters["sale_id"]?.toString(),
                    categoryId = parameters["sub_category_id"]?.toString(),
                    universe = parameters["universe_name"]?.toString(),
                    subUniverse = parameters["sub_universe_name"]?.toString(),
                    saleStart = parameters["sale_start"]?.toString(),
                    saleEnd = parameters["sale_end"]?.toString(),
                ),
                search = GTMSearch(
                    term = variant.arguments["search_term"]?.toString(),
                    type = variant.arguments["search_type"]?.toString(),
                    filters = (parameters["filters"] as? List<SearchFilter>)?.map {
                        GTMSearchFilter(
                            type = it.name,
                            value = it.localizedValue
                        )
                    },
                    sort = variant.arguments["sort_applied"]?.toString(),
                ).takeIf { it.type != null || it.term != null },
                itemClick = GTMItemClick(
                    type = variant.arguments["type"]?.toString(),
                    value = variant.arguments["value"]?.toString(),
                    index = parameters["position"]?.toString()?.toLongOrNull()?.normalizeIndex()
                        ?: variant.arguments["sale_position"]?.toString()?.toLongOrNull()
                        ?: variant.arguments["position"]?.toString()?.toLongOrNull()
                ),
                items = (parameters["items"] as? List<PulsarProduct>)?.map { it.toGTMItem() },
            )
        }
    }

    /**
     * Sends a "click_item" event with the fixed "/product" path, whatever the product is.
     */
    override fun selectItem(product: PulsarProduct, parameters: Params) {
        super.selectItem(product, parameters)
        if (!getBooleanFlag("tracking_gtm")) return
        CoroutineScope(S.b + errorHandler).launch {
            val remoteUser = if (c.E()) {
                clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
            } else null

            val environment = environment()
            val versionCode = getAppVersionCode()
            val deviceType = application.getDeviceType()
            val pulsarId = sessionId()
            val debugKey = serverPreviewKey()

            val event = "click_item"

            val path: String?
            val site: String?
            val search: GTMSearch?

            path = "/product"

            // The page name and the click value below come from the same conversion, so both are
            // null when DL_SOURCE_PAGE is absent or not a SourcePageType.
            site = parameters["DL_SOURCE_PAGE"]?.toItemClickValue()

            // Compared by equality with the enum constant. Only autocomplete clicks carry a search
            // block, and it holds just the "ac_item" type.
            search = if (parameters["DL_SOURCE_PAGE"] == SourcePageType.SEARCH_AUTOCOMPLETE) {
                GTMSearch(
                    type = "ac_item"
                )
            } else null

            // The click index is the product's zero-based index plus one, so index 0 is sent as 1.
            // A null index is sent as null.
            gtmRepository.sendEvent(
                event = event,
                environment = environment,
                versionCode = versionCode,
                parameters = deviceType,
                path = path,
                pulsarId = pulsarId,
                debugKey = debugKey,
                user = remoteUser?.toGTMUser(),
                page = GTMPage(name = site),
                search = search,
                itemClick = GTMItemClick(
                    type = "item",
                    value = parameters["DL_SOURCE_PAGE"]?.toItemClickValue(),
                    index = product.index?.normalizeIndex()
                ),
                items = listOf(product).map { it.toGTMItem() },
            )
        }
    }

    /**
     * Unlike the hooks above, this one reads the flag inside the coroutine. The coroutine is
     * started even when tracking is off and then returns before the user lookup.
     */
    override fun addToCart(product: PulsarProduct, parameters: Params) {
        super.addToCart(product, parameters)
        CoroutineScope(S.b + errorHandler).launch {
            if (!getBooleanFlag("tracking_gtm")) return@launch
            val remoteUser = if (c.E()) {
                clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
            } else null

            val environment = environment()
            val versionCode = getAppVersionCode()
            val deviceType = application.getDeviceType()
            val pulsarId = sessionId()
            val debugKey = serverPreviewKey()

            val event = "add_to_cart"

            // The path depends on cart_origin. An absent value, or one that is not a CartOrigin,
            // sends a null path. PRODUCT_SHEET builds its path from the product fields, so a null
            // saleId or id appears as "null" in the string.
            val path: String?
            val site: String?
            val itemClick: GTMItemClick?

            path = when (parameters["cart_origin"] as? CartRepository.CartOrigin) {
                CartRepository.CartOrigin.PRODUCT_SHEET -> "/vente-privee/p/${product.saleId}/${product.id}"
                CartRepository.CartOrigin.FAVORIS -> "/moncompte/favoris/produits"
                CartRepository.CartOrigin.CART -> "/monpanier/panier"
                CartRepository.CartOrigin.INFINITY -> "/ficheinfinity"
                // For a product list, the path follows the source page. Sale category pages share
                // the all-products path built from the product's saleId.
                CartRepository.CartOrigin.PRODUCT_LIST -> {
                    val sourcePage = parameters["DL_SOURCE_PAGE"]
                    when {
                        sourcePage == SourcePageType.SALE_ALL_PRODUCTS
                                || sourcePage == SourcePageType.SALE_CATEGORY -> "/vente-privee/tp/${product.saleId}"
                        sourcePage == SourcePageType.SHOP -> "/boutique/${parameters["DL_SHOP"]}"
                        sourcePage == SourcePageType.SEARCH -> "/recherche"
                        else -> "/liste-produits"
                    }
                }

                else -> null
            }

            site = parameters["DL_SOURCE_PAGE"]?.toItemClickValue()

            // Built like the one in selectItem: type "item", the source page label, and a
            // one-based index.
            itemClick = GTMItemClick(
                type = "item",
                value = parameters["DL_SOURCE_PAGE"]?.toItemClickValue(),
                index = product.index?.normalizeIndex()
            )

            gtmRepository.sendEvent(
                event = event,
                environment = environment,
                versionCode = versionCode,
                parameters = deviceType,
                path = path,
                pulsarId = pulsarId,
                debugKey = debugKey,
                user = remoteUser?.toGTMUser(),
                page = GTMPage(name = site),
                itemClick = itemClick,
                items = listOf(product).map { it.toGTMItem() },
            )
        }
    }

    /**
     * The flag is read inside the coroutine, as in addToCart.
     */
    override fun removeFromCart(product: PulsarProduct, parameters: Params) {
        super.removeFromCart(product, parameters)
        CoroutineScope(S.b + errorHandler).launch {
            if (!getBooleanFlag("tracking_gtm")) return@launch
            val remoteUser = if (c.E()) {
                clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
            } else null

            // Only a Boolean true picks the product-removed event. A missing value, false or the
            // String "true" sends "remove_quantity_from_cart".
            val event = when (parameters["removed_from_cart"]) {
                true -> "remove_product_from_cart"
                else -> "remove_quantity_from_cart"
            }
            val environment = environment()
            val versionCode = getAppVersionCode()
            val deviceType = application.getDeviceType()
            val pulsarId = sessionId()
            val debugKey = serverPreviewKey()

            // The page name and cart path are fixed, whatever screen the removal came from.
            val site = "other_generic"

            val path = "/monpanier/panier"

            gtmRepository.sendEvent(
                event = event,
                environment = environment,
                versionCode = versionCode,
                parameters = deviceType,
                path = path,
                pulsarId = pulsarId,
                debugKey = debugKey,
                user = remoteUser?.toGTMUser(),
                page = GTMPage(name = site),
                items = listOf(product).map { it.toGTMItem() },
            )
        }
    }

    /**
     * Only steps 0 and 1 send an event. Any other step returns only after the user lookup, so
     * loginOnce may still run for it.
     */
    override fun checkout(step: Int, products: List<PulsarProduct>, parameters: Params) {
        super.checkout(step, products, parameters)
        if (!getBooleanFlag("tracking_gtm")) return
        CoroutineScope(S.b + errorHandler).launch {
            val remoteUser = if (c.E()) {
                clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
            } else null

            val event = "page_view"
            val environment = environment()
            val versionCode = getAppVersionCode()
            val deviceType = application.getDeviceType()
            val pulsarId = sessionId()
            val debugKey = serverPreviewKey()

            val site: String?
            val path: String


            when (step) {
                0 -> {
                    // The cart counts as not empty only when cart_not_empty is a Boolean true. Any
                    // other value gives the empty-cart page and path.
                    site = if (parameters["cart_not_empty"] == true) {
                        "funnel_panier1"
                    } else {
                        "other_generic"
                    }
                    path = if (parameters["cart_not_empty"] == true) {
                        "/monpanier/panier"
                    } else {
                        "/monpanier/panier-vide"
                    }
                }

                // Step 1 is the delivery step. It splits its path on a Boolean true
                // is_marketplace.
                1 -> {
                    site = "funnel_panier2"
                    path = if (parameters["is_marketplace"] == true) {
                        "/monpanier/livraison/marketplace"
                    } else {
                        "/monpanier/livraison"
                    }
                }

                else -> return@launch
            }

            // Revenue and shipping are null when absent and 0.0 when they do not parse: "19.90"
            // gives 19.9, "abc" gives 0.0. itemsCount counts product entries, while quantity sums
            // quantities with null taken as 0. For example, two products with quantities 2 and
            // null give itemsCount 2 and quantity 2.
            gtmRepository.sendEvent(
                event = event,
                environment = environment,
                versionCode = versionCode,
                parameters = deviceType,
                path = path,
                pulsarId = pulsarId,
                debugKey = debugKey,
                user = remoteUser?.toGTMUser(),
                page = GTMPage(name = site),
                basket = GTMBasket(
                    id = parameters["order_id"]?.toString(),
                    revenue = parameters["value"]?.let { it.toString().toDoubleOrNull() ?: 0.0 },
                    itemsCount = products.size,
                    quantity = products.sumOf { product -> product.quantity ?: 0 },
                    coupon = parameters["coupon"]?.toString(),
                    shipping = parameters["shipping_tier"]?.let { it.toString().toDoubleOrNull() ?: 0.0 },
                    type = parameters["order_type"]?.toString(),
                ),
                items = products.map { it.toGTMItem() },
            )
        }
    }

    /**
     * The login method string is sent as the click value, with no type or index.
     */
    override fun login(method: String, loginType: LoginType, parameters: Params) {
        super.login(method, loginType, parameters)
        if (!getBooleanFlag("tracking_gtm")) return
        CoroutineScope(S.b + errorHandler).launch {
            val remoteUser = if (c.E()) {
                clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
            } else null

            // This when is used as a value, so adding a LoginType constant fails to compile until
            // it is mapped here and in the path below.
            val event: String = when (loginType) {
                LoginType.REGISTRATION -> "sign_up"
                LoginType.AUTOLOGIN,
                LoginType.MANUAL_LOGIN -> "login"
            }
            val environment = environment()
            val versionCode = getAppVersionCode()
            val deviceType = application.getDeviceType()
            val pulsarId = sessionId()
            val debugKey = serverPreviewKey()

            val site = "onboarding"

            // An autologin has no page, so its path is null. Registration and manual login get
            // their own form paths.
            val path: String? = when (loginType) {
                LoginType.REGISTRATION -> "/default/inscription/step2"
                LoginType.AUTOLOGIN -> null
                LoginType.MANUAL_LOGIN -> "/default/connexion"
            }

            gtmRepository.sendEvent(
                event = event,
                environment = environment,
                versionCode = versionCode,
                parameters = deviceType,
                path = path,
                pulsarId = pulsarId,
                debugKey = debugKey,
                user = remoteUser?.toGTMUser(),
                page = GTMPage(name = site),
                itemClick = GTMItemClick(
                    type = null,
                    value = method,
                    index = null
                ),
            )
        }
    }

    /**
     * The full URI string is sent as the path without sanitize, so query parameters travel with
     * the event.
     */
    override fun deepLink(uri: Uri, parameters: Params) {
        super.deepLink(uri, parameters)
        if (!getBooleanFlag("tracking_gtm")) return
        CoroutineScope(S.b + errorHandler).launch {
            val remoteUser = if (c.E()) {
                clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
            } else null

            val event = "deeplink"
            val environment = environment()
            val versionCode = getAppVersionCode()
            val deviceType = application.getDeviceType()
            val path = uri.toString()
            val pulsarId = sessionId()
            val debugKey = serverPreviewKey()

            val site = "deeplink"
            gtmRepository.sendEvent(
                event = event,
                environment = environment,
                versionCode = versionCode,
                parameters = deviceType,
                path = path,
                pulsarId = pulsarId,
                debugKey = debugKey,
                user = remoteUser?.toGTMUser(),
                page = GTMPage(name = site),
            )
        }
    }

    /**
     * GTM_DEBUG_KEY is the preference key read by serverPreviewKey. KEY_ITEM_PAGE_NAME is the page
     * name that viewItem sends.
     */
    private companion object {
        private const val GTM_DEBUG_KEY = "com.zalvirex.showroom.session.PREF_GTM_DEBUG_KEY"
        private const val KEY_ITEM_PAGE_NAME = "product_page"
    }
}
