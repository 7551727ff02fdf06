package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.cybevel.core.api.services.AdService
import com.cybevel.core.exposed.models.RequestFactory
import com.cybevel.core.exposed.models.Waps

/** The shop's promotional slots (WAPS): their medias, and their display and click logs. */
class ShopRepository(
    private val adService: AdService,
    private val requestFactory: RequestFactory
) : d() {
    suspend fun getMediasForPage(page: Int, slots: List<String>): Waps =
        processResult(adService.getMediasForPage(requestFactory.headers(), mapOf("page" to page, "slots" to slots)))

    suspend fun logDisplay(key: String?, tracking: String?, action: String?, position: String?, rank: String?) =
        adService.logDisplay(requestFactory.headers(), logBody(key, tracking, action, position, rank))

    suspend fun logClick(key: String?, tracking: String?, action: String?, position: String?, rank: String?) =
        adService.logClick(requestFactory.headers(), logBody(key, tracking, action, position, rank))

    /** Nothing of the user's address is kept for the slots, so there is nothing to reset at sign-out. */
    fun resetAddressId() = Unit

    private fun logBody(key: String?, tracking: String?, action: String?, position: String?, rank: String?): Map<String, Any> =
        mapOf(
            "key" to key.orEmpty(),
            "tracking" to tracking.orEmpty(),
            "action" to action.orEmpty(),
            "position" to position.orEmpty(),
            "rank" to rank.orEmpty()
        )
}
