/*
 * Exposes the media URL and simulation link of an Oney model.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Oney

data class MPOneyViewModel(val oney: Oney) {

    val mediaUrl = oney.media?.url
    val simulationLink = oney.linkSimulation

}
