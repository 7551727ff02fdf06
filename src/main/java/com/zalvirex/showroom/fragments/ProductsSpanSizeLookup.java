package com.zalvirex.showroom.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvirex.showroom.viewmodels.ProductViewModel;

public final class ProductsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
  public final ProductsFragment this$0;

  public final GridLayoutManager $gridLayoutManager;

  public ProductsSpanSizeLookup(ProductsFragment paramProductFragment, GridLayoutManager paramGridLayoutManager)
  {
    this.this$0 = paramProductFragment;
    this.$gridLayoutManager = paramGridLayoutManager;
  }

  /**
   * The position indexes the adapter's displayed items.
   * With a span count of 2, products pair up two per row.
   */
  @Override
  public final int getSpanSize(int paramInt)
  {
    // product cells take one column, every other row spans the whole grid
    if (this.this$0.getAdapter().getDisplayedItems().get(paramInt) instanceof ProductViewModel) {
      return 1;
    }
    // The span count is read on every call, so a change to the grid's span count applies without
    // rebuilding this lookup.
    return this.$gridLayoutManager.getSpanCount();
  }
}
