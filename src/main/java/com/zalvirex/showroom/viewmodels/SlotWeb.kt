/*
 * Slot content built from a template's web attributes. A shared counter records how many have been
 * created.
 */
package com.zalvirex.showroom.viewmodels

import com.google.firebase.crashlytics.internal.model.s
import com.cybevel.core.exposed.models.TemplateAttribute

data class SlotWeb(override val id: String, val attributes: TemplateAttribute, var shouldReload: Boolean): SlotContent(id) {
    val url = attributes.url
    val borderColor = attributes.borderColor.s()
    override val pageType = attributes.pageType

    init {
        // This runs on every construction, copy() included. The counter is shared by all instances
        // and is never reset here.
        count += 1
    }

    companion object {
        var count = 0
    }
}
