package com.cybevel.core.common

import com.cybevel.core.exposed.models.CartResult

/** The cart repository's listener is the app's CoreMarkerOne. */
typealias CartListener = CoreMarkerOne

/** The client repository's listener (the app's session handler) is its CoreMarkerThree. */
typealias ConnectListener = CoreMarkerThree

typealias SessionListener = CoreMarkerThree

/** Receives a cart the user just added to: as the cart repository's listener, each cart kept in memory. */
interface CartResultHandler : CoreMarkerOne {
    fun saveLastAddedPicture(cart: CartResult)

    override fun onChange(cart: CartResult?) {
        cart?.let { saveLastAddedPicture(it) }
    }
}

/** How a repository call may use its caches; the same settings as CachePolicy. */
typealias RequestOptions<T> = CachePolicy<T>
