/*
 * Sets up process-wide state when the app starts. It fixes the four server base URIs, stores the
 * default preferences, builds the dependency component and keeps the analytics hub, repositories
 * and remote config it provides. It then registers the tracking wrappers, initialises the SDKs,
 * registers the URL routes and global filters with Vortex, and creates notification channels. The
 * companion object holds the application instance and flags that other code reads statically, so
 * they only hold their final values once onCreate has run. clearUserSession reads appComponent, so
 * it must not be called before onCreate has built it.
 */
package com.zalvirex.showroom

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.quadatro.store.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalvirex.showroom.activity.AddressesActivity
import com.zalvirex.showroom.activity.AuthenticationActivity
import com.zalvirex.showroom.activity.CartActivityV2
import com.zalvirex.showroom.activity.ConsentsConfigurationActivity
import com.zalvirex.showroom.activity.ConsentsDisclaimerActivity
import com.zalvirex.showroom.activity.DeliveryActivity
import com.zalvirex.showroom.activity.HomeRoutingActivity
import com.zalvirex.showroom.activity.MPProductActivity
import com.zalvirex.showroom.activity.PdfActivity
import com.zalvirex.showroom.activity.ProductActivity
import com.zalvirex.showroom.activity.ProductsActivity
import com.zalvirex.showroom.activity.ProfileActivity
import com.zalvirex.showroom.activity.SaleDetailActivity
import com.zalvirex.showroom.activity.SearchSuggestActivity
import com.zalvirex.showroom.activity.SlideShowActivity
import com.zalvirex.showroom.activity.WarrantyDetailActivity
import com.zalvirex.showroom.activity.WebViewActivity
import com.zalvirex.showroom.activity.WebViewInfoActivity
import com.zalvirex.showroom.activity.WebViewRoutingActivity
import com.zalvirex.showroom.di.ApiModuleHolder
import com.zalvirex.showroom.di.ApplicationComponent
import com.zalvirex.showroom.di.AppModule
import com.zalvirex.showroom.di.ApplicationModule
import com.zalvirex.showroom.di.FirebaseModule
import com.zalvirex.showroom.extensions.RemoteConfigFetchListener
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.fragments.AddBirthdayBottomSheet
import com.zalvirex.showroom.fragments.BeautyPassFragment
import com.zalvirex.showroom.fragments.BirthdayBottomSheet
import com.zalvirex.showroom.fragments.CartExpirationDialogFragment
import com.zalvirex.showroom.fragments.ConsentsDialogFragment
import com.zalvirex.showroom.fragments.DeliverySummaryBottomSheet
import com.zalvirex.showroom.fragments.DisclaimerDialog
import com.zalvirex.showroom.fragments.FilterBottomSheet
import com.zalvirex.showroom.fragments.HelpDetailBottomSheet
import com.zalvirex.showroom.fragments.ProductsSortBottomSheetV2
import com.zalvirex.showroom.fragments.RangeFilterBottomSheet
import com.zalvirex.showroom.fragments.ScreenshotBottomSheet
import com.zalvirex.showroom.fragments.SizeFilterFragmentV2
import com.zalvirex.showroom.fragments.StoryTellingBottomSheet
import com.zalvirex.showroom.tracking.AppsFlyerWrapper
import com.zalvirex.showroom.tracking.BPWrapper
import com.zalvirex.showroom.tracking.BatchWrapper
import com.zalvirex.showroom.tracking.EarlyBirdsWrapper
import com.zalvirex.showroom.tracking.FacebookWrapper
import com.zalvirex.showroom.tracking.FirebaseAnalyticsWrapper
import com.zalvirex.showroom.tracking.FirebaseCrashlyticsWrapper
import com.zalvirex.showroom.tracking.GAWrapper
import com.zalvirex.showroom.tracking.GTMWrapper
import com.zalvirex.showroom.tracking.MediarithmicsWrapper
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.widget.BannerConditionBottomSheet
import com.zalvirex.showroom.widget.MessageBottomSheetV2
import com.zalvirex.showroom.workers.NotificationChannels
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.holo2.compose.exposed.initHoloCompose
import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.Vortex
import net.danlew.android.joda.JodaTimeAndroid

