/*
 * Resolves a named slot of a Waps model in init through findSlot and exposes the fields of that
 * slot's first media. When no slot or media matches, the nullable fields are null, hasLabel is
 * false and label is empty.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Waps
import com.cybevel.core.exposed.models.WapsContent
import com.cybevel.core.exposed.models.WapsMedia

data class WapsViewModel(val waps: Waps, val mecaWapsSlot: String?) {

    val media: WapsMedia?
    val link: String?
    val condition: String?
    val hasLabel: Boolean
    val label: String
    val backgroundColor: String?
    val pictoColor: String?

    init {
        val slot = findSlot(mecaWapsSlot)
        media = slot?.medias?.getOrNull(0)
        link = media?.link
        condition = media?.condition
        hasLabel = media?.label != null
        label = media?.label ?: ""
        backgroundColor = media?.backgroundColor
        pictoColor = media?.pictoColor
    }

    // The slot reference is the part after "/" when present, otherwise the whole value
    fun findSlot(slotName: String?): WapsContent? {
        // Only the second segment is used, so "a/b/c" looks up "b" and "top" looks up itself; a
        // null or empty name returns null before any search.
        val reference = slotName?.takeIf { it.isNotEmpty() }
            ?.split("/")
            ?.let { it.getOrNull(1) ?: it.getOrNull(0) }
            ?: return null
        return waps.slots?.find { it.reference == reference }
    }

}
