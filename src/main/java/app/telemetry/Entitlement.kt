/*
 * Lists entitlements, each paired with its lowercase string value.
 */
package app.telemetry

enum class Entitlement(
    val value: String
) {
    UBA("uba"),
    INMOBILE("inmobile"),
    INAUTHENTICATE("inauthenticate"),
    MOBILE_GDIS("mobile-gdis");
}
