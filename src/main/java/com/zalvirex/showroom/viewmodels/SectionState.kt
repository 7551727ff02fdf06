/*
 * Exposes a section's title, action and content; hasContent is true when content is present.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Section

class SectionState(section: Section) {
    val hasContent = section.content != null
    val title = section.title
    val action = section.action
    val content = section.content
}
