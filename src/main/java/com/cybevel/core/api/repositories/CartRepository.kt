/*
 * Keeps the shopper's current cart in memory and sends cart, delivery and order-confirmation
 * requests through CachePolicy objects. Each fetch method installs a memory reader, a network
 * fetcher that pairs a RequestFactory request with a CartService call, and sometimes a writer,
 * then returns cachePolicy.get(). The shared cartResult is written by fetchCart, addProduct and
 * confirmOrder, and each write is followed by cartListener.onChange so listeners see the new cart.
 * Relay hours go to a separate map keyed per request, while the delivery and delivery-help calls
 * build their own policies with cacheEnabled = false and install only a network fetcher.
 */
package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.cybevel.core.api.services.CartService
import com.cybevel.core.api.services.getCarts
import com.cybevel.core.api.services.getDeliveryHelp
import com.cybevel.core.api.services.getLocationHour
import com.cybevel.core.api.services.getLocationsDelivery
import com.cybevel.core.api.services.postConfirmOrder
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.common.CartListener
import com.cybevel.core.exposed.models.CartProduct
import com.cybevel.core.exposed.models.CartResult
import com.cybevel.core.exposed.models.Delivery
import com.cybevel.core.exposed.models.DeliveryHelp
import com.cybevel.core.exposed.models.Relay
import com.cybevel.core.extensions.getOrNullValue
import com.cybevel.core.exposed.models.RequestFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CartRepository(
  private val cartService: CartService,
  private val requestFactory: RequestFactory,
  private val cartListener: CartListener,
) : d() {
  /**
   * Last cart written by fetchCart, addProduct or confirmOrder; it stays null until one of them
   * stores a cart, and it is null again whenever the shop returns none.
   */
  private var cartResult: CartResult? = null

  /**
   * Holds relay-hour results keyed by (relayLocationId, zipCode, locationId) triples; nothing in
   * this class removes entries, so the map grows with each distinct key.
   */
  private val memoryCache = LinkedHashMap<Any, Any?>()

  enum class CartOrigin {
    CART, PRODUCT, PRODUCT_LIST, PRODUCT_SHEET, FAVORIS, INFINITY
  }

  suspend fun fetchCart(
    products: List<CartProduct>,
    cachePolicy: CachePolicy<Flow<Result<CartResult?>>>
  ): Flow<Result<CartResult?>> {
    val origin = CartOrigin.CART
    // The memory reader wraps cartResult in a success even when it is null, so a missing cart
    // reads as a successful null rather than a failure.
    cachePolicy.setFetchFromMemory {
      flow {
        emit(Result.success(cartResult))
      }
    }
    cachePolicy.setFetchFromNetwork {
      when (origin) {
        CartOrigin.CART -> cartService.getCarts(requestFactory.getCarts())
        else -> cartService.getCarts(requestFactory.getCarts(products))
      }.map {
        // Only the first cart of the response list is kept, and an empty or null list gives
        // success(null).
        if (it.isSuccess) {
          return@map Result.success(it.data?.getOrNull(0))
        }
        // An error code of 0 with no data marks an empty cart, so code 0 with data [] gives "No
        // Cart"; any other failure, such as a non-zero code, gives "Cart Loading".
        if (it.error?.code == 0 && it.data.isNullOrEmpty()) {
          return@map Result.failure(Error("No Cart", it.error))
        }
        return@map Result.failure(Error("Cart Loading", it.error))
      }
    }
    // The field is set before the listener is called, so a listener that reads the repository sees
    // the new cart.
    cachePolicy.putInMemory {
      cartResult = it.getOrNullValue()
      cartListener.onChange(cartResult)
    }
    return cachePolicy.get()
  }

  /** Adds one size of a product to the cart and returns the new cart (null when the shop sends none). */
  suspend fun addProduct(productId: Long?, sizeId: Long?, quantity: Int): CartResult? {
    // Only the first emission of the response flow is read, and a response with no data stores
    // null and notifies the listener with null.
    cartResult = cartService.getCarts(requestFactory.addProduct(productId, sizeId, quantity)).first().data?.getOrNull(0)
    cartListener.onChange(cartResult)
    return cartResult
  }

  suspend fun fetchRelayHourInfo(
    relayLocationId: Long,
    zipCode: String,
    locationId: Long,
    cachePolicy: CachePolicy<Flow<Result<Relay>>>
  ): Flow<Result<Relay>> {
    // Entries are keyed by everything the request sends, so each relay and location has its own.
    val key = Triple(relayLocationId, zipCode, locationId)
    cachePolicy.setFetchFromMemory {
      flow {
        // Reads the entry that the writer below stored for this exact triple.
        emit(memoryCache[key] as Result<Relay>)
      }
    }
    cachePolicy.setFetchFromNetwork {
      // The relay location id is passed as a separate string argument, while the zip code and
      // location id go through RequestFactory.
      cartService.getLocationHour(
        relayLocationId.toString(),
        requestFactory.getLocationHour(zipCode, locationId)
      )
    }
    cachePolicy.putInMemory {
      // Stores only the first element of the value the policy hands in, under this call's key.
      memoryCache[key] = it.first()
    }
    return cachePolicy.get()
  }

  suspend fun fetchDelivery(locationId: Long): Flow<Result<Delivery>> {
    // This policy is built here with cacheEnabled = false and is given only a network fetcher: no
    // memory reader or writer.
    val cachePolicy = CachePolicy<Flow<Result<Delivery>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      cartService.getLocationsDelivery(
        locationId.toString(),
        requestFactory.getLocationsDelivery()
      )
    }
    return cachePolicy.get()
  }

  suspend fun fetchDeliveryHelp(carts: List<CartProduct>): Flow<Result<DeliveryHelp>> {
    val cachePolicy = CachePolicy<Flow<Result<DeliveryHelp>>>(cacheEnabled = false)
    cachePolicy.setFetchFromNetwork {
      cartService.getDeliveryHelp(requestFactory.getDeliveryHelp(carts))
    }
    return cachePolicy.get()
  }

  suspend fun confirmOrder(
    locationId: Long,
    addressId: Long,
    products: List<CartProduct>,
    promoCode: String,
    shippingSetting: String,
    giftMode: Boolean,
    giftInfos: Map<String, *>
  ): Flow<Result<CartResult>> {
    val cachePolicy = CachePolicy<Flow<Result<CartResult>>>(cacheEnabled = false)
    // The memory reader emits the held cart, or a "No cart in memory" failure when cartResult is
    // null.
    cachePolicy.setFetchFromMemory {
      flow {
        val cart = cartResult
        if (cart != null) {
          emit(Result.success(cart))
        } else {
          emit(Result.failure(Error("No cart in memory")))
        }
      }
    }
    cachePolicy.setFetchFromNetwork {
      cartService.postConfirmOrder(
        locationId.toString(),
        requestFactory.postConfirmOrder(
          addressId,
          products,
          promoCode,
          shippingSetting,
          giftMode,
          giftInfos
        )
      )
    }
    // The value from getOrNullValue replaces the stored cart, and the listener is notified
    // whatever that value is.
    cachePolicy.putInMemory {
      cartResult = it.getOrNullValue()
      cartListener.onChange(cartResult)
    }
    return cachePolicy.get()
  }
}
