/*
 * Turns a GridBlock into display values computed once at construction: a column count, its slots
 * as view models that share that count, and template attributes.
 */
package com.zalvirex.showroom.viewmodels

import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ConnectionExtensions
import com.cybevel.core.exposed.models.GridBlock

data class BlockViewModel(
    val gridBlock: GridBlock,
    val sales: SalesContentViewModel,
    val waps: WapsViewModel?,
    val shouldReload: Boolean
) {
    /**
     * Only a positive divider is used; a null, 0 or negative divider falls back to 2 when
     * isConnected() is true, else 1.
     */
    val columns = gridBlock.divider?.takeIf { it > 0 } ?: if (ConnectionExtensions.isConnected()) 2 else 1
    /**
     * Slots whose view model has no items are dropped, and a null slot list gives an empty list.
     */
    val blocks: List<SlotViewModel> = gridBlock.slots?.map { slot -> SlotViewModel(slot, sales, waps, columns, shouldReload) }?.filter { blocks -> blocks.items.isNotEmpty() }.orEmpty()
    val title = gridBlock.title
    val timer: Boolean = gridBlock.template?.attributes?.timer ?: false
    val type = gridBlock.template?.type
    val backgroundColor = gridBlock.template?.attributes?.backgroundColor?.let { m0.s(it) }
    val colors = gridBlock.template?.attributes?.bgColors?.let { ColorsViewModel(it) }
}