/**
 * The class is open so it can be subclassed, but onCreate is final, so a subclass cannot reorder
 * or skip the start-up sequence below.
 */
@SuppressLint("Registered")
open class MobileApplication : Application() {

    /**
     * Taken from appComponent.analyticsProvider in onCreate; like the other lateinit fields,
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var pulsar: Pulsar
    /**
     * Built once in onCreate from the listed modules; every field below and clearUserSession reach
     * their objects through its providers.
     */
    lateinit var appComponent: ApplicationComponent
    /**
     * Assigned from appComponent.orderProvider in onCreate, so changing that provider's type
     * changes what this field holds.
     */
    lateinit var settingsRepository: SettingsRepository
    /**
     * Assigned from appComponent.interceptorProvider in onCreate.
     */
    lateinit var clientRepository: ClientRepository
    /**
     * The same instance that onCreate fetches and activates; the fetch completes asynchronously,
     * so reads made right after start-up may still see defaults or the previously activated
     * values.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Drops per-user state held by objects from three providers: the auth provider's sales, the
     * address id and the inbox. The three calls are independent, and each provider is looked up at
     * call time.
     */
    fun clearUserSession() {
        appComponent.authProvider.get().clearSales()
        appComponent.addressProvider.get().resetAddressId()
        appComponent.sessionProvider.get().evictInbox()
    }

    /**
     * Final so the order of steps stays fixed: the URIs and preferences must exist before the
     * component is built, and the wrappers must be registered before pulsar.init.
     */
    final override fun onCreate() {
        super.onCreate()

        // Installed before anything else, so the callbacks are in place before any activity of
        // this process is created.
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())

        // Set before any other step, so code run later in this method that reads
        // MobileApplication.context finds it assigned.
        context = this
        // Both flags are set by hand here, so this class always reports the production flavor
        // after start-up; the companion defaults are false for both.
        isDevelopFlavor = false
        isProductionFlavor = true
        // Lets AppCompat load vector drawables from resources on older platform versions; it must
        // be set before any view inflates them.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // These URIs are assigned before the component is built below, so anything reading them
        // during construction already sees these values.
        // A shop server named in the settings (the "store.server" system property, else the
        // store_server_url resource) takes the place of all four.
        storeServer = System.getProperty("store.server") ?: getString(R.string.store_server_url)
        // A missing property falls back to the resource, and a blank result becomes null. For
        // example, a value of only spaces is blank, so each URI below keeps its own default host.
        // Any non-blank value is parsed once and used for all four.
        val server = storeServer.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
        // When a server is set, all four fields hold the same parsed Uri instance; otherwise each
        // gets its own default.
        com.bumptech.glide.e.a_3 = server ?: Uri.parse("https://api.shop.example/")
        com.bumptech.glide.e.b = server ?: Uri.parse("https://service.shop.example/WapsService.svc/")
        com.bumptech.glide.e.c_3 = server ?: Uri.parse("https://location.shop.example/")
        com.bumptech.glide.e.d = server ?: Uri.parse("https://tracking.shop.example/")

        // shared preferences can only be set up once
        if (com.google.android.exoplayer2.extractor.ts.p.a_3 != null) {
            // A second onCreate in the same process, with this static field still filled, stops
            // here instead of replacing the stored preferences.
            throw IllegalStateException("SharedPreferences already set")
        }
        // Fills the static field checked above with the default preferences. The later calls on
        // the same class in this method, for kill_ga and the three removals, all run after this
        // assignment.
        com.google.android.exoplayer2.extractor.ts.p.a_3 =
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // ApplicationModule receives this instance; the component is built only after the URIs and
        // preferences above are in place.
        val builder = ApplicationModule(this)
        appComponent = ApplicationComponent(builder, ApiModuleHolder(),
            com.google.firebase.crashlytics.internal.analytics.e(13),
            AppModule(), com.google.firebase.crashlytics.internal.b(13), FirebaseModule(), coil.memory.b())

