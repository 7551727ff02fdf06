/*
 * Keeps a registry of analytics wrappers matched to named trackers and tags, and fans each app
 * event out to every registered wrapper through the iteration helpers. Building the object may
 * block while the lazily loaded manager is synced. `register` fills `wrappers`, so `init`,
 * `start`, the profile calls and the event methods only reach wrappers registered before they run.
 * The data layer is one concurrent map that every registered wrapper is given a reference to, so
 * writes through this class are visible to all of them.
 */
package com.cybevel.pulsar.exposed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.cybevel.pulsar.exposed.extensions.canTrack
import com.cybevel.pulsar.exposed.extensions.each
import com.cybevel.pulsar.exposed.extensions.eachMapAsync
import com.cybevel.pulsar.exposed.extensions.eachMapBlocking
import com.cybevel.pulsar.exposed.extensions.filterNotNullValues
import com.cybevel.pulsar.exposed.models.LoginType
import com.cybevel.pulsar.exposed.models.Manager
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.models.Tag
import com.cybevel.pulsar.exposed.models.Tracker
import com.cybevel.pulsar.exposed.models.Variant
import com.cybevel.pulsar.internal.AddToCartAction
import com.cybevel.pulsar.internal.AddToFavoriteAction
import com.cybevel.pulsar.internal.ApplyConfigurationCoroutine
import com.cybevel.pulsar.internal.AsyncWrapperInitializer
import com.cybevel.pulsar.internal.CheckoutDispatch
import com.cybevel.pulsar.internal.ClearProfileAction
import com.cybevel.pulsar.internal.CrashWrapperAction
import com.cybevel.pulsar.internal.DefaultPreferencesProvider
import com.cybevel.pulsar.internal.DeepLinkDispatch
import com.cybevel.pulsar.internal.InitAllWrappers
import com.cybevel.pulsar.internal.LockAllWrappers
import com.cybevel.pulsar.internal.LoginAction
import com.cybevel.pulsar.internal.LogoutAction
import com.cybevel.pulsar.internal.ManagerInitializer
import com.cybevel.pulsar.internal.NewIntentAction
import com.cybevel.pulsar.internal.PauseLifecycleAction
import com.cybevel.pulsar.internal.RegistrationAction
import com.cybevel.pulsar.internal.RemoveFromCartAction
import com.cybevel.pulsar.internal.ResumeLifecycleAction
import com.cybevel.pulsar.internal.SelectItemDispatch
import com.cybevel.pulsar.internal.StringIdentity
import com.cybevel.pulsar.internal.StringIdentityFunction
import com.cybevel.pulsar.internal.SyncTask
import com.cybevel.pulsar.internal.SyncWrapperInitializer
import com.cybevel.pulsar.internal.TagVariantsAll
import com.cybevel.pulsar.internal.TrackVariantTag
import com.cybevel.pulsar.internal.UnlockAllWrappers
import com.cybevel.pulsar.internal.UpdateLocaleAction
import com.cybevel.pulsar.internal.UpdateProfileAction
import com.cybevel.pulsar.internal.ViewItemAction
import com.cybevel.pulsar.internal.ViewItemPhotoAction
import com.cybevel.pulsar.internal.ViewListAction
import com.cybevel.pulsar.internal.ViewProductAction
import com.cybevel.pulsar.internal.WrapperKeySetter
import com.cybevel.pulsar.internal.WrapperLogger
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.ReplaceWith
import kotlin.jvm.JvmName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

