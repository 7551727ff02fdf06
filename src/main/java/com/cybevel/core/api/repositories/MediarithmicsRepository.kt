package com.cybevel.core.api.repositories

import com.cybevel.core.api.services.MediarithmicsService
import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsEvent
import com.cybevel.core.local.models.tracking.MediarithmicsEventName
import com.cybevel.core.local.models.tracking.MediarithmicsProduct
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

    /** Posts the profile event followed by one event of the given name. */
    private suspend fun send(
        configuration: MediarithmicsConfiguration,
        user: MediarithmicsUser,
        deviceId: String?,
        eventName: MediarithmicsEventName,
        properties: Map<String, Any?>
    ) {
        val timestamp = System.currentTimeMillis()
        val advertisingId = deviceId.orEmpty()
        val events = listOf(buildUserEvent(user, timestamp, advertisingId), MediarithmicsEvent(timestamp, eventName, properties))
        val body = buildRequest(configuration, user, timestamp, advertisingId, events)
        mediarithmicsService.sendUserActivities(configuration.datamartId, buildParams(configuration, body, timestamp), body)
    }

    suspend fun trackLogin(configuration: MediarithmicsConfiguration, user: MediarithmicsUser, deviceId: String?) =
        send(configuration, user, deviceId, MediarithmicsEventName.`$app_open`, emptyMap())

    suspend fun trackIdentification(configuration: MediarithmicsConfiguration, user: MediarithmicsUser, deviceId: String?) =
        send(configuration, user, deviceId, MediarithmicsEventName.profile_update, emptyMap())

    suspend fun trackSalePageView(
        configuration: MediarithmicsConfiguration, user: MediarithmicsUser, deviceId: String?,
        saleId: String, saleName: String, template: String
    ) = send(
        configuration, user, deviceId, MediarithmicsEventName.sale_page_view,
        mapOf("sale_id" to saleId, "sale_name" to saleName, "env_template" to template)
    )

    suspend fun trackProductView(
        configuration: MediarithmicsConfiguration, user: MediarithmicsUser, deviceId: String?,
        saleId: String, saleName: String, categoryName: String, template: String, product: MediarithmicsProduct
    ) = send(
        configuration, user, deviceId, MediarithmicsEventName.`$item_view`,
        mapOf("sale_id" to saleId, "sale_name" to saleName, "category_name" to categoryName, "env_template" to template, "\$items" to listOf(product))
    )

    suspend fun trackProductListView(
        configuration: MediarithmicsConfiguration, user: MediarithmicsUser, deviceId: String?,
        saleId: String, saleName: String, categoryName: String, products: List<MediarithmicsProduct>
    ) = send(
        configuration, user, deviceId, MediarithmicsEventName.`$item_list_view`,
        mapOf("sale_id" to saleId, "sale_name" to saleName, "category_name" to categoryName, "\$items" to products)
    )

    suspend fun trackCheckoutStart(
        configuration: MediarithmicsConfiguration, user: MediarithmicsUser, deviceId: String?, products: List<MediarithmicsProduct>
    ) = send(configuration, user, deviceId, MediarithmicsEventName.`$basket_view`, mapOf("\$items" to products))

    suspend fun trackTransaction(
        configuration: MediarithmicsConfiguration, user: MediarithmicsUser, deviceId: String?,
        transactionId: String, transactionTotal: String, totalItemCount: String,
        paymentMethod: String, shippingMethod: String, products: List<MediarithmicsProduct>
    ) = send(
        configuration, user, deviceId, MediarithmicsEventName.`$transaction_confirmed`,
        mapOf(
            "transaction_id" to transactionId, "transaction_total" to transactionTotal, "total_item_count" to totalItemCount,
            "payment_method" to paymentMethod, "shipping_method" to shippingMethod, "\$items" to products
        )
    )
}
