package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.cybevel.core.api.services.TrackerService
import com.cybevel.core.exposed.models.RequestFactory

/** What the recommendation tracker answers; the app does not read it. */
typealias EarlyBirdsModel = Any

/** Sends the user's activity to the recommendation tracker (see activity()). */
class EarlyBirdsRepository(
    internal val trackerService: TrackerService,
    internal val requestFactory: RequestFactory
) : d()