public class Pulsar(
    @JvmField public val application: Application,
    fileName: String,
    logEnable: Boolean = false
) {
    /**
     * Lazy and nullable; the first read is in the init block, so loading from `fileName` happens
     * during construction, not on first use.
     */
    private val manager: Manager? by lazy(ManagerInitializer(this, fileName))

    /**
     * First read happens in `initWrapper`, so the preferences are created only once a wrapper is
     * set to start automatically.
     */
    private val preferences: SharedPreferences by lazy(DefaultPreferencesProvider(this))

    /**
     * Empty until assigned; while empty, `register` rejects every wrapper.
     */
    @JvmField
    public var trackers: Map<String, Tracker> = mapOf()

    /**
     * While empty, every `tag(String, ...)` call only logs an error.
     */
    @JvmField
    public var tags: Map<String, Tag> = mapOf()

    /**
     * Keyed by tracker name; `mutableMapOf` keeps insertion order, so the default name lists in
     * `start`, `stop`, `lock` and `unlock` follow registration order.
     */
    @Volatile
    @JvmField
    public var wrappers: MutableMap<String, Wrapper> = mutableMapOf()

    /**
     * `ConcurrentHashMap` rejects null values, which is why the update methods drop nulls before
     * writing.
     */
    private val _dataLayer: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * A read-only view of the live map, not a copy, so later updates show through it.
     */
    public val dataLayer: Map<String, Any>
        get() = _dataLayer


    init {
        // `runBlocking` holds the constructing thread until the sync finishes; with a null manager
        // nothing runs.
        manager?.let { runBlocking(Dispatchers.Default) { SyncTask(it, this@Pulsar).sync(this) } }
    }

    public fun init() {
        // The synchronous initializer runs over the whole map before the async pass is started.
        wrappers.each(SyncWrapperInitializer(this))

        wrappers.eachMapAsync(AsyncWrapperInitializer(this))
    }


    public fun initWrapper(wrapper: Wrapper) {
        // `start` is copied from the tracker's `GDPRStartBeforeConsent` in `register`; when false
        // this method does nothing.
        if (wrapper.start) {
            pulsarDebugLog("'${wrapper.name}' wrapper will start automatically")
            wrapper.start(application)
            // The first-open callback only runs once per wrapper, tracked in the preferences
            if (!preferences.getBoolean("${wrapper.name}_first_open", false)) {
                // The flag is written only after `onFirstOpen` returns, so if that callback
                // throws, the flag stays false and the callback runs again on the next call.
                preferences.edit().apply {
                    pulsarDebugLog("'${wrapper.name}' first open")
                    wrapper.onFirstOpen(application)
                    putBoolean("${wrapper.name}_first_open", true)
                    apply()
                }
            }
            // Runs on every call, after any first-open handling.
            wrapper.onOpen(application)
        }
    }

    public fun start(
        context: Context = application,
        wrappers: List<String> = this.wrappers.keys.toList(),
        consents: Map<String, Boolean> = mapOf(),
        extraConsents: Map<String, Boolean> = mapOf()
    ) {
        // Blocks the caller until the configuration coroutine completes.
        runBlocking(Dispatchers.Default) {
            ApplyConfigurationCoroutine(
                wrappers,
                consents,
                this@Pulsar,
                context,
                extraConsents
            )(this)
        }
    }

    public fun stop(wrappers: List<String> = this.wrappers.keys.toList()) {
        // Once the coroutine completes, `init()` re-initializes every registered wrapper, not only
        // the names passed in.
        runBlocking(Dispatchers.Default) { InitAllWrappers(wrappers, this@Pulsar)(this) }.also {
            init()
        }
    }

    public fun lock() {
        lock(wrappers.keys.toList())
    }

    public fun lock(wrappers: List<String> = this.wrappers.keys.toList()) {
        // Blocks the caller until the lock coroutine completes; `unlock` below behaves the same
        // way.
        runBlocking(Dispatchers.Default) { LockAllWrappers(wrappers, this@Pulsar)(this) }
    }

    public fun unlock() {
        unlock(wrappers.keys.toList())
    }

    public fun unlock(wrappers: List<String> = this.wrappers.keys.toList()) {
        runBlocking(Dispatchers.Default) { UnlockAllWrappers(wrappers, this@Pulsar)(this) }
    }

    public fun crash(throwable: Throwable) {
        wrappers.eachMapAsync(CrashWrapperAction(throwable))
    }

    public fun updateLocale(locale: Locale, context: Context = application) {
        // Uses the blocking helper, unlike most event methods here, which use the async one.
        wrappers.eachMapBlocking(UpdateLocaleAction(locale, context))
    }

    public fun updateDataLayer(key: String, value: Any?): Any? {
        // A null value stores nothing and leaves any existing entry in place; otherwise it returns
        // the replaced value, e.g. putting 1 then 2 under "a" returns null, then 1.
        return value?.let {
            val previous = _dataLayer.put(key, it)
            pulsarDebugLog("Add '$key':'$it' to the data layer")
            previous
        }
    }

    /**
     * Append a map to the data layer.
     *
     * @param map The map to append to the data layer.
     */
    public fun updateDataLayer(map: Map<String, Any?>?): Unit? {
        // Null-valued entries are dropped, not removed, so an existing key keeps its old value; a
        // null map returns null, anything else returns Unit.
        return map?.filterNotNullValues()?.let {
            _dataLayer.putAll(it)
            pulsarDebugLog("Append map to the data layer: '$it'")
        }
    }

    public fun removeDataLayer(key: String): Any? {
        // Returns the removed value; the log line is written only when the key was present.
        return _dataLayer.remove(key)?.also {
            pulsarDebugLog("Remove '$key' from the data layer")
        }
    }

    public fun removeDataLayer(keys: List<String>) {
        for (key in keys) {
            removeDataLayer(key)
        }
    }

    public fun clearDataLayer() {
        // Wrappers hold this same map, so they see it emptied immediately.
        _dataLayer.clear()
    }

    /**
     * Logs the access even when the key is absent and null is returned.
     */
    public fun getDataLayer(key: String): Any? = dataLayer[key].also {
        pulsarDebugLog("Access data layer '$key' key")
    }

    public fun key(key: String, value: Any) {
        wrappers.eachMapAsync(WrapperKeySetter(key, value))
    }

    public fun log(tag: String) {
        wrappers.eachMapAsync(WrapperLogger(tag))
    }

    // User

    public fun updateProfile() {
        wrappers.eachMapBlocking(UpdateProfileAction(this))
    }

    public fun logout(parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(LogoutAction(parameters))
    }

    public fun clearProfile() {
        // The shared map is cleared before the wrappers run their clear action, so they act on an
        // empty data layer.
        clearDataLayer()
        wrappers.eachMapBlocking(ClearProfileAction(this))
    }

    public fun login(
        method: String,
        loginType: LoginType,
        parameters: Map<String, Any?> = mapOf()
    ) {
        wrappers.eachMapAsync(LoginAction(method, loginType, parameters))
    }

    public fun registration(method: String, parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(RegistrationAction(method, parameters))
    }

    // Tags

    @JvmName("tag")
    @Deprecated(
        "This method is used for Java compatibility only. For Kotlin, use named parameters if needed.",
        ReplaceWith("tag(String, Map<String, Any?>, String?, String?)")
    )
    /**
     * The named argument makes this resolve to the full overload; a plain `tag(tag)` would call
     * this method again.
     */
    public fun tag(tag: String): Any? = tag(tag, replaceNameIfMissing = null)

    @JvmName("tag")
    @Deprecated(
        "This method is used for Java compatibility only. For Kotlin, use named parameters if needed.",
        ReplaceWith("tag(String, Map<String, Any?>, String?, String?)")
    )
    /**
     * Same overload selection as the one-argument form, with the parameters passed through.
     */
    public fun tag(tag: String, parameters: Map<String, Any?>): Any? =
        tag(tag, parameters, replaceNameIfMissing = null)

    public fun tag(
        tag: String,
        parameters: Map<String, Any?> = mapOf(),
        sanitizer: (String) -> String = StringIdentity,
        replaceNameIfMissing: String? = null,
        replaceArgumentIfMissing: String? = null,
    ): Any? = tags[tag]?.also {
        // The found `Tag` is returned at once while tagging runs on a new Default-dispatcher
        // scope; `toMap()` copies the parameters so later caller changes do not reach the
        // coroutine. A missing tag yields whatever `pulsarErrorLog` returns.
        CoroutineScope(Dispatchers.Default).launch {
            TagVariantsAll(
                it,
                this@Pulsar,
                parameters.toMap(),
                sanitizer,
                replaceNameIfMissing,
                replaceArgumentIfMissing
            )(this)
        }
    } ?: pulsarErrorLog("Tag '$tag' not found")

    public fun tags(): List<Tag> {
        // A snapshot; later changes to `tags` do not affect the returned list.
        return tags.values.toList()
    }

    // Trackers

    public fun register(wrappers: List<Wrapper>, locale: Locale = Locale.getDefault()) {
        // Registered in list order; a later wrapper whose name maps to the same tracker replaces
        // the earlier one.
        for (wrapper in wrappers) {
            register(wrapper, locale)
        }
    }

    public fun register(wrapper: Wrapper, locale: Locale = Locale.getDefault()): Pulsar {
        // Matching uses `wrapper.name`, but the map key is `tracker.name`; the three GDPR flags
        // are copied onto the wrapper before it is stored.
        trackers[wrapper.name]?.let { tracker ->
            pulsarDebugLog("Register tracker: ${tracker.name}")

            wrapper.tracker = tracker
            wrapper.locale = locale
            wrapper.pulsarDataLayer = _dataLayer
            wrapper.start = tracker.GDPRStartBeforeConsent
            wrapper.track = tracker.GDPRTrackBeforeConsent
            wrapper.forward = tracker.GDPRForwardConsent

            wrappers[tracker.name] = wrapper
        } ?: pulsarErrorLog("There is no tracker with the name '${wrapper.name}' in the tracker list")

        // Returns this even when no tracker matched, so chained calls continue.
        return this@Pulsar
    }

    public fun wrapper(name: String): Wrapper? = wrappers[name]

    public fun wrappers(): List<Wrapper> {
        // A snapshot, like `tags()`.
        return wrappers.values.toList()
    }

    // Standard Data Layer Events

    public fun checkout(
        step: Int,
        products: List<PulsarProduct> = listOf(),
        parameters: Map<String, Any?> = mapOf()
    ) {
        // Like the event methods below, this hands one action to the async helper, which applies
        // it to the registered wrappers.
        wrappers.eachMapAsync(CheckoutDispatch(step, products, parameters))
    }

    public fun viewItem(product: PulsarProduct, parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(ViewItemAction(product, parameters))
    }

    public fun viewItemPhoto(product: PulsarProduct, parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(ViewItemPhotoAction(product, parameters))
    }

    public fun viewList(products: List<PulsarProduct>, parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(ViewListAction(products, parameters))
    }

    public fun viewItemList(product: PulsarProduct, parameters: Map<String, Any?> = mapOf()) {
        // Dispatches `ViewProductAction`, the same action type used for a single product.
        wrappers.eachMapAsync(ViewProductAction(product, parameters))
    }

    public fun removeFromCart(product: PulsarProduct, parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(RemoveFromCartAction(product, parameters))
    }

    public fun addToCart(product: PulsarProduct, parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(AddToCartAction(product, parameters))
    }

    public fun addToFavorite(product: PulsarProduct, parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(AddToFavoriteAction(product, parameters))
    }

    public fun selectItem(product: PulsarProduct, parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(SelectItemDispatch(product, parameters))
    }

    public fun deepLink(uri: Uri, parameters: Map<String, Any?> = mapOf()) {
        wrappers.eachMapAsync(DeepLinkDispatch(uri, parameters))
    }

    // Activity Lifecycle

    public fun onNewIntent(activity: Activity, newIntent: Intent) {
        // The lifecycle methods use the async helper too, so they may return before the wrappers
        // have handled the event.
        wrappers.eachMapAsync(NewIntentAction(activity, newIntent))
    }

    public fun onResume(activity: Activity) {
        wrappers.eachMapAsync(ResumeLifecycleAction(activity))
    }

    public fun onPause(activity: Activity) {
        wrappers.eachMapAsync(PauseLifecycleAction(activity))
    }

    public fun tag(
        variant: Variant,
        parameters: Map<String, Any?> = mapOf(),
        sanitizer: (String) -> String = StringIdentityFunction,
        replaceNameIfMissing: String? = null,
        replaceArgumentIfMissing: String? = null
    ) {
        // Only the one wrapper named by `variant.tracker` is used; if none is registered, nothing
        // happens and nothing is logged. Unlike the string-based `tag`, this runs `canTrack` on
        // the caller's thread rather than launching a coroutine.
        wrappers[variant.tracker]?.let { wrapper ->
            canTrack(wrapper, TrackVariantTag(
                parameters,
                variant,
                sanitizer,
                replaceNameIfMissing,
                replaceArgumentIfMissing,
                wrapper
            ))
        }
    }
}
