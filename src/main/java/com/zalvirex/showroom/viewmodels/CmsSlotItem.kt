package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.TemplateAttribute

/**
 * A CMS page embedded in a home slot.
 */
data class CmsSlotItem(override val id: String, val attributes: TemplateAttribute) : SlotContent(id) {
    override val media = attributes.media
    override val pageType = attributes.pageType
}
