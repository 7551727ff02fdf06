/*
 * Exposes the telephony and telecom services, the device ID and the SIM serial. The last three are
 * read lazily on first access and cached. checkPhoneStatePermission throws an error from
 * PhoneStateErrors when access is refused.
 */
package app.telemetry

import android.content.Context
import android.telecom.TelecomManager
import android.telephony.TelephonyManager

import com.belnevio.MMEConstants

internal class PhoneInfo(
    private val disclosureRegistry: TelephonyDataSource,
    private val appContext: Context,
) {
    /**
     * This is resolved eagerly when the object is built; as? yields null instead of throwing a
     * cast exception.
     */
    private val telephonyManager: TelephonyManager? =
        appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    private val telecomLazy =
        lazy {
            appContext.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
        }
    private val deviceIdLazy =
        lazy {
            // A null manager or a null value becomes an empty string, and lazy keeps that empty
            // result for the life of the object.
            telephonyManager?.deviceId.orEmpty()
        }
    private val serialLazy =
        lazy {
            telephonyManager?.simSerialNumber.orEmpty()
        }

    fun getTelecomManager() = telecomLazy.value

    fun getTelephonyManager() = telephonyManager

    fun getDeviceId() = deviceIdLazy.value

    fun getSerialNumber() = serialLazy.value

    fun checkPhoneStatePermission() {
        if (!com.google.firebase.crashlytics.internal.model.m0.A(appContext, "android.permission.READ_PHONE_STATE")) {
            throw PhoneStateErrors.missingPermission
        }
        // This runs only after the permission check passes, so a missing permission is always
        // reported ahead of a declined disclosure.
        if (TelephonyDataSource.isDeclined(MMEConstants.DISCLOSURES.PHONE_STATE)) {
            throw PhoneStateErrors.disclosureDeclined
        }
    }
}
