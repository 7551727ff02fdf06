/*
 * Builds one slot's display items by matching each slot id against the sales and waps view models
 * or the slot's template. The divider sets the default grid size.
 */
package com.zalvirex.showroom.viewmodels

import com.google.firebase.crashlytics.internal.model.p
import com.cybevel.core.exposed.models.Slot
import com.cybevel.core.exposed.models.Template

data class SlotViewModel(
    val slot: Slot,
    val sales: SalesContentViewModel,
    val waps: WapsViewModel?,
    val divider: Int,
    val shouldReload: Boolean,
) {
    val template: Template? = slot.template
    val comingSale = template?.attributes?.comingsale ?: false
    /**
     * A template column above zero wins; otherwise divider is used, so column 0 with divider 2
     * gives 2.
     */
    val column: Int = if ((template?.column ?: 0) > 0) template?.column ?: divider else divider
    val row: Double = if ((template?.row ?: 0.0) > 0) template?.row ?: divider.toDouble() else divider.toDouble()
    /**
     * Branches are tried in order and the first whose test passes is used. A single AD id can
     * yield several items, one per media. Ids with no match or missing data add nothing.
     */
    val items: List<SlotContent> = slot.id?.flatMap { id ->
        when {
            id.p("VP/", "FLASH/") -> sales.findSale(id)?.let { listOf(SaleItem(id, it, column, row, divider)) }
            id.p("AD/") -> waps?.findSlot(id)?.medias?.map { SlotWaps(id, it) }
            // These three branches need the slot's template attributes and yield nothing without
            // them.
            id.p("WEB/") -> slot.template?.let { it.attributes?.let { listOf(SlotWeb(id, it, shouldReload)) } }
            id.p("CMS/") -> slot.template?.let { it.attributes?.let { listOf(CmsSlotItem(id, it)) } }
            id.p("EB/") -> slot.template?.let { it.attributes?.let { listOf(EbSlotItem(id, it)) } }
            else -> null
        } ?: emptyList()
    } ?: emptyList()
    val onView = slot.analytics?.onView ?: emptyList()
    val onClick = slot.analytics?.onClick ?: emptyList()
}
