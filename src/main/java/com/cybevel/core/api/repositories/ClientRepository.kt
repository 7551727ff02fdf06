/*
 * Holds the signed-in member's session, addresses, brands, sponsors and consent expiry in memory,
 * and sends account requests through CachePolicy objects. Each method builds or receives a policy
 * and installs a memory reader, a network fetcher that pairs a RequestFactory request with a
 * ClientService call, and sometimes a writer, then returns cachePolicy.get(). Writers that produce
 * a Connect call onUserConnected, which stores it, copies its consent expiry and notifies
 * connectListener. Third-party sign-ins also pass the provider token and type to
 * storeLastProviderToken and storeLastProviderType. Consent calls clear consentExpiration, and
 * consentsExpiration then emits Failure() until a later connect stores a new expiry.
 */
package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.google.android.exoplayer2.extractor.ts.p
import com.cybevel.core.api.services.ClientService
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.api.services.getAddresses
import com.cybevel.core.api.services.getBrands
import com.cybevel.core.api.services.getConnect
import com.cybevel.core.api.services.getLoginOnce
import com.cybevel.core.api.services.getNotificationSettings
import com.cybevel.core.api.services.getOrders
import com.cybevel.core.api.services.getPersonnalInformations
import com.cybevel.core.api.services.getPromos
import com.cybevel.core.api.services.getSponsors
import com.cybevel.core.api.services.getTerms
import com.cybevel.core.api.services.getThirdPartyConnect
import com.cybevel.core.api.services.getUpdateBrands
import com.cybevel.core.api.services.postConsent
import com.cybevel.core.api.services.postConsents
import com.cybevel.core.api.services.postFindBrands
import com.cybevel.core.api.services.postForgotPassword
import com.cybevel.core.api.services.postLogout
import com.cybevel.core.api.services.postNotificationSettingUpdate
import com.cybevel.core.api.services.postPersonnalInformations
import com.cybevel.core.api.services.postPushBA
import com.cybevel.core.api.services.postRegister
import com.cybevel.core.api.services.postSaleNotification
import com.cybevel.core.api.services.postThirdPartyRegister
import com.cybevel.core.exposed.models.AccountAdvantages
import com.cybevel.core.exposed.models.NotificationSettings
import com.cybevel.core.exposed.models.Orders
import com.cybevel.core.exposed.models.PersonalInformations
import com.cybevel.core.exposed.models.PushAdvantage
import com.cybevel.core.extensions.Failure
import com.cybevel.core.extensions.Success
import com.cybevel.core.extensions.getOrNullValue
import com.cybevel.core.common.ConnectListener
import com.cybevel.core.exposed.models.Address
import com.cybevel.core.exposed.models.Addresses
import com.cybevel.core.exposed.models.Brand
import com.cybevel.core.exposed.models.Brands
import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.exposed.models.ConsentExpiration
import com.cybevel.core.exposed.models.Consents
import com.cybevel.core.exposed.models.RequestFactory
import com.cybevel.core.exposed.models.Sponsors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClientRepository(
  internal val clientService: ClientService,
  internal val requestFactory: RequestFactory,
  internal val connectListener: ConnectListener,
) : d() {
  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * The current session: set by login, register, the third-party calls and loginOnce, given a new
   * member by the personal-information calls, and cleared by logout.
   */
  var connect: Connect? = null
  /**
   * Written only by the getAddresses writer, which can also set it to null.
   */
  var addresses: Addresses? = null
  /**
   * The full brand list from getBrands or updateBrands; setBrand edits it, and findBrands reads it
   * when no search results are held.
   */
  var brands: Brands? = null
  /**
   * Search results gathered by findBrands, page after page; they are cleared whenever resetBrands
   * is true.
   */
  internal var cachedBrands: Brands? = null
  internal var sponsors: Sponsors? = null
  /**
   * Set from each connect, and cleared by setConsent and, only when accept is true, by
   * setUnsetConsents.
   */
  internal var consentExpiration: ConsentExpiration? = null
  var job: HttpCredentials? = null

  /**
   * Wraps the pair as {"token": {"type": type, "value": token}}, so ("facebook", "abc") gives that
   * shape with those two values; a null type gives an empty map even when a token is present,
   * while a type with a null token keeps the null value.
   */
  fun buildTokenMap(tokenType: String?, tokenValue: String?) = tokenType?.let {
    mapOf(
      "token" to mapOf(
        "type" to it,
        "value" to tokenValue
      )
    )
  } ?: emptyMap()

  fun storeLastProviderToken(token: String?) {
    // A non-null token is passed to p.g0 under the last-provider-token key; a null token passes
    // only the key to p.j0.
    token?.let { p.g0("PREF_AUTHENTICATION_LAST_PROVIDER_TOKEN", it) }
      ?: p.j0("PREF_AUTHENTICATION_LAST_PROVIDER_TOKEN")
  }

  fun storeLastProviderType(type: String?) {
    type?.let { p.g0("PREF_AUTHENTICATION_LAST_PROVIDER_TYPE", it) }
      ?: p.j0("PREF_AUTHENTICATION_LAST_PROVIDER_TYPE")
  }

  suspend fun sponsorship(cachePolicy: CachePolicy<Flow<Result<Sponsors>>>): Flow<Result<Sponsors>> {
    // No sponsor ids are chosen here, so the request is always built from an empty list.
    val sponsorIds = emptyList<Long>()
    cachePolicy.setFetchFromMemory {
      flow {
        // Held sponsors are read as a success; when none are held the reader emits a bare
        // Failure().
        emit(sponsors?.let { Success(it) } ?: Failure())
      }
    }
    cachePolicy.setFetchFromNetwork {
      clientService.getSponsors(requestFactory.getSponsors(sponsorIds))
    }
    cachePolicy.putInMemory {
      sponsors = it.getOrNullValue()
    }
    return cachePolicy.get()
  }

  /**
   * The fields are updated before connectListener is called, so a listener that reads this
   * repository sees the new connect and consent expiry.
   */
  fun onUserConnected(connect: Connect) {
    this.connect = connect
    Consents(
      action = connect.consentAction,
      sections = connect.consentSections,
      consentBinary = connect.consentBinary
    )
    consentExpiration = connect.consentExpiration
    connectListener.onUserConnected(connect)
  }

  suspend fun login(
    email: String?,
    password: String?
  ): Flow<Result<Connect>> {
    val cachePolicy = CachePolicy<Flow<Result<Connect>>>(cacheEnabled = false)
    cachePolicy.setFetchFromMemory {
      flow { emit(connect?.let { it1 -> Success(it1) } ?: Failure()) }
    }
    cachePolicy.setFetchFromNetwork {
      // A null email is sent as an empty string, while the password is passed on as given, null
      // included.
      clientService.getConnect(requestFactory.getConnect(password, email ?: ""))
    }
    cachePolicy.putInMemory {
      // When getOrNullValue yields null, connect is cleared and onUserConnected is skipped, so the
      // listener is only called with a real connect.
      connect = it.getOrNullValue()
      connect?.let { onUserConnected(it) }
    }
    return cachePolicy.get()
  }

  suspend fun consentsExpiration(): Flow<Result<ConsentExpiration>> {
    // This policy is built with cacheOnly = true and has no network fetcher, and get also receives
    // a lambda that emits Failure().
    val cachePolicy = CachePolicy<Flow<Result<ConsentExpiration>>>(cacheOnly = true)
    cachePolicy.setFetchFromMemory {
      flow {
        emit(consentExpiration?.let { it1 -> Success(it1) } ?: Failure())
      }
    }
    return cachePolicy.get { flow { emit(Failure()) } }
  }

  suspend fun register(
    civility: Int,
    firstName: String?,
    lastName: String?,
    email: String?,
    password: String?,
    phone: String?,
    promoCode: String?,
    allowNewsletter: Boolean,
    birthdate: String? = null
  ): Flow<Result<Connect>> {
    // The birthdate defaults to null and is passed to RequestFactory like the other fields.
    val cachePolicy = CachePolicy<Flow<Result<Connect>>>(cacheEnabled = false)
    cachePolicy.setFetchFromMemory {
      flow {
        emit(connect?.let { it1 -> Success(it1) } ?: Failure())
      }
    }
    cachePolicy.setFetchFromNetwork {
      clientService.postRegister(
        requestFactory.postRegister(
          civility,
          firstName,
          lastName,
          email,
          password,
          phone,
          promoCode,
          allowNewsletter,
          birthdate
        )
      )
    }
    cachePolicy.putInMemory {
      connect = it.getOrNullValue()
      connect?.let { onUserConnected(it) }
    }
    return cachePolicy.get()
  }

  suspend fun facebookLogin(accessToken: String?): Flow<Result<Connect>> {
    val cachePolicy = CachePolicy<Flow<Result<Connect>>>(cacheEnabled = false)
    cachePolicy.setFetchFromMemory {
      flow { emit(connect?.let { it1 -> Success(it1) } ?: Failure()) }
    }
    cachePolicy.setFetchFromNetwork {
      clientService.getThirdPartyConnect(
        requestFactory.getThirdPartyConnect(
          "facebook", accessToken
        )
      )
    }
    // The token and provider type are stored before the response is read, so they are kept even
    // when the response holds no connect.
    cachePolicy.putInMemory {
      storeLastProviderToken(accessToken)
      storeLastProviderType("facebook")
      connect = it.getOrNullValue()
      connect?.let { onUserConnected(it) }
    }
    return cachePolicy.get()
  }

  suspend fun thirdPartyRegister(
    civility: Int,
    firstName: String?,
    lastName: String?,
    email: String?,
    phone: String?,
    promoCode: String?,
    allowNewsletter: Boolean,
    providerType: String?,
    providerToken: String?
  ): Flow<Result<Connect>> {
    val cachePolicy = CachePolicy<Flow<Result<Connect>>>(cacheEnabled = false)
    cachePolicy.setFetchFromMemory {
      flow { emit(connect?.let { it1 -> Success(it1) } ?: Failure()) }
    }
    // The provider type and token reach the request only through buildTokenMap, so a null provider
    // type sends an empty token map.
    cachePolicy.setFetchFromNetwork {
      clientService.postThirdPartyRegister(
        requestFactory.postThirdPartyRegister(
          civility,
          firstName,
          lastName,
          email,
          phone,
          promoCode,
          allowNewsletter,
          buildTokenMap(providerType, providerToken)
        )
      )
    }
    cachePolicy.putInMemory {
      // As with the Facebook sign-in, the provider details are stored whether or not a connect
      // comes back.
      storeLastProviderToken(providerToken)
      storeLastProviderType(providerType)
      connect = it.getOrNullValue()
      connect?.let { onUserConnected(it) }
    }
    return cachePolicy.get()
  }

  suspend fun promos(): Flow<Result<AccountAdvantages>> {
    val cachePolicy = CachePolicy<Flow<Result<AccountAdvantages>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.getPromos(requestFactory.getPromos())
    }
    return cachePolicy.get()
  }

  suspend fun updateBrands(cachePolicy: CachePolicy<Flow<Result<Brands>>>): Flow<Result<Brands>> {
    cachePolicy.setFetchFromNetwork {
      // The request carries the brands held now, null included.
      clientService.getUpdateBrands(requestFactory.getUpdateBrands(brands))
    }
    // The updated brands replace the brands kept in memory.
    cachePolicy.putInMemory {
      brands = it.getOrNullValue()
    }
    return cachePolicy.get()
  }

  suspend fun getNotificationSettings(
    cachePolicy: CachePolicy<Flow<Result<NotificationSettings>>>
  ): Flow<Result<NotificationSettings>> {
    cachePolicy.setFetchFromNetwork {
      clientService.getNotificationSettings(requestFactory.getNotificationSettings())
    }
    return cachePolicy.get()
  }

  suspend fun getPersonalInformations(
    cachePolicy: CachePolicy<Flow<Result<PersonalInformations>>>
  ): Flow<Result<PersonalInformations>> {
    cachePolicy.setFetchFromNetwork {
      clientService.getPersonnalInformations(requestFactory.getPersonnalInformations())
    }

    // The response's member replaces the connected one, so a missing member becomes null; with no
    // connect nothing is created.
    cachePolicy.putInMemory {
      connect = connect?.copy(member = it.getOrNullValue()?.member)
    }
    return cachePolicy.get()
  }

  suspend fun loginOnce(cachePolicy: CachePolicy<Flow<Result<Connect>>>): Flow<Result<Connect>> {
    // Unlike login, this uses the caller's policy, so whether the held connect is used depends on
    // how that policy was built.
    cachePolicy.setFetchFromMemory {
      flow {
        emit(connect?.let { it1 -> Success(it1) } ?: Failure())
      }
    }
    cachePolicy.setFetchFromNetwork {
      clientService.getLoginOnce(requestFactory.getLoginOnce())
    }
    cachePolicy.putInMemory {
      connect = it.getOrNullValue()
      connect?.let { onUserConnected(it) }
    }
    return cachePolicy.get()
  }

  suspend fun pushBA(allows: Map<String, Boolean>): Flow<Result<PushAdvantage>> {
    val cachePolicy = CachePolicy<Flow<Result<PushAdvantage>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postPushBA(requestFactory.postPushBA(allows))
    }
    return cachePolicy.get()
  }

  suspend fun forgotPassword(email: String?): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy<Flow<Result<Boolean>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      // A null email is sent as an empty string.
      clientService.postForgotPassword(requestFactory.postForgotPassword(email ?: ""))
    }
    return cachePolicy.get()
  }

  suspend fun terms(cachePolicy: CachePolicy<Flow<Result<Any>>>): Flow<Result<Any>> {
    cachePolicy.setFetchFromNetwork {
      clientService.getTerms(requestFactory.getTerms())
    }
    return cachePolicy.get()
  }

  suspend fun orders(): Flow<Result<Orders>> {
    val cachePolicy = CachePolicy<Flow<Result<Orders>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.getOrders(requestFactory.getOrders())
    }
    return cachePolicy.get()
  }

  suspend fun logout(): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy<Flow<Result<Boolean>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postLogout()
    }
    // Only connect is cleared; addresses, brands, sponsors and consentExpiration keep their values
    // after logout.
    cachePolicy.putInMemory {
      connect = null
    }
    return cachePolicy.get()
  }

  suspend fun saleNotification(
    colorId: Long,
    notify: Boolean
  ): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy<Flow<Result<Boolean>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postSaleNotification(
        requestFactory.postSaleNotification(colorId, notify)
      )
    }
    cachePolicy.putInMemory {
      // Runs only when the response value is true; a false or missing value changes nothing.
      it.getOrNullValue()?.takeIf { it1 -> it1 }
        ?.run { connect?.let { c -> this@ClientRepository.connect = c } }
    }
    return cachePolicy.get()
  }

  suspend fun findBrands(
    cachePolicy: CachePolicy<Flow<Result<Brands>>>,
    brandsQuery: String?,
    resetBrands: Boolean
  ): Flow<Result<Brands>> {
    // Clearing the held results before the reader runs makes a reset search start from an empty
    // result list.
    if (resetBrands) {
      cachedBrands = null
    }
    cachePolicy.setFetchFromMemory {
      flow {
        // The held search results come first; on a reset the reader emits Failure() so the full
        // list is not shown; otherwise it emits the full brands list, or Failure() when neither is
        // held.
        if (cachedBrands != null) {
          emit(Success(cachedBrands!!))
        } else if (resetBrands) {
          emit(Failure())
        } else if (brands != null) {
          emit(Success(brands!!))
        } else {
          emit(Failure())
        }
      }
    }
    cachePolicy.setFetchFromNetwork {
      clientService.postFindBrands(
        requestFactory.postFindBrands(brandsQuery ?: "")
      )
    }
    cachePolicy.putInMemory {
      // Each page is appended to the held results and duplicates are not removed, so 2 held brands
      // plus a response of 3 gives 5; with nothing held, the response becomes the results as it
      // is.
      cachedBrands = cachedBrands?.copy(
        brands = cachedBrands?.brands.orEmpty() + it.getOrNullValue()?.brands.orEmpty()
      ) ?: it.getOrNullValue()
    }
    return cachePolicy.get()
  }

  suspend fun getBrands(cachePolicy: CachePolicy<Flow<Result<Brands>>>): Flow<Result<Brands>> {
    cachePolicy.setFetchFromMemory {
      flow { emit(brands?.let { Success(it) } ?: Failure()) }
    }
    cachePolicy.setFetchFromNetwork {
      clientService.getBrands(requestFactory.getBrands())
    }
    cachePolicy.putInMemory {
      brands = it.getOrNullValue()
    }
    return cachePolicy.get()
  }

  /**
   * Replaces the first brand with the same id or appends the brand: ids [1, 2] with brand 2 gives
   * [1, 2] holding the new brand 2, and brand 3 gives [1, 2, 3]. When brands is null it stays null
   * and nothing is added.
   */
  fun setBrand(brand: Brand): Brands? {
    brands = brands?.copy(
      brands = brands?.brands?.toMutableList()?.apply {
        val brand1 = firstOrNull { it.id == brand.id }
        // set returns the element it replaced, which is brand1 and so non-null, so add runs only
        // when no brand had this id.
        if (brand1 == null || set(indexOf(brand1), brand) == null) {
          add(brand)
        }
      }
    )
    return brands
  }

  suspend fun updateNotificationSetting(
    cachePolicy: CachePolicy<Flow<Result<NotificationSettings>>>,
    id: String,
    value: Boolean,
  ): Flow<Result<NotificationSettings>> {
    cachePolicy.setFetchFromNetwork {
      clientService.postNotificationSettingUpdate(
        requestFactory.postNotificationSettingUpdate(id, value)
      )
    }
    return cachePolicy.get()
  }

  suspend fun getAddresses(
    id: Long = -1,
    defaultAddress: Address? = null
  ): Flow<Result<Addresses>> {
    // The default id of -1 and the null address are passed to RequestFactory unchanged.
    val cachePolicy = CachePolicy<Flow<Result<Addresses>>>(cacheEnabled = false)
    cachePolicy.setFetchFromMemory {
      flow {
        emit(addresses?.let { Success(it) } ?: Failure())
      }
    }
    cachePolicy.setFetchFromNetwork {
      clientService.getAddresses(requestFactory.getAddresses(id, defaultAddress))
    }
    // A failed result clears addresses.
    cachePolicy.putInMemory { result ->
      this@ClientRepository.addresses = result.getOrNullValue()
    }
    return cachePolicy.get()
  }

  suspend fun setPersonalInformations(
    civility: String?,
    firstName: String?,
    lastName: String?,
    birthDay: String?,
    phone: String?,
    cachePolicy: CachePolicy<Flow<Result<PersonalInformations>>>
  ): Flow<Result<PersonalInformations>> {
    cachePolicy.setFetchFromNetwork {
      clientService.postPersonnalInformations(
        requestFactory.postPersonnalInformations(
          civility,
          firstName,
          lastName,
          birthDay,
          phone
        )
      )
    }
    cachePolicy.putInMemory {
      // As in getPersonalInformations, the response member replaces the connected one, and nothing
      // happens when there is no connect.
      connect = connect?.copy(member = it.getOrNullValue()?.member)
    }
    return cachePolicy.get()
  }

  suspend fun setConsent(consentId: String?, accept: Boolean): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy<Flow<Result<Boolean>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postConsent(requestFactory.postConsent(consentId, accept))
    }
    cachePolicy.putInMemory {
      // Clearing the expiry makes consentsExpiration emit Failure() until the next onUserConnected
      // sets it again.
      consentExpiration = null
    }
    return cachePolicy.get()
  }

  suspend fun setUnsetConsents(type: ConsentAcceptType, accept: Boolean): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy<Flow<Result<Boolean>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postConsents(requestFactory.postConsents(type, true))
    }
    cachePolicy.putInMemory {
      // Only an accepted consent change clears the stored expiry; a refusal keeps it.
      if (accept) {
        consentExpiration = null
      }
    }
    return cachePolicy.get()
  }
}
