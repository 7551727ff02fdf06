/*
 * Answers suspending requests for telephony values. fetch first gets a PhoneInfo, reusing one held
 * by a CellScanner in the coroutine context when there is one. It then maps each supported
 * RequestType to a PhoneInfo call or to a TelephonyManager or TelecomManager property. A missing
 * manager yields a ProviderStatus value instead of a reading, and any ResultException raised along
 * the way is returned as its carried result. items exposes the thirteen identifiers that fetch
 * handles.
 */
package app.telemetry

import android.content.Context
import android.os.Build
import com.belnevio.MMEConstants
import kotlin.coroutines.coroutineContext

/**
 * Provider that reads telephony-related information.
 */
class TelephonyDataSource(
    private val appContext: Context
) : SuspendingProvider {

    /**
     * Kept in step with the when in fetch: an entry here with no branch there would always return
     * null.
     */
    private val supportedTypes = listOf(
        RequestType.networkType,
        RequestType.groupIdentifierLevel1,
        RequestType.mmsUserAgentProfile,
        RequestType.mmsUserAgent,
        RequestType.networkCountryIso,
        RequestType.phoneCount,
        RequestType.hasIccCard,
        RequestType.hearingAidCompatible,
        RequestType.isNetworkRoaming,
        RequestType.isSmsCapable,
        RequestType.isTtyModeSupported,
        RequestType.isVoiceCapable,
        RequestType.malwareReport
    )

    companion object {
        @JvmStatic
        fun isDeclined(disclosure: MMEConstants.DISCLOSURES): Boolean {
            val v = SdkSession.versionPattern
            // Returns true only when the registry map exists and holds an explicit false for this
            // disclosure; a null map or an absent key both give false.
            return ProviderRegistry.getProviders()?.get(disclosure) == false
        }
    }

    override suspend fun fetch(item: DataIdentifier<*>): Any? {
        // Any ResultException thrown by the permission check or a manager getter ends up in the
        // catch below, so its Result becomes the return value instead of an exception.
        try {
            // The phone info helper is shared through the coroutine context when a cache is present
            val cache = CellScanner.current()
            // Without a CellScanner in the context, a new PhoneInfo is built on every call and
            // not kept; with one, the first call stores it for later fetches.
            val mgr = cache?.lookup(NoOpInstance.INSTANCE) as PhoneInfo?
                ?: PhoneInfo(this, appContext).also { cache?.store(NoOpInstance.INSTANCE, it) }

            return when (item) {
                // Both PhoneInfo-backed identifiers call checkPhoneStatePermission before reading,
                // so the getter is reached only if that check returns normally.
                RequestType.networkType                  -> { mgr.checkPhoneStatePermission(); mgr.getDeviceId() }
                RequestType.groupIdentifierLevel1        -> { mgr.checkPhoneStatePermission(); mgr.getSerialNumber() }
                RequestType.mmsUserAgentProfile          -> {
                    // A null TelephonyManager returns ProviderStatus.unavailable() from fetch at
                    // once; this same guard repeats in every TelephonyManager branch.
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    manager.mmsUAProfUrl
                }
                RequestType.mmsUserAgent                 -> {
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    manager.mmsUserAgent
                }
                RequestType.networkCountryIso            -> {
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    manager.networkCountryIso
                }
                RequestType.phoneCount                   -> {
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    // On API 30 (R) and later activeModemCount is read, and phoneCount is read
                    // below that, so the value comes from the property suited to the running
                    // version.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) manager.activeModemCount else manager.phoneCount
                }
                RequestType.hasIccCard                   -> {
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    manager.hasIccCard()
                }
                RequestType.hearingAidCompatible         -> {
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    manager.isHearingAidCompatibilitySupported
                }
                RequestType.isNetworkRoaming             -> {
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    manager.isNetworkRoaming
                }
                RequestType.isSmsCapable                 -> {
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    manager.isSmsCapable
                }
                RequestType.isTtyModeSupported           -> {
                    // Unlike the TelephonyManager branches, a missing TelecomManager yields
                    // ProviderStatus.NOT_SUPPORTED rather than unavailable().
                    val manager = mgr.getTelecomManager() ?: return ProviderStatus.NOT_SUPPORTED
                    manager.isTtySupported
                }
                RequestType.isVoiceCapable               -> {
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    manager.isVoiceCapable
                }
                RequestType.malwareReport                -> {
                    val manager = mgr.getTelephonyManager() ?: return ProviderStatus.unavailable()
                    manager.isWorldPhone
                }
                else -> null
            }
        } catch (e: ResultException) {
            return e.Result
        }
    }

    override val items: List<DataIdentifier<*>> get() = supportedTypes
}
