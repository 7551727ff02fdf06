package app.telemetry

import android.Manifest
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import androidx.core.content.ContextCompat
import com.belnevio.MMEConstants

/**
 * Data source for phone numbers (MSISDNs). Retrieves the phone number(s) of the active
 * subscriptions using the API that fits the Android version.
 *
 * Application context required to access telephony services.
 */
internal class PhoneNumberCollector(
    private val appContext: Context
) : BaseDataSource<List<String>>(
    RequestType.getTelephoneNumbers(),
    PermissionRequirements(
        appContext,
        permissions = setOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS
        ),
        disclosures = setOf(MMEConstants.DISCLOSURES.PHONE_STATE)
    )
) {

    /**
     * Retrieves phone numbers from active SIM cards.
     * Uses SubscriptionManager on all API levels.
     * Returns empty list if the service or the subscription list is unavailable.
     */
    override suspend fun loadData(): List<String> {

        // Local extension keeps the API 33 getPhoneNumber lookup inside the version-checked
        // branch.
        fun SubscriptionManager.getPhoneNumbers(subInfo: List<SubscriptionInfo>) = subInfo.map {
            this.getPhoneNumber(it.subscriptionId)
        }

        fun getPhoneNumbers(subInfo: List<SubscriptionInfo>) = subInfo.map { it.number }

        // SubscriptionManager.getPhoneNumber(int) exists only from API 33, so older devices read
        // SubscriptionInfo.number instead. Both branches return one entry per active subscription,
        // in list order.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.getSystemService(appContext, SubscriptionManager::class.java)
                ?.let { subscriptionManager ->
                    subscriptionManager.activeSubscriptionInfoList
                        ?.let { subscriptionManager.getPhoneNumbers(it) }
                }
        } else {
            ContextCompat.getSystemService(appContext, SubscriptionManager::class.java)
                ?.activeSubscriptionInfoList
                ?.let { getPhoneNumbers(it) }
        }
            ?: emptyList()
    }
}
