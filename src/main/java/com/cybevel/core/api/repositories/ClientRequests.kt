package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Address
import com.cybevel.core.exposed.models.Request
import com.cybevel.core.exposed.models.RequestFactory

/** Account calls' bodies, with the field names the extension calls of ClientRepository send. */
internal fun RequestFactory.getConnect(password: String?, email: String): Request =
    request().withBody("connect" to mapOf("login" to email, "password" to password))

internal fun RequestFactory.getLoginOnce(): Request = request()

internal fun RequestFactory.postRegister(
    civility: Int,
    firstName: String?,
    lastName: String?,
    email: String?,
    password: String?,
    phone: String?,
    promoCode: String?,
    allowNewsletter: Boolean,
    birthdate: String? = null
): Request = request().withBody(
    "subscribe" to mapOf(
        "email" to email, "password" to password, "lastname" to lastName, "firstname" to firstName,
        "civilite" to civility, "phone" to phone, "sponsorcode" to promoCode, "optout" to !allowNewsletter,
        "birthdate" to birthdate
    )
)

internal fun RequestFactory.getThirdPartyConnect(type: String, token: String?): Request =
    request().withBody("token" to mapOf("type" to type, "value" to token))

internal fun RequestFactory.postThirdPartyRegister(
    civility: Int,
    firstName: String?,
    lastName: String?,
    email: String?,
    phone: String?,
    promoCode: String?,
    allowNewsletter: Boolean,
    tokenMap: Map<String, Any?>
): Request = request().withBody(
    "subscribe" to mapOf(
        "email" to email, "lastname" to lastName, "firstname" to firstName, "civilite" to civility,
        "phone" to phone, "sponsorcode" to promoCode, "optout" to !allowNewsletter
    )
).apply { body.putAll(tokenMap) }

internal fun RequestFactory.getSponsors(sponsorIds: List<Long>): Request = request().withBody("invitations" to sponsorIds)

internal fun RequestFactory.getPromos(): Request = request()

internal fun RequestFactory.getUpdateBrands(brands: com.cybevel.core.exposed.models.Brands? = null): Request = request().withBody("brandlist" to brands?.brands)

internal fun RequestFactory.getNotificationSettings(): Request = request()

internal fun RequestFactory.getPersonnalInformations(): Request = request()

internal fun RequestFactory.postPushBA(allows: Map<String, Boolean>): Request = request().withBody(*allows.toList().toTypedArray())

internal fun RequestFactory.postForgotPassword(email: String): Request = request().withBody("email" to email)

internal fun RequestFactory.getTerms(): Request = request()

internal fun RequestFactory.getOrders(): Request = request()

internal fun RequestFactory.postSaleNotification(saleId: Long, notify: Boolean): Request =
    request().withBody("saleid" to saleId, "pushnotif" to notify, "delete" to !notify)

internal fun RequestFactory.postFindBrands(query: String): Request = request().withBody("query" to query)

internal fun RequestFactory.getBrands(): Request = request()

internal fun RequestFactory.postNotificationSettingUpdate(id: String, value: Boolean): Request =
    request().withBody("typeoptin" to id, "isoptin" to value)

internal fun RequestFactory.getAddresses(id: Long, defaultAddress: Address?): Request =
    request().withBody("id" to id, "address" to defaultAddress)

internal fun RequestFactory.postPersonnalInformations(
    civility: String?,
    firstName: String?,
    lastName: String?,
    birthDay: String?,
    phone: String?
): Request = request().withBody(
    "civilite" to civility, "prenom" to firstName, "nom" to lastName, "dob" to birthDay, "phoneNumber" to phone
)

internal fun RequestFactory.postConsent(consentId: String?, accept: Boolean): Request =
    request().withBody("typeoptin" to consentId, "isoptin" to accept)

internal fun RequestFactory.postConsents(type: ConsentAcceptType, accept: Boolean): Request =
    request().withBody(type.getType() to accept)

internal fun RequestFactory.getCms(): Request = request()
