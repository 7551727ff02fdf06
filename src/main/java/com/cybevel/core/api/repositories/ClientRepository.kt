package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.google.android.exoplayer2.extractor.ts.p
import com.cybevel.core.api.services.ClientService
import com.cybevel.core.common.CachePolicy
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

/**
 * Keeps the signed-in user (connect) and related data in memory; the putInMemory blocks are what
 * update these fields.
 */
class ClientRepository(
  private val clientService: ClientService,
  private val requestFactory: RequestFactory,
  private val connectListener: ConnectListener,
) : d() {
  companion object {
    const val DEFAULT_VALUE = 0
  }

  var connect: Connect? = null
  var addresses: Addresses? = null
  var brands: Brands? = null
  private var cachedBrands: Brands? = null
  private var sponsors: Sponsors? = null
  private var consentExpiration: ConsentExpiration? = null
  private var job: HttpCredentials? = null

  /**
   * Only a non-null tokenType gives the nested "token" map; ("x", null) gives {"token": {"type":
   * "x", "value": null}}, while a null type gives an empty map even when a value is given.
   */
  fun buildTokenMap(tokenType: String?, tokenValue: String?) = tokenType?.let {
    mapOf(
      "token" to mapOf(
        "type" to it,
        "value" to tokenValue
      )
    )
  } ?: emptyMap()

  /**
   * A null token removes the stored preference rather than leaving the previous one.
   */
  fun storeLastProviderToken(token: String?) {
    token?.let { p.g0("PREF_AUTHENTICATION_LAST_PROVIDER_TOKEN", it) }
      ?: p.j0("PREF_AUTHENTICATION_LAST_PROVIDER_TOKEN")
  }

  /**
   * A null type removes the stored preference rather than leaving the previous one.
   */
  fun storeLastProviderType(type: String?) {
    type?.let { p.g0("PREF_AUTHENTICATION_LAST_PROVIDER_TYPE", it) }
      ?: p.j0("PREF_AUTHENTICATION_LAST_PROVIDER_TYPE")
  }

  suspend fun sponsorship(cachePolicy: CachePolicy): Flow<Result<Sponsors>> {
    val sponsorIds = emptyList<Long>()
    cachePolicy.setFetchFromMemory {
      flow {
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
   * The listener is told last, so it sees connect and consentExpiration already updated.
   */
  fun onUserConnected(connect: Connect) {
    this.connect = connect
    Consents(
      action = connect.consentAction,
      sections = connect.consentSections,
      binary = connect.consentBinary
    )
    consentExpiration = connect.consentExpiration
    connectListener.onUserConnected(connect)
  }

  suspend fun login(
    email: String?,
    password: String?
  ): Flow<Result<Connect>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromMemory {
      flow { emit(connect?.let { it1 -> Success(it1) } ?: Failure()) }
    }
    cachePolicy.setFetchFromNetwork {
      // A null email is sent as an empty string.
      clientService.getConnect(requestFactory.getConnect(password, email ?: ""))
    }
    cachePolicy.putInMemory {
      connect = it.getOrNullValue()
      onUserConnected(connect!!)
    }
    return cachePolicy.get()
  }

  suspend fun consentsExpiration(): Flow<Result<ConsentExpiration>> {
    // Answers from memory only; no network fetch is set, so it fails while no expiration is
    // stored.
    val cachePolicy = CachePolicy(cacheOnly = true)
    cachePolicy.setFetchFromMemory {
      flow {
        emit(consentExpiration?.let { it1 -> Success(it1) } ?: Failure())
      }
    }
    return cachePolicy.get { }
  }

  suspend fun register(
    civility: Int,
    firstName: String?,
    lastName: String?,
    email: String?,
    password: String?,
    phone: String?,
    promoCode: String?,
    allowNewsletter: Boolean
  ): Flow<Result<Connect>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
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
          allowNewsletter
        )
      )
    }
    cachePolicy.putInMemory {
      connect = it.getOrNullValue()
      onUserConnected(connect!!)
    }
    return cachePolicy.get()
  }

  suspend fun thirdPartyLogin(accessToken: String?): Flow<Result<Connect>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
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
    // The provider token and type are saved before connect is stored; the type saved here is
    // always "facebook".
    cachePolicy.putInMemory {
      storeLastProviderToken(accessToken)
      storeLastProviderType("facebook")
      connect = it.getOrNullValue()
      onUserConnected(connect!!)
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
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromMemory {
      flow { emit(connect?.let { it1 -> Success(it1) } ?: Failure()) }
    }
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
    // The given provider token and type are saved even when null, which removes the stored ones.
    cachePolicy.putInMemory {
      storeLastProviderToken(providerToken)
      storeLastProviderType(providerType)
      connect = it.getOrNullValue()
      onUserConnected(connect!!)
    }
    return cachePolicy.get()
  }

  suspend fun promos(): Flow<Result<Promos>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.getPromos(requestFactory.getPromos())
    }
    return cachePolicy.get()
  }

  suspend fun updateBrands(cachePolicy: CachePolicy): Flow<Result<Brands>> {
    cachePolicy.setFetchFromNetwork {
      clientService.getUpdateBrands(requestFactory.getUpdateBrands())
    }
    // Only the brands inside an existing connect are replaced; with no connect the result is not
    // kept, and the brands field is never touched.
    cachePolicy.putInMemory {
      connect?.let { connect ->
        this.connect = connect.copy(brands = it.getOrNullValue()?.brands)
      }
    }
    return cachePolicy.get()
  }

  suspend fun getNotificationSettings(
    cachePolicy: CachePolicy
  ): Flow<Result<NotificationsSettings>> {
    cachePolicy.setFetchFromNetwork {
      clientService.getNotificationSettings(requestFactory.getNotificationSettings())
    }
    return cachePolicy.get()
  }

  suspend fun getPersonalInformations(
    cachePolicy: CachePolicy
  ): Flow<Result<PersonnalInformations>> {
    cachePolicy.setFetchFromNetwork {
      clientService.getPersonnalInformations(requestFactory.getPersonnalInformations())
    }

    // The response overwrites these user fields, so a field missing from it becomes null; with no
    // connect or user nothing is created.
    cachePolicy.putInMemory {
      connect = connect?.copy(
        user = connect?.user?.copy(
          civility = it.getOrNullValue()?.civility,
          lastName = it.getOrNullValue()?.lastName,
          birth = it.getOrNullValue()?.birthDate,
          phone = it.getOrNullValue()?.phone,
          firstName = it.getOrNullValue()?.firstName
        )
      )
    }
    return cachePolicy.get()
  }

  suspend fun login(cachePolicy: CachePolicy): Flow<Result<Connect>> {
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
      onUserConnected(connect!!)
    }
    return cachePolicy.get()
  }

  suspend fun pushBA(allows: Map<String, Boolean>): Flow<Result<Push>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postPushBA(requestFactory.postPushBA(allows))
    }
    return cachePolicy.get()
  }

  suspend fun forgotPassword(email: String?): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postForgotPassword(requestFactory.postForgotPassword(email ?: ""))
    }
    return cachePolicy.get()
  }

  suspend fun terms(cachePolicy: CachePolicy): Flow<Result<Terms>> {
    cachePolicy.setFetchFromNetwork {
      clientService.getTerms(requestFactory.getTerms())
    }
    return cachePolicy.get()
  }

  suspend fun orders(): Flow<Result<Orders>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.getOrders(requestFactory.getOrders())
    }
    return cachePolicy.get()
  }

  suspend fun logout(): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postLogout()
    }
    // Only connect is cleared; addresses, brands and the other fields keep their values.
    cachePolicy.putInMemory {
      connect = null
    }
    return cachePolicy.get()
  }

  suspend fun saleNotification(
    colorId: Long,
    notify: Boolean
  ): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postSaleNotification(
        requestFactory.postSaleNotification(colorId, notify)
      )
    }
    cachePolicy.putInMemory {
      it.getOrNullValue()?.takeIf { it1 -> it1 }
        ?.run { connect?.let { c -> this@ClientRepository.connect = c } }
    }
    return cachePolicy.get()
  }

  suspend fun findBrands(
    cachePolicy: CachePolicy,
    brandsQuery: String?,
    resetBrands: Boolean
  ): Flow<Result<Brands>> {
    // This runs before the memory reader is set, so a reset search never answers with earlier
    // results.
    if (resetBrands) {
      cachedBrands = null
    }
    // Search results come first, then the full brands list, unless a reset was asked for.
    cachePolicy.setFetchFromMemory {
      flow {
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
    // Each response is appended to the earlier results; the first one becomes the base, so 20
    // stored plus 10 returned gives 30, with no duplicates removed.
    cachePolicy.putInMemory {
      cachedBrands = cachedBrands?.copy(
        brands = cachedBrands?.brands.orEmpty() + it.getOrNullValue()?.brands.orEmpty()
      ) ?: it.getOrNullValue()
    }
    return cachePolicy.get()
  }

  suspend fun getBrands(cachePolicy: CachePolicy): Flow<Result<Brands>> {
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
   * Replaces the brand with the same id in place, or appends it; does nothing while brands is
   * null.
   */
  fun setBrand(brand: Brand): Brands? {
    brands = brands?.copy(
      brands = brands?.brands?.toMutableList()?.apply {
        val brand1 = firstOrNull { it.id == brand.id }
        // set returns the element it replaced, which is non-null once a match is found, so add
        // runs only when no brand has that id.
        if (brand1 == null || set(indexOf(brand1), brand) == null) {
          add(brand)
        }
      }
    )
    return brands
  }

  suspend fun updateNotificationSetting(
    cachePolicy: CachePolicy,
    id: String,
    value: Boolean,
  ) {
    cachePolicy.setFetchFromNetwork {
      clientService.postNotificationSettingUpdate(
        requestFactory.postNotificationSettingUpdate(id, value)
      )
    }
    cachePolicy.get()
  }

  suspend fun getAddresses(
    id: Long = -1,
    defaultAddress: Address? = null
  ): Flow<Result<Addresses>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromMemory {
      flow {
        emit(addresses?.let { Success(it) } ?: Failure())
      }
    }
    cachePolicy.setFetchFromNetwork {
      clientService.getAddresses(requestFactory.getAddresses(id, defaultAddress))
    }
    // A failed result clears addresses and leaves connect with an empty address list.
    cachePolicy.putInMemory { result ->
      this@ClientRepository.addresses = result.getOrNullValue()
      connect = connect?.copy(addresses = addresses?.addresses.orEmpty())
    }
    return cachePolicy.get()
  }

  suspend fun setPersonalInformations(
    civility: String?,
    firstName: String?,
    lastName: String?,
    birthDay: String?,
    phone: String?,
    cachePolicy: CachePolicy
  ): Flow<Result<PersonnalInformations>> {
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
      connect = connect?.copy(
        user = connect?.user?.copy(
          civility = it.getOrNullValue()?.civility,
          lastName = it.getOrNullValue()?.lastName,
          birth = it.getOrNullValue()?.birthDate,
          phone = it.getOrNullValue()?.phone,
          firstName = it.getOrNullValue()?.firstName
        )
      )
    }
    return cachePolicy.get()
  }

  suspend fun setConsent(consentId: String?, accept: Boolean): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postConsent(requestFactory.postConsent(consentId, accept))
    }
    // Any consent change clears the stored expiration so it is not reported again.
    cachePolicy.putInMemory {
      consentExpiration = null
    }
    return cachePolicy.get()
  }

  suspend fun setUnsetConsents(type: ConsentAcceptType, accept: Boolean): Flow<Result<Boolean>> {
    val cachePolicy = CachePolicy(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      clientService.postConsents(requestFactory.postConsents(type, true))
    }
    // Only an accept clears the stored expiration.
    cachePolicy.putInMemory {
      if (accept) {
        consentExpiration = null
      }
    }
    return cachePolicy.get()
  }
}
