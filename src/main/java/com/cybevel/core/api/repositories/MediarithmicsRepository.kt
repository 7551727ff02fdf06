package com.cybevel.core.api.repositories

import com.cybevel.core.api.services.MediarithmicsService
import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsEvent
import com.cybevel.core.local.models.tracking.MediarithmicsEventName
import com.cybevel.core.local.models.tracking.MediarithmicsRequest
import com.cybevel.core.local.models.tracking.MediarithmicsUser
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Sends the user's visits to the audience platform; each call carries the profile event first. */
class MediarithmicsRepository(internal val mediarithmicsService: MediarithmicsService) {

    internal fun buildUserEvent(user: MediarithmicsUser, timestamp: Long, advertisingId: String): MediarithmicsEvent =
        MediarithmicsEvent(
            timestamp,
            MediarithmicsEventName.`$set_user_profile_properties`,
            mapOf(
                "\$user_account_id" to user.userId,
                "consent_binary" to user.consentBinary,
                "language" to user.language,
                "first_name" to user.firstName,
                "last_name" to user.lastName,
                "email_hash" to user.emailHash,
                "birthday" to user.birthday,
                "advertising_id" to advertisingId
            )
        )

    internal fun buildRequest(
        configuration: MediarithmicsConfiguration,
        user: MediarithmicsUser,
        timestamp: Long,
        advertisingId: String,
        events: List<MediarithmicsEvent>
    ): MediarithmicsRequest = MediarithmicsRequest(
        timestamp,
        MediarithmicsRequest.TYPE,
        MediarithmicsRequest.SESSION_STATUS,
        advertisingId,
        configuration.appId,
        user.userId,
        events
    )

    /** Headers of a call: the key id, the time and an HMAC-SHA256 of both with the secret key. */
    internal fun buildParams(configuration: MediarithmicsConfiguration, body: MediarithmicsRequest, timestamp: Long): Map<String, Any> {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(configuration.secretKey.toByteArray(), "HmacSHA256")) }
        val signature = mac.doFinal("${configuration.keyId}:$timestamp:${body.appId}".toByteArray()).joinToString("") { "%02x".format(it) }
        return mapOf(
            "Content-Type" to "application/json",
            "X-Key-Id" to configuration.keyId,
            "X-Timestamp" to timestamp.toString(),
            "X-Signature" to signature
        )
    }
}
