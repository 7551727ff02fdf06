/*
 * Sends one analytics event per call as a POST with an empty body, carrying every field in the
 * query string. Retrofit omits the key of each null argument, so a request holds only the optional
 * fields the caller filled in. The v, tid, en, sid, channel, version, env and device keys are
 * always sent.
 */
package com.cybevel.core.api.services

import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Many adjacent parameters share the type String?, so a positional caller that misorders them
 * still compiles and sends values under the wrong keys. The relative path g/collect is appended to
 * the base URL, which Retrofit requires to end in a slash.
 */
interface AnalyticsService {

    @POST("g/collect")
    suspend fun collect(
            @HeaderMap headers: Map<String, String>,
            @Query("v") protocolVersion: Int,
            @Query("tid") trackingId: String,
            @Query("en") eventName: String,
            @Query("sid") sessionId: String,
            @Query("cid") clientId: String?,
            @Query("dl") documentLocation: String?,
            @Query("dr") documentReferrer: String?,
            @Query("dt") documentTitle: String?,
            // the above are base parameters
            @Query("ep.channel") channel: String,
            @Query("ep.version") version: String,
            @Query("ep.env") environment: String,
            @Query("ep.device") deviceId: String,
            @Query("ep.user_email") userEmail: String?,
            @Query("ep.user_first_name") userFirstName: String?,
            @Query("ep.user_last_name") userLastName: String?,
            @Query("ep.user_phone_number") userPhoneNumber: String?,
            @Query("ep.user_postal_code") userPostalCode: String?,
            @Query("ep.user_num") userNum: String?,
            @Query("ep.user_rfm") userRfm: String?,
            @Query("ep.user_gender") userGender: String?,
            @Query("ep.user_infinity") userInfinity: String?,
            @Query("ep.user_birthdate") userBirthdate: String?,
            @Query("ep.user_subscription") userSubscription: String?,
            @Query("ep.user_orders_amount") userOrdersAmount: String?,
            @Query("ep.user_orders_amount_12m") userOrdersAmount12m: String?,
            @Query("ep.user_orders_number") userOrdersNumber: String?,
            @Query("ep.user_purchase_type") userPurchaseType: String?,
            @Query("ep.user_microsegmentation") userMicrosegmentation: String?,
            @Query("ep.user_consent_ad") consentAd: Boolean?,
            @Query("ep.user_consent_perso") consentPerso: Boolean?,
            @Query("ep.user_consent_analytics") consentAnalytics: Boolean?,
            // the above are user parameters
            @Query("ep.page_template") pageTemplate: String?,
            @Query("ep.page_sale_id") pageSaleId: String?,
            @Query("ep.page_category_id") pageCategoryId: String?,
            @Query("ep.page_universe") pageUniverseLabel: String?,
            @Query("ep.page_sub_universe") pageSubuniverseLabel: String?,
            @Query("ep.page_sale_start") pageSaleStart: String?,
            @Query("ep.page_sale_end") pageSaleEnd: String?,
            // the above are page parameters
            @Query("ep.search_term") searchTerm: String?,
            @Query("ep.search_type") searchType: String?,
            @Query("ep.search_filters") searchFilters: String?,
            @Query("ep.search_sort") searchSort: String?,
            // the above are search parameters
            @Query("ep.basket_id") basketId: String?,
            @Query("ep.basket_amount") basketAmount: Double?,
            @Query("ep.basket_items_number") basketItemsNumber: Int?,
            @Query("ep.basket_items_quantity") basketItemsQuantity: Int?,
            @Query("ep.basket_coupon") basketCoupon: String?,
            @Query("ep.basket_shipping_fees") basketShippingFees: Double?,
            @Query("ep.basket_order_type") basketOrderType: String?,
            // the above are basket parameters
            @Query("ep.items_array") items: String?,
            @Query("ep.item_page_id") itemPageId: String?,
            @Query("ep.item_page_id_name") itemPageName: String?,
            @Query("ep.type") type: String?,
            @Query("ep.value") value: String?,
            @Query("ep.position") position: Long?
            // the above are item parameters
    )

}