        // Each provider is read once and its result kept in a field, so later code uses these
        // instances instead of asking the component again.
        pulsar = appComponent.analyticsProvider.get()
        settingsRepository = appComponent.orderProvider.get()
        clientRepository = appComponent.interceptorProvider.get()

        // Get Remote Config
        remoteConfig = appComponent.firebaseProvider.get()
        val firebaseRemoteConfig = remoteConfig
        // Fetch and activation run asynchronously and onCreate does not wait. The listener is
        // called on completion, whether the task succeeded or failed.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(firebaseRemoteConfig, 0))

        // kills GA when necessary
        val killGA = com.google.android.exoplayer2.extractor.ts.p.C("kill_ga", false)

        // listOfNotNull drops the GA entry when killGA is true, so nine wrappers are registered
        // then and ten otherwise. Registration must come before pulsar.init below.
        pulsar.register(listOfNotNull(
            FirebaseCrashlyticsWrapper(),
            if (!killGA) GAWrapper() else null,
            BatchWrapper(this),
            FirebaseAnalyticsWrapper(),
            EarlyBirdsWrapper(this),
            BPWrapper(this),
            GTMWrapper(this),
            MediarithmicsWrapper(this),
            FacebookWrapper(this),
            AppsFlyerWrapper(this),
        ))

        // The Crashlytics and Facebook wrappers need their SDKs set up, which the libraries' init providers do
        // when they run; where they did not (Robolectric), it is done here.
        com.google.firebase.FirebaseApp.initializeApp(this)
        // The call is deprecated, hence the suppression. Together with FirebaseApp above, it runs
        // before pulsar.init, so both SDKs exist when the wrappers start.
        @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(this)
        // WorkManager's start-up provider does not run there either. The default process is named after the package
        // (the application info names no process on this host, so WorkManager took this one for a secondary one).
        try {
            // setDefaultProcessName names the package's process as WorkManager's main one. A
            // second initialize throws IllegalStateException, which the catch ignores, so start-up
            // continues either way.
            androidx.work.WorkManager.initialize(this, androidx.work.Configuration.Builder().setDefaultProcessName(packageName).build())
        } catch (e: IllegalStateException) {
            // Already set up by its start-up provider.
        }
        // Runs after register and after the SDK set-up above, so the registered wrappers start
        // with their SDKs ready.
        pulsar.init()
        initHoloCompose()
        // Loads Joda time-zone data before any route or screen code can format dates.
        JodaTimeAndroid.init(this)

        // clear shared preferences
        com.google.android.exoplayer2.extractor.ts.p.j0("carttime")
        com.google.android.exoplayer2.extractor.ts.p.j0("cartitems")
        com.google.android.exoplayer2.extractor.ts.p.j0("CalendarEventUris")

        // Vortex setup
        Vortex.setOnCoroutineError { error ->
            getPulsar().crash(error)
            // The handler reports the error to Pulsar first. It then wraps the message of the
            // value that call returns in a VXError, and uses no text when that message is null.
            VXError(org.chromium.support_lib_boundary.util.b.s(error, this).message() ?: "")
        }

        // filters
        val publicModeFilter = ModeFilter.publicModeFilter
        // ActionFilter behaviour is chosen by its second argument. Code 4 serves the logout route
        // here; codes 0 to 3 appear further down for dial, push-system, httpauth and the global
        // filter.
        val logoutFilter = ActionFilter(this, 4)

        // Kept in a local because the same filter object is passed both to the generic http(s)
        // resource and to its route pattern near the end.
        val srpBrowser = RouteActionFilter.srpBrowser

