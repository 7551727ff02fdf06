package com.cybevel.core.api.repositories

import com.cybevel.core.api.services.GTMService
import com.cybevel.core.local.models.tracking.GTMBasket
import com.cybevel.core.local.models.tracking.GTMItem
import com.cybevel.core.local.models.tracking.GTMItemClick
import com.cybevel.core.local.models.tracking.GTMItemPage
import com.cybevel.core.local.models.tracking.GTMPage
import com.cybevel.core.local.models.tracking.GTMSearch
import com.cybevel.core.local.models.tracking.GTMUser

/** Sends analytics events to the tag manager's server-side collector. */
class GtmRepository(private val gtmService: GTMService) {

    suspend fun sendEvent(
        event: String,
        environment: String,
        versionCode: Int,
        parameters: String,
        path: String?,
        pulsarId: String,
        debugKey: String?,
        user: GTMUser?,
        page: GTMPage?,
        search: GTMSearch? = null,
        basket: GTMBasket? = null,
        itemPage: GTMItemPage? = null,
        itemClick: GTMItemClick? = null,
        items: List<GTMItem>? = null
    ) {
        gtmService.collect(
            headers = debugKey?.let { mapOf("x-gtm-server-preview" to it) } ?: emptyMap(),
            protocolVersion = 2,
            trackingId = TRACKING_ID,
            eventName = event,
            sessionId = pulsarId,
            clientId = pulsarId,
            documentLocation = path,
            documentReferrer = null,
            documentTitle = page?.name,
            channel = "app",
            version = versionCode.toString(),
            environment = environment,
            deviceId = parameters,
            userEmail = user?.email,
            userFirstName = user?.firstName,
            userLastName = user?.lastName,
            userPhoneNumber = user?.phoneNumber,
            userPostalCode = user?.postalCode,
            userNum = user?.num,
            userRfm = user?.rfm,
            userGender = user?.gender,
            userInfinity = user?.infinity,
            userBirthdate = user?.birthdate,
            userSubscription = user?.subscription,
            userOrdersAmount = user?.ordersAmount,
            userOrdersAmount12m = user?.ordersAmount12m,
            userOrdersNumber = user?.ordersNumber,
            userPurchaseType = user?.purchaseType,
            userMicrosegmentation = user?.microsegmentation,
            consentAd = user?.consents?.get("ad"),
            consentPerso = user?.consents?.get("perso"),
            consentAnalytics = user?.consents?.get("analytics"),
            pageTemplate = page?.name,
            pageSaleId = page?.saleId,
            pageCategoryId = page?.categoryId,
            pageUniverseLabel = page?.universe,
            pageSubuniverseLabel = page?.subUniverse,
            pageSaleStart = page?.saleStart,
            pageSaleEnd = page?.saleEnd,
            searchTerm = search?.term,
            searchType = search?.type,
            searchFilters = search?.filters?.joinToString("|") { "${it.type}:${it.value}" },
            searchSort = search?.sort,
            basketId = basket?.id,
            basketAmount = basket?.revenue,
            basketItemsNumber = basket?.itemsCount,
            basketItemsQuantity = basket?.quantity,
            basketCoupon = basket?.coupon,
            basketShippingFees = basket?.shipping,
            basketOrderType = basket?.type,
            items = items?.let(::itemsArray),
            itemPageId = itemPage?.id,
            itemPageName = itemPage?.name,
            type = itemClick?.type,
            value = itemClick?.value,
            position = itemClick?.index
        )
    }

    /** The items as a JSON array of objects. */
    private fun itemsArray(items: List<GTMItem>): String = items.joinToString(",", "[", "]") { item ->
        listOf(
            "item_id" to item.id, "item_name" to item.name, "item_variant" to item.variant, "sale_id" to item.saleId,
            "sale_name" to item.saleName, "item_category" to item.category, "price" to item.price,
            "quantity" to item.quantity, "index" to item.index
        ).filter { it.second != null }.joinToString(",", "{", "}") { (k, v) ->
            "\"$k\":" + if (v is String) "\"" + v.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" else v.toString()
        }
    }

    companion object {
        const val TRACKING_ID = "G-APP"
    }
}
