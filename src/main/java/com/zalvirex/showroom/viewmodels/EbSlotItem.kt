package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.TemplateAttribute

/**
 * An early-birds (recommendations) widget embedded in a home slot.
 */
data class EbSlotItem(override val id: String, val attributes: TemplateAttribute) : SlotContent(id) {
    override val media = attributes.media
    val widgetTypes = attributes.widgetType.orEmpty()
}
