package app.telemetry

import com.belnevio.InMobileException

/** Failures of the phone-state reads (PhoneInfo.checkPhoneStatePermission). */
internal object PhoneStateErrors {
    val missingPermission = InMobileException("MISSING_PERMISSION", "android.permission.READ_PHONE_STATE is not granted")
    val disclosureDeclined = InMobileException("DISCLOSURE_DECLINED", "The PHONE_STATE disclosure is declined")
}
