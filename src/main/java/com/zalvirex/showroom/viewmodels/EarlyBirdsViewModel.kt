/*
 * Exposes the widget id and title read from an EarlyBirdsData.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.EarlyBirdsData

class EarlyBirdsViewModel(
    earlybirds: EarlyBirdsData
) {
    val widgetId = earlybirds.widgetId
    val title = earlybirds.title
}
