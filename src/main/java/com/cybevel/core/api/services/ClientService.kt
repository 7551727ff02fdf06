package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.AccountAdvantages
import com.cybevel.core.exposed.models.Addresses
import com.cybevel.core.exposed.models.Brands
import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.exposed.models.Consents
import com.cybevel.core.exposed.models.NotificationSettings
import com.cybevel.core.exposed.models.Orders
import com.cybevel.core.exposed.models.PersonalInformations
import com.cybevel.core.exposed.models.PushAdvantage
import com.cybevel.core.exposed.models.Request
import com.cybevel.core.exposed.models.Response
import com.cybevel.core.exposed.models.SaleNotifications
import com.cybevel.core.exposed.models.Sponsors
import com.cybevel.core.extensions.resultFlow
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Account calls: sign-in, registration, addresses, consents, notifications, advantages. Every reply is the
 * Response envelope.
 */
interface ClientService {

    @POST("${PATH}login")
    suspend fun login(@HeaderMap headers: Map<String, String>, @Body fields: Map<String, @JvmSuppressWildcards Any?>): Response<Connect>

    @POST("${PATH}logout")
    suspend fun logout(@HeaderMap headers: Map<String, String>): Response<Boolean>

    @POST("${PATH}register")
    suspend fun register(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Connect>

    @POST("${PATH}thirdPartyConnect")
    suspend fun thirdPartyConnect(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Connect>

    @POST("${PATH}orders")
    suspend fun getOrders(@HeaderMap headers: Map<String, String>, @Body params: Map<String, @JvmSuppressWildcards Any>): Response<Orders>

    @POST("${PATH}advantages")
    suspend fun getPromos(@HeaderMap headers: Map<String, String>): Response<AccountAdvantages>

    @POST("${PATH}pushBA")
    suspend fun pushBA(@HeaderMap headers: Map<String, String>, @Body params: Map<String, @JvmSuppressWildcards Any?>): Response<PushAdvantage>

    @POST("${PATH}terms")
    suspend fun terms(@HeaderMap headers: Map<String, String>): Response<Any>

    @POST("${PATH}sponsorship")
    suspend fun sponsorship(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Sponsors>

    @POST("${PATH}brands")
    suspend fun updateBrands(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Brands>

    @POST("${PATH}consents")
    suspend fun updateConsents(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Consents>

    @POST("${PATH}personalInformations")
    suspend fun updatePersonalInformations(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<PersonalInformations>

    @POST("${PATH}getPersonalInformations")
    suspend fun getPersonalInformations(@HeaderMap headers: Map<String, String>): Response<PersonalInformations>

    @POST("${PATH}saleNotification")
    suspend fun updateSaleNotification(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<SaleNotifications>

    @POST("${PATH}notificationSettings")
    suspend fun updateNotificationSetting(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<NotificationSettings>

    @POST("${PATH}getNotificationSettings")
    suspend fun getNotificationSettings(@HeaderMap headers: Map<String, String>): Response<NotificationSettings>

    @POST("${PATH}addresses")
    suspend fun getAddresses(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Addresses>

    @POST("${PATH}forgotPassword")
    suspend fun forgotPassword(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Boolean>

    @POST("${PATH}getBrands")
    suspend fun getBrands(@HeaderMap headers: Map<String, String>): Response<Brands>

    @POST("${PATH}findBrands")
    suspend fun findBrands(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Brands>

    @POST("${PATH}setSaleNotification")
    suspend fun setSaleNotification(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Boolean>

    @POST("${PATH}consent")
    suspend fun setConsent(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Boolean>

    @POST("${PATH}setConsents")
    suspend fun setConsents(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Boolean>

    companion object {
        const val PATH = "client.svc/"
    }
}

suspend fun ClientService.getConnect(request: Request): Flow<Result<Connect>> = resultFlow { login(request.headers, request.body) }

suspend fun ClientService.getLoginOnce(request: Request): Flow<Result<Connect>> = resultFlow { login(request.headers, request.body) }

suspend fun ClientService.postRegister(request: Request): Flow<Result<Connect>> = resultFlow { register(request.headers, request.body) }

suspend fun ClientService.getThirdPartyConnect(request: Request): Flow<Result<Connect>> =
    resultFlow { thirdPartyConnect(request.headers, request.body) }

suspend fun ClientService.postThirdPartyRegister(request: Request): Flow<Result<Connect>> =
    resultFlow { thirdPartyConnect(request.headers, request.body) }

suspend fun ClientService.getSponsors(request: Request): Flow<Result<Sponsors>> = resultFlow { sponsorship(request.headers, request.body) }

suspend fun ClientService.getPromos(request: Request): Flow<Result<AccountAdvantages>> = resultFlow { getPromos(request.headers) }

suspend fun ClientService.getUpdateBrands(request: Request): Flow<Result<Brands>> = resultFlow { updateBrands(request.headers, request.body) }

suspend fun ClientService.getNotificationSettings(request: Request): Flow<Result<NotificationSettings>> =
    resultFlow { getNotificationSettings(request.headers) }

suspend fun ClientService.getPersonnalInformations(request: Request): Flow<Result<PersonalInformations>> =
    resultFlow { getPersonalInformations(request.headers) }

suspend fun ClientService.postPushBA(request: Request): Flow<Result<PushAdvantage>> = resultFlow { pushBA(request.headers, request.body) }

suspend fun ClientService.postForgotPassword(request: Request): Flow<Result<Boolean>> = resultFlow { forgotPassword(request.headers, request.body) }

suspend fun ClientService.getTerms(request: Request): Flow<Result<Any>> = resultFlow { terms(request.headers) }

suspend fun ClientService.getOrders(request: Request): Flow<Result<Orders>> = resultFlow { getOrders(request.headers, emptyMap()) }

suspend fun ClientService.postLogout(): Flow<Result<Boolean>> = resultFlow { logout(emptyMap()) }

suspend fun ClientService.postSaleNotification(request: Request): Flow<Result<Boolean>> =
    resultFlow { setSaleNotification(request.headers, request.body) }

suspend fun ClientService.postFindBrands(request: Request): Flow<Result<Brands>> = resultFlow { findBrands(request.headers, request.body) }

suspend fun ClientService.getBrands(request: Request): Flow<Result<Brands>> = resultFlow { getBrands(request.headers) }

suspend fun ClientService.postNotificationSettingUpdate(request: Request): Flow<Result<NotificationSettings>> =
    resultFlow { updateNotificationSetting(request.headers, request.body) }

suspend fun ClientService.getAddresses(request: Request): Flow<Result<Addresses>> = resultFlow { getAddresses(request.headers, request.body) }

suspend fun ClientService.postPersonnalInformations(request: Request): Flow<Result<PersonalInformations>> =
    resultFlow { updatePersonalInformations(request.headers, request.body) }

suspend fun ClientService.postConsent(request: Request): Flow<Result<Boolean>> = resultFlow { setConsent(request.headers, request.body) }

suspend fun ClientService.postConsents(request: Request): Flow<Result<Boolean>> = resultFlow { setConsents(request.headers, request.body) }
