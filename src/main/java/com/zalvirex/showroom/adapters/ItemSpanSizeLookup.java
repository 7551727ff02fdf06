/*
 * Tells a grid how many columns the item at a position takes: the three home slot item types take
 * spanCount / divider * column spans from their slot, and any other item takes the whole row.
 */
package com.zalvirex.showroom.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cybevel.omega.exposed.GroupieFastItem;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridViewHolder adapter;
    public final GridLayoutManager layoutManager;

    public ItemSpanSizeLookup(GridViewHolder gridViewHolder, GridLayoutManager gridLayoutManager) {
        this.adapter = gridViewHolder;
        this.layoutManager = gridLayoutManager;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        int spanCount;
        int column;
        // The position must index the grid adapter's current item list, or get throws.
        GroupieFastItem groupieFastItem = (GroupieFastItem) this.adapter.getGridAdapter().getItems().get(i);
        if (groupieFastItem instanceof HomeSaleItem) {
            // Example: 12 spans, divider 4 and column 2 give 12 / 4 * 2 = 6, half a row; integer
            // division means 10 spans, divider 4 and column 2 give 4, and a zero divider throws
            // ArithmeticException.
            return (this.layoutManager.getSpanCount() / ((HomeSaleItem) groupieFastItem).getSlot().getDivider()) * ((HomeSaleItem) groupieFastItem).getSlot().getColumn();
        }
        if (groupieFastItem instanceof HomeAutopromoItem) {
            return (this.layoutManager.getSpanCount() / ((HomeAutopromoItem) groupieFastItem).getSlot().getDivider()) * ((HomeAutopromoItem) groupieFastItem).getSlot().getColumn();
        }
        if (groupieFastItem instanceof HomeApItem) {
            spanCount = this.layoutManager.getSpanCount() / ((HomeApItem) groupieFastItem).getSlot().getDivider();
            column = ((HomeApItem) groupieFastItem).getSlot().getColumn();
        } else {
            // Other items take the full row
            spanCount = this.layoutManager.getSpanCount();
            column = 1;
        }
        return spanCount * column;
    }
}
