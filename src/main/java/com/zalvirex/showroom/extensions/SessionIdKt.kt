package com.zalvirex.showroom.extensions

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zalvirex.showroom.MobileApplication
import com.google.android.exoplayer2.extractor.ts.p

import java.util.UUID

/**
 * Lookup failures are reported and treated as a missing id. Without fullTrack the raw id, possibly
 * null, is returned.
 */
fun getAdvertisingIdOrSessionId(fullTrack: Boolean): String? {
    val idAdv = runCatching {
        AdvertisingIdClient.getAdvertisingIdInfo(MobileApplication.context).id
    }.onFailure {
        getPulsar().crash(it)
    }.getOrNull()
    // Falls back to the stored session id when the advertising id is missing or made only of zeros and dashes
    return if (fullTrack) idAdv.takeUnless { it == null || it.all { ch -> ch == '-' || ch == '0' } } ?: getOrCreateSessionId() else idAdv
}

/**
 * A blank stored id is replaced by a new random UUID, written back before it is returned.
 */
fun getOrCreateSessionId(): String {
    return p.M(
        "PREF_CUSTOM_SESSION_ID",
        null
    ).takeUnless { it.isNullOrBlank() } ?: UUID.randomUUID().toString().apply {
            p.g0("PREF_CUSTOM_SESSION_ID", this)
        }
}
