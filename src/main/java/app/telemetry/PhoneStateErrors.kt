package app.telemetry

/**
 * Failures of the phone-state reads (PhoneInfo.checkPhoneStatePermission): each carries the marker
 * the provider hands back as its result (see TelephonyDataSource.fetch).
 */
internal object PhoneStateErrors {
    val missingPermission: ResultException get() = Providers.sourceA
    val disclosureDeclined: ResultException get() = Providers.sourceB
}