        // routes
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_OS_SETTINGS),
            RouteActionFilter.settingsIntent
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_AUTHENTICATION),
            AuthenticationActivity::class.java, publicModeFilter
        )
        // The sales list and categories routes both open HomeRoutingActivity; the
        // HomeNavigationFilter id picks which navigation item it shows.
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_SALES_LIST),
            HomeRoutingActivity::class.java, publicModeFilter, HomeNavigationFilter(R.id.navigation_home)
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CATEGORIES),
            HomeRoutingActivity::class.java, publicModeFilter, HomeNavigationFilter(R.id.navigation_categories)
        )
        // This route is the sales-list route plus one numeric segment, for example <route>/1234.
        // The (\d+) group captures those digits, so a bare sales-list link does not match it.
        Vortex.addDefaultResource(
            "${getString(R.string.ROUTE_BP_APP_SALES_LIST)}/(\\d+)",
            SaleDetailActivity::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_SEARCH),
            SearchSuggestActivity::class.java
        )
        // Text search results and picture search results, registered next, open the same activity.
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_SEARCH_RESULT),
            ProductsActivity::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_PICTURE_SEARCH_RESULT),
            ProductsActivity::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_PRODUCTS_SORT_V2),
            ProductsSortBottomSheetV2::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_PRODUCTS_FILTER_BOTTOM_SHEET),
            FilterBottomSheet::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_PRODUCTS_RANGE_BOTTOM_SHEET),
            RangeFilterBottomSheet::class.java
        )
        Vortex.addDefaultResource("([-\\w]+)://catalog/products/(\\d+)", ProductsActivity::class.java)
        Vortex.addDefaultResource(
            "${getString(R.string.ROUTE_BP_APP_PRODUCT)}/(\\d+)",
            ProductActivity::class.java
        )
        // The captured id need not be numeric. The group takes characters up to the next slash or
        // question mark, so <route>/ab-12?x=1 captures ab-12.
        Vortex.addDefaultResource(
            "${getString(R.string.ROUTE_BP_APP_MARKETPLACE_PRODUCT)}/([^/\\?]+)",
            MPProductActivity::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_SLIDESHOW),
            SlideShowActivity::class.java
        )
        Vortex.addDefaultResource(
            resources.getString(R.string.ROUTE_BP_APP_WARRANTY_DETAIL),
            WarrantyDetailActivity::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_SIZE_FILTER_V2),
            SizeFilterFragmentV2::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_STORY),
            StoryTellingBottomSheet::class.java
        )
        // Several ProfileActivity routes below differ only in the RouteActionFilter passed with
        // them, so a new profile route needs its own filter.
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_ACCOUNT),
            ProfileActivity::class.java, RouteActionFilter.accountNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_PROFILE),
            HomeRoutingActivity::class.java, publicModeFilter, HomeNavigationFilter(R.id.navigation_profile)
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_PERSONAL_INFORMATIONS),
            ProfileActivity::class.java, RouteActionFilter.personalInfosNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_PASSWORD),
            ProfileActivity::class.java, RouteActionFilter.passwordNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_ADDRESSES),
            AddressesActivity::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_ACCOUNT_ADVANTAGES),
            ProfileActivity::class.java, RouteActionFilter.advantagesNav
        )
        // The target here is a redirect object built with this application rather than an activity
        // class.
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_ADVANTAGE_ADD),
            PushAdvantageRedirect(this)
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_NOTIFICATIONS),
            ProfileActivity::class.java, RouteActionFilter.notificationSettingsNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_NOTIFICATIONS_CENTER),
            ProfileActivity::class.java, RouteActionFilter.notificationsNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_WISHLIST),
            ProfileActivity::class.java, RouteActionFilter.accountSaleNotificationNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_SPONSORSHIP),
            ProfileActivity::class.java, RouteActionFilter.sponsorshipNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_SPONSORSHIP_DETAIL),
            ProfileActivity::class.java, RouteActionFilter.sponsorshipDetailNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CGV),
            ProfileActivity::class.java, publicModeFilter, RouteActionFilter.termsNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_LOGOUT),
            AuthenticationActivity::class.java, publicModeFilter, logoutFilter
        )
        // The plain orders route and the single-order route below use the same activity and
        // navigation filter.
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_ORDERS),
            HomeRoutingActivity::class.java, HomeNavigationFilter(R.id.navigation_orders)
        )
        // One order's link (RouteRedirect.ORDER: the route, the order id, ?update) opens the orders page that lists it.
        Vortex.addDefaultResource(
            "${getString(R.string.ROUTE_BP_APP_ORDER)}(/\\d+)?",
            HomeRoutingActivity::class.java, HomeNavigationFilter(R.id.navigation_orders)
        )
        // A fragment class can be a target, just as activities and bottom sheets are.
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_INFINITY),
            BeautyPassFragment::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_COPYRIGHT),
            ProfileActivity::class.java, publicModeFilter, RouteActionFilter.copyrightNav
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CONTACT),
            FaqRedirect(this)
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_MY_FAVORITES),
            HomeRoutingActivity::class.java, HomeNavigationFilter(R.id.navigation_favorites)
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_BIRTHDAY),
            BirthdayBottomSheet::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_ADD_BIRTHDAY),
            AddBirthdayBottomSheet::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CART),
            CartActivityV2::class.java
        )
        // The three delivery routes share DeliveryActivity and differ only by filter; the third
        // adds a numeric segment after the delivery route.
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CART_DELIVERY),
            DeliveryActivity::class.java,
            RouteActionFilter.classicDeliveryOne
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_DELIVERY),
            DeliveryActivity::class.java,
            RouteActionFilter.classicDeliveryTwo
        )
        Vortex.addDefaultResource(
            "${getString(R.string.ROUTE_BP_APP_DELIVERY)}/(\\d+)",
            DeliveryActivity::class.java,
            RouteActionFilter.classicDeliveryThree
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_DELIVERY_SUMMARY),
            DeliverySummaryBottomSheet::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_DISCLAIMER),
            DisclaimerDialog::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_BANNER_CONDITION),
            BannerConditionBottomSheet::class.java
        )

        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_DELIVERY_HELP),
            HelpDetailBottomSheet::class.java
        )

        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CART_EXPIRATION_DIALOG),
            CartExpirationDialogFragment::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CATALOG_SCREENSHOT),
            ScreenshotBottomSheet::class.java
        )

        // consent-specific routes
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CONSENTS_DISCLAIMER),
            ConsentsDisclaimerActivity::class.java
        )

        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION),
            ConsentsConfigurationActivity::class.java
        )

        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CONSENTS_EXPIRATION),
            ConsentsDisclaimerActivity::class.java, RouteActionFilter.consentsExpirationPage
        )

        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CONSENTS_SHOW_ALL),
            RouteRedirect(this, 0)
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_CONSENTS_DECLINE),
            ConsentsDialogFragment::class.java, publicModeFilter
        )

        // webview
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_WEBVIEW),
            RouteRedirect(publicModeFilter, 28), publicModeFilter
        )

        // message
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_MESSAGE_BOTTOM_SHEET),
            MessageBottomSheetV2::class.java
        )

        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_MESSAGE),
            RouteRedirect(this, 1), publicModeFilter
        )

        // webview
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_WEBVIEW_SEND_FILES),
            WebViewActivity::class.java
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_WEBVIEW_FILE_CHOOSER),
            WebViewActivity::class.java, RouteActionFilter.fileChooser
        )
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_WEBVIEW_JAVASCRIPT),
            WebViewActivity::class.java
        )

        // The dial route has no activity or fragment; ActionFilter code 0 is its only target.
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_DIAL),
            ActionFilter(this, 0)
        )

        // Any path on this host opens WebViewRoutingActivity. It is registered before the general
        // http(s) resource below.
        Vortex.addDefaultResource(
            "https://click.shop.example/.*",
            WebViewRoutingActivity::class.java, publicModeFilter
        )
        // Matches general http(s) links. The last character must come from a narrower class than
        // the body, so a trailing full stop, comma, question mark, exclamation mark or colon is
        // left out. For example, a link ending a sentence matches without its full stop.
        Vortex.addDefaultResource(
            "(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;$]*[-a-zA-Z0-9+&@#/%=~_|;$]",
            WebViewRoutingActivity::class.java,
            RouteActionFilter.gridToHome,
            ModeFilter.webViewFilter,
            srpBrowser
        )

        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_PDF),
            PdfActivity::class.java, publicModeFilter
        )

        // errors
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_ERROR),
            RouteActionFilter.snackbarResolver, publicModeFilter
        )

        // close, back and offline accept any scheme made of letters, digits, underscores or
        // hyphens, and each carries publicModeFilter.
        Vortex.addDefaultResource("([-\\w]+)://close", RouteActionFilter.finishActivity, publicModeFilter)
        Vortex.addDefaultResource("([-\\w]+)://back", RouteActionFilter.webViewOrFinish, publicModeFilter)
        Vortex.addDefaultResource("([-\\w]+)://offline", WebViewInfoActivity::class.java, publicModeFilter)

        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_APP_MP_DELIVERY),
            DeliveryActivity::class.java, RouteActionFilter.marketplaceMode
        )

        // static routes
        Vortex.addDefaultResource(
            "bp://www.shop.example/(vente|home)",
            SalesListRedirect(this), publicModeFilter, RouteActionFilter.cartItems
        )
        Vortex.addDefaultResource("bp://www.shop.example/products", RouteRedirect(this, 2))
        Vortex.addDefaultResource("bp://www.shop.example/produit", RouteRedirect(this, 3))
        Vortex.addDefaultResource("bp://www.shop.example/market/produit", RouteRedirect(this, 4))
        Vortex.addDefaultResource("bp://www.shop.example/bons_achat", RouteRedirect(this, 5))
        Vortex.addDefaultResource("bp://www.shop.example/pushBA", RouteRedirect(this, 6))
        Vortex.addDefaultResource("bp://www.shop.example/adresses", RouteRedirect(this, 7))
        Vortex.addDefaultResource("bp://www.shop.example/infos", RouteRedirect(this, 8))
        Vortex.addDefaultResource("bp://www.shop.example/mon_compte", RouteRedirect(this, 9))
        Vortex.addDefaultResource("bp://www.shop.example/notifications", RouteRedirect(this, 10))
        Vortex.addDefaultResource("bp://www.shop.example/notificationscenter", RouteRedirect(this, 11))
        Vortex.addDefaultResource("bp://www.shop.example/wishlist", RouteRedirect(this, 12))
        Vortex.addDefaultResource("bp://www.shop.example/cgv", RouteRedirect(this, 13))
        Vortex.addDefaultResource("bp://www.shop.example/copyright", RouteRedirect(this, 14))
        Vortex.addDefaultResource("bp://www.shop.example/aide", RouteRedirect(this, 15))
        Vortex.addDefaultResource("bp://www.shop.example/mdp", RouteRedirect(this, 16))
        Vortex.addDefaultResource("bp://www.shop.example/(parrainage|filleuls)", RouteRedirect(this, 17))
        Vortex.addDefaultResource("bp://www.shop.example/detailfilleuls", RouteRedirect(this, 18))
        Vortex.addDefaultResource("bp://www.shop.example/commandes", RouteRedirect(this, 19))
        Vortex.addDefaultResource("bp://www.shop.example/commande", RouteRedirect(this, 20))
        Vortex.addDefaultResource("bp://www.shop.example/infinity", RouteRedirect(this, 21))
        Vortex.addDefaultResource("bp://www.shop.example/cart", RouteRedirect(this, 22))
        Vortex.addDefaultResource("bp://www.shop.example/message", RouteRedirect(this, 23), publicModeFilter)
        // The webview and settings paths use their own redirect classes instead of a RouteRedirect
        // code.
        Vortex.addDefaultResource("bp://www.shop.example/webview", ExternalLinkRedirect(this), publicModeFilter)
        Vortex.addDefaultResource("bp://www.shop.example/search", RouteRedirect(this, 24))
        Vortex.addDefaultResource("bp://www.shop.example/settings", OsSettingsRedirect(this), publicModeFilter)
        Vortex.addDefaultResource("bp://www.shop.example/categories", RouteRedirect(this, 25), publicModeFilter)
        Vortex.addDefaultResource("bp://www.shop.example/history", RouteRedirect(this, 26), publicModeFilter)
        Vortex.addDefaultResource("bp://www.shop.example/share", RouteActionFilter.shareText)
        Vortex.addDefaultResource(
            getString(R.string.ROUTE_BP_PUSH_SYSTEM),
            publicModeFilter, ActionFilter(this, 1)
        )
        Vortex.addDefaultResource("bp://www.shop.example/httpauth", ActionFilter(this, 2))
        Vortex.addDefaultResource("bp://www.shop.example/gtmdebug", RouteActionFilter.gtmDebugHeader)

        // settings
        Vortex.addGlobalFilter(RouteActionFilter.rewriteSchemeAuthority)
        // The global filters are added in this order, after all resources. ActionFilter code 3 is
        // the last of them.
        Vortex.addGlobalFilter(RouteActionFilter.saldiFlag)
        Vortex.addGlobalFilter(RouteActionFilter.nocacheFlag)
        Vortex.addGlobalFilter(RouteActionFilter.alogFlag)
        Vortex.addGlobalFilter(ActionFilter(this, 3))
        Vortex.createRoutePattern("(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;$]*[-a-zA-Z0-9+&@#/%=~_|;$]", srpBrowser)
        Vortex.createRoutePattern("(bp|srpv2)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;$]*[-a-zA-Z0-9+&@#/%=~_|;$]")
        Vortex.createRoutePattern("(bp-app|srp-app)://([\\w]+)")
        Vortex.createRoutePattern("(bp-app|srp-app)://([\\w]+)/(\\d+)")
        Vortex.createRoutePattern("(bp-app|srp-app)://([\\w]+)/([\\w]+)")
        Vortex.createRoutePattern("(bp-app|srp-app)://([\\w]+)/([\\w]+)/(\\d+)")
        Vortex.createRoutePattern("(bp-app|srp-app)://([\\w]+)/([\\w]+)/([\\w]+)")
        Vortex.createRoutePattern("(bp-app|srp-app)://([\\w]+)/([\\w]+)/([\\w]+)/([^/\\?]+)")
        // Runs once, after every addDefaultResource and createRoutePattern call above.
        Vortex.sortResources()

        // Channels for Android 8.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // ContextCompat.getSystemService can return null; apply is then skipped and no
            // channels are created.
            ContextCompat.getSystemService(this, NotificationManager::class.java)?.apply {
                val channels = listOf(
                    NotificationChannels.createCartExpirationChannel(getString(R.string.cart_expiration_channel_label)),
                    NotificationChannels.createFavoriteChannel(getString(R.string.favorite_channel_label))
                )
                for (channel in channels) {
                    // Each channel is configured before the batch is created, because the system
                    // ignores most later changes to an existing channel's settings.
                    NotificationChannels.configureChannel(channel)
                }
                // Creating channels that already exist does not reset the user's choices for them,
                // so this can run on every start.
                createNotificationChannels(channels)
            }
        }

        // SDKs
        SDKTracker.disableTrackers(true)
    }

    /**
     * Static state shared across the app. context and the two flags set in onCreate only hold
     * their final values after it has run.
     */
    companion object {
        @JvmStatic
        lateinit var context: MobileApplication

        @JvmStatic
        var isDevelopFlavor = false

        /**
         * Defaults to false, so code that reads it before onCreate sees a non-production value.
         */
        @JvmStatic
        var isProductionFlavor = false

        /**
         * Starts false; nothing in onCreate changes it.
         */
        @JvmStatic
        var isForeground = false

        /**
         * The shop server the settings name, or blank for the shop's own hosts.
         */
        @JvmStatic
        var storeServer = ""
    }
}
