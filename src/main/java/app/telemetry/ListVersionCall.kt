/*
 * Asks the api for a list's version, passing a null name through.
 */
package app.telemetry

suspend fun listVersionCall(sdk: SuspendableBridge, listName: String?): String? {
    return sdk.api.getListVersion(listName)
}
