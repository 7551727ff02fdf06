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
     * getItems returns this list; an item fetch does not handle yields null.
     */
    private val supportedTypes = listOf(
        DeviceInfo.networkType,
        DeviceInfo.groupIdentifierLevel1,
        DeviceInfo.mmsUserAgentProfile,
        DeviceInfo.mmsUserAgent,
        DeviceInfo.networkCountryIso,
        DeviceInfo.phoneCount,
        DeviceInfo.hasIccCard,
        DeviceInfo.hearingAidCompatible,
        DeviceInfo.isNetworkRoaming,
        DeviceInfo.isSmsCapable,
        DeviceInfo.isTtyModeSupported,
        DeviceInfo.isVoiceCapable,
        DeviceInfo.malwareReport
    )

    companion object {
        @JvmStatic
        fun isDeclined(disclosure: MMEConstants.DISCLOSURES): Boolean {
            val v = SdkSession.versionPattern
            // True only when the registry map exists and holds false for this disclosure; a null
            // map or absent key counts as not declined.
            return ProviderRegistry.getProviders()?.get(disclosure) == false
        }
    }

    override suspend fun fetch(item: DataIdentifier): Any? {
        try {
            // The phone info helper is shared through the coroutine context when a cache is present
            val cache = coroutineContext[CoroutineCache]
            // Without a CoroutineCache in the context, a new PhoneInfo is built on every call and
            // not kept; with one, the first call stores it for later fetches.
            val mgr = cache?.lookup(NoOpInstance) as PhoneInfo?
                ?: PhoneInfo(this, appContext).also { cache?.store(NoOpInstance, it) }

            return when (item) {
                DeviceInfo.networkType                  -> mgr.readCarrierTag()
                DeviceInfo.groupIdentifierLevel1        -> mgr.readInstanceTag()
                DeviceInfo.mmsUserAgentProfile          -> {
                    // A missing telephonyManager returns the unavailable status instead of a
                    // value, as in every telephony branch below.
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    manager.mmsUAProfUrl
                }
                DeviceInfo.mmsUserAgent                 -> {
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    manager.mmsUserAgent
                }
                DeviceInfo.networkCountryIso            -> {
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    manager.networkCountryIso
                }
                DeviceInfo.phoneCount                   -> {
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    // Android R (API 30) and later report activeModemCount; earlier versions fall
                    // back to phoneCount.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) manager.activeModemCount else manager.phoneCount
                }
                DeviceInfo.hasIccCard                   -> {
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    manager.hasIccCard()
                }
                DeviceInfo.hearingAidCompatible         -> {
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    manager.isHearingAidCompatibilitySupported
                }
                DeviceInfo.isNetworkRoaming             -> {
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    manager.isNetworkRoaming
                }
                DeviceInfo.isSmsCapable                 -> {
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    manager.isSmsCapable
                }
                DeviceInfo.isTtyModeSupported           -> {
                    // TTY support comes from telecomManager, and its absence returns NOT_SUPPORTED
                    // rather than the unavailable status used for telephony items.
                    val manager = mgr.telecomManager ?: return ProviderStatus.NOT_SUPPORTED
                    manager.isTtySupported
                }
                DeviceInfo.isVoiceCapable               -> {
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    manager.isVoiceCapable
                }
                DeviceInfo.malwareReport                -> {
                    val manager = mgr.telephonyManager ?: return ProviderStatus.unavailable()
                    manager.isWorldPhone
                }
                else -> null
            }
        } catch (e: ResultException) {
            // A ResultException carries the status handed back as this fetch's result.
            return e.Result
        }
    }

    override fun getItems(): List<DataIdentifier> = supportedTypes
}
