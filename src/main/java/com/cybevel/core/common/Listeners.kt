package com.cybevel.core.common

import com.cybevel.core.exposed.models.CartResult

/** The cart repository's listener is the app's CoreMarkerOne. */
typealias CartListener = CoreMarkerOne

/** The client repository's listener (the app's session handler) is its CoreMarkerThree. */
typealias ConnectListener = CoreMarkerThree

typealias SessionListener = CoreMarkerThree

/** Receives a cart the user just added to. */
interface CartResultHandler {
    fun saveLastAddedPicture(cart: CartResult)
}

/** How a repository call may use its caches; the same settings as CachePolicy. */
typealias RequestOptions<T> = CachePolicy<T>
