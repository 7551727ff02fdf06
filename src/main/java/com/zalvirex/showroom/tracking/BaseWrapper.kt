/*
 * Abstract base for tracker wrappers that passes a name and a debug flag, off by default, to the
 * library's Wrapper. It also holds shared string keys. The companion groups wrapper names, which
 * subclasses such as BPWrapper pass as that name, and data-layer keys for global context, user
 * profile, consents, Android permission and source page, events and extra event parameters.
 */
package com.zalvirex.showroom.tracking

import com.cybevel.pulsar.exposed.Wrapper

/**
 * @see Wrapper
 */
abstract class BaseWrapper(name: String, debug: Boolean = false) : Wrapper(name, debug) {

    /**
     * All entries are const, so their strings are inlined where used. The string, not the
     * constant's name, is what a tracker sees: renaming a constant keeps its key, while editing a
     * string changes it.
     */
    companion object {
        // Wrapper names
        const val WRAPPER_GTM = "GTM"
        /**
         * These are the wrapper names; for example, BPWrapper defaults to WRAPPER_BP_TRACKER,
         * which gives the name "BPTracker".
         */
        const val WRAPPER_FIREBASE_ANALYTICS = "FirebaseAnalytics"
        const val WRAPPER_FIREBASE_CRASHLYTICS = "FirebaseCrashlytics"
        const val WRAPPER_MEDIARITHMICS = "Mediarithmics"
        const val WRAPPER_BATCH = "Batch"
        const val WRAPPER_BP_TRACKER = "BPTracker"
        const val WRAPPER_GA = "GA"
        const val WRAPPER_FACEBOOK = "FB"
        const val WRAPPER_APPSFLYER = "AppsFlyer"
        const val WRAPPER_EARLY_BIRDS = "EarlyBirds"


        // Global DataLayer variables
        const val DL_COUNTRY = "country"
        const val DL_LANG = "language"
        const val DL_ENVIRONMENT = "environment"
        const val DL_APP_VERSION = "app_version"
        /**
         * Unlike the snake_case keys around it, this key's text equals the constant name, as with
         * DL_ANDROID_PERMISSION_NOTIFICATIONS and DL_SOURCE_PAGE.
         */
        const val DL_SHOP = "DL_SHOP"

        const val DL_USER_ID = "user_id"
        /**
         * DL_LANG_ISO uses its own key, "language_iso", separate from DL_LANG's "language".
         */
        const val DL_LANG_ISO = "language_iso"
        const val DL_SESSION_ID = "session_id"
        const val DL_DEVICE_ID = "device_id"
        const val DL_METHOD = "method"
        const val DL_TEMPLATE = "template"
        const val DL_UNIVERSE_ID = "universe"
        const val DL_UNIVERSE_NAME = "universe_name"
        const val DL_SUB_UNIVERSE_ID = "sub_universe"
        const val DL_SUB_UNIVERSE_NAME = "sub_universe_name"
        const val DL_BRAND_ID = "brand_id"
        /**
         * The key text is "sub_category_id", not "category_id".
         */
        const val DL_CATEGORY_ID = "sub_category_id"
        const val DL_PRODUCT_ID = "product_id"
        /**
         * These two keys carry a "param_" prefix that their constant names leave out.
         */
        const val DL_PRODUCT_LIST_ID = "param_product_list_id"
        const val DL_PRODUCT_LIST_TYPE = "param_product_list_type"

        // User DL variables
        const val DL_USER_STATUS = "user_status"
        const val DL_USER_EMAIL = "user_email"
        const val DL_USER_FIRSTNAME = "user_firstname"
        const val DL_USER_LASTNAME = "user_lastname"
        const val DL_USER_RFM = "user_rfm"
        const val DL_LANG_INSC = "langue_inscription"
        const val DL_USER_DERNIERE_COMMANDE = "user_derniere_commande"
        const val DL_USER_DATE_INSCRIPTION = "user_date_inscription"
        const val DL_REGISTRATION_DATE = "registration_date"
        const val DL_USER_NUM = "user_num"
        const val DL_USER_SEXE = "user_sexe"
        const val DL_USER_NB_COMMANDE = "user_nb_commande"
        const val DL_USER_CLIENT_INFINITY = "user_client_infinity"
        const val DL_USER_VIP = "user_vip"
        const val DL_USER_EMPLOYEE = "user_employee"
        const val DL_PRODUCTS_FAVORITES_NUMBER = "nb_fav_produits"
        const val DL_SALE_FAVORITES_NUMBER = "nb_fav_ventes"

        // Consents DL variables
        const val DL_USER_CONSENT_EXCLU = "user_consent_exclu"
        const val DL_USER_CONSENT_PERSO_OFFERS = "user_consent_persoOffers"
        const val DL_USER_CONSENT_PERSO = "user_consent_perso"
        const val DL_USER_CONSENT_BONS_PLANS = "user_consent_bonsPlans"
        const val DL_USER_CONSENT_PARTNERS = "user_consent_partners"
        const val DL_USER_CONSENT_ANALYTICS = "user_consent_analytics"
        const val DL_USER_CONSENT_ADVERTISING = "user_consent_advertising"
        const val DL_USER_CONSENT_GEOLOCATION = "user_consent_geolocation"

        // Android DataLayer variables
        // Permission
        const val DL_ANDROID_PERMISSION_NOTIFICATIONS = "DL_ANDROID_PERMISSION_NOTIFICATIONS"

        const val DL_SOURCE_PAGE = "DL_SOURCE_PAGE"

        // Events
        const val DL_URL = "url"
        const val DL_CAMPAIGN_DATA = "campaign_data"
        const val DL_SALE_ID = "sale_id"
        const val DL_SALE_START = "sale_start"
        const val DL_SALE_END = "sale_end"
        const val DL_ITEM_ID = "item_id"
        /**
         * The key text is just "position".
         */
        const val DL_ITEM_POSITION = "position"
        const val DL_REMOVED_FROM_CART = "removed_from_cart"
        const val DL_ITEMS = "items"

        // Extra, custom parameters event
        const val EXTRA_CONSENT_ANALYTICS = "consent_analytics"
        /**
         * The EXTRA_ consent keys are distinct from the user_consent_ data-layer keys above, for
         * example "consent_analytics" versus "user_consent_analytics".
         */
        const val EXTRA_CONSENT_ADVERTISING = "consent_advertising"
        const val EXTRA_CONSENT_PERSONALIZATION = "consent_personalization"

    }

}
