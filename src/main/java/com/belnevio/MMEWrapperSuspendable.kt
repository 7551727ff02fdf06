package com.belnevio

/** Suspending form of MMEWrapper: each call returns the server's answer or throws InMobileException. */
interface MMEWrapperSuspendable {
    suspend fun start(): Map<String, Any?>

    suspend fun sendDeviceData(
        transactionId: String? = null,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null
    ): Map<String, Any?>
}
