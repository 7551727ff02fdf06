/*
 * Builds and wires the telemetry object graph once, in dependency order, from one Context.
 * Preferences and a crypto provider feed SecurePreferences, which most later components share. All
 * of them share one coroutine scope. The end of init launches background work on that scope. A
 * lazily created shared instance is kept in the companion.
 */
package app.telemetry

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.io.FileNotFoundException
import kotlin.coroutines.CoroutineContext

internal class TrackerService @Throws(FileNotFoundException::class) constructor(val context: Context) {
    val scope: kotlinx.coroutines.CoroutineScope
    val eventQueue: DataResolver
    val sessionManager: MultipartUploader
    val screenTracker: JsonCodec
    val storage: SecurePreferences
    val eventDispatcher: DeviceRegistrar2
    val eventRecorder: SdkSession
    val lifecycleObserver: AsyncNetworkSender
    val pageEventSource: SuspendableBridge
    val payloadBuilder: ApiClient
    val eventSender: MmeController
    val backgroundWatcher: EventTracker
    val appMinimizeTracker: SuspendableMmeWrapper

    init {
        // One preferences file is opened per ClientCredentials entry, named by its clientUuid, and
        // all of them go to SecurePreferences.
        val clientCredentials = ClientCredentials.values()
        val sharedPreferencesList = ArrayList<SharedPreferences>(clientCredentials.size)

        for (data in clientCredentials) {
            sharedPreferencesList.add(context.getSharedPreferences(data.clientUuid, 0))
        }

        // A fixed file name, so every TrackerService reads and writes the same main preferences.
        val mainPreferences = context.getSharedPreferences("1b765411-49d1-413b-b667-2950763a671a", 0)
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope.
        val dispatcherContext: CoroutineContext = kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob())
        // CoroutineErrorHandler joins the context so that uncaught failures in launched coroutines
        // reach it.
        scope = kotlinx.coroutines.CoroutineScope(dispatcherContext.plus(CoroutineErrorHandler()))
        eventQueue = DataResolver()
        sessionManager = MultipartUploader(this.scope)
        screenTracker = JsonCodec()

        // Devices below API 24 use a context-backed provider
        val crypto: CryptoProvider = if (Build.VERSION.SDK_INT < 24) {
            KeyVault(context)
        } else {
            KeyStoreManager()
        }

        // Must follow the crypto choice, since storage encrypts through it; later components take
        // storage as a dependency.
        storage = SecurePreferences(this.scope, crypto, mainPreferences, sharedPreferencesList)
        val entitlements = EntitlementsService(storage, screenTracker)
        val deviceRegistrar = DeviceRegistrar(storage, screenTracker)
        eventDispatcher = DeviceRegistrar2(scope, storage, crypto, deviceRegistrar)
        // Gets the same storage, screenTracker, eventQueue and registrar instances as SdkSession
        // below, so both see shared state.
        val opaqueCore = OpaqueObjectCore(context, crypto, screenTracker, storage, eventQueue, entitlements, eventDispatcher)
        eventRecorder = SdkSession(opaqueCore, screenTracker, storage, eventQueue, entitlements, eventDispatcher)

        lifecycleObserver = AsyncNetworkSender(scope, sessionManager)
        pageEventSource = SuspendableBridge(eventRecorder, MultipartSender(sessionManager))
        payloadBuilder = ApiClient(sessionManager, eventRecorder, screenTracker, storage)

        eventSender = MmeController(eventRecorder, payloadBuilder)
        backgroundWatcher = EventTracker(context, payloadBuilder)
        appMinimizeTracker = SuspendableMmeWrapper(backgroundWatcher)
        // Start the background coroutines on the service scope
        org.slf4j.helpers.c.r(scope, null, null, DistinctChannelCollector(storage, null), 3)
        org.slf4j.helpers.c.r(scope, null, null, InitTask(this, null), 3)
    }

    /** The SDK settings (inmobile.properties). */
    fun getConfig(): ServerConfig = kotlinx.coroutines.runBlocking { backgroundWatcher.uploadConfig() }

    /** The session behaviour-analytics uploads are sealed with. */
    fun getOptions(): SdkSession = eventRecorder

    fun flushEvents() {
        // Builds services from this fully constructed instance and registers them with eventQueue.
        eventQueue.registerProviders(ServiceRegistry.createServices(this))
    }

    companion object {
        val registeredKeys: LinkedHashSet<Any>
        var application: Application? = null
        val memoryCache: coil.memory.b = coil.memory.b()

        /**
         * Created on first access through ContextFactory.instance; Kotlin's default lazy mode
         * synchronizes that first creation.
         */
        val shared: TrackerService by lazy(ContextFactory.instance)

        init {
            registeredKeys = LinkedHashSet()
        }
    }
}
