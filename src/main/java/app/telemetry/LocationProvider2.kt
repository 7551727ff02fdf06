/*
 * Pairs each of the two constants with a one-letter string code.
 */
package app.telemetry

enum class LocationProvider2(
    val code: String,
) {
    CODE_L("l"),
    CODE_P("p"),
}
