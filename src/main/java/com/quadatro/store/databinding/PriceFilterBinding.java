/*
 * Binding with no variables for a price range filter screen: toolbar, title, "from" and "to" edit
 * fields with currency labels, a RangeSlider, a submit button and a loading overlay. It forwards
 * all views unchanged to RangeFilterBinding. Its rebind cycle only sets dirtyFlags to 1, reports
 * it while it is nonzero, and clears it in executeBindings without touching any view.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.RangeSlider;

public final class PriceFilterBinding extends RangeFilterBinding {

  /**
   * Gives thirteen view ids slots 1 to 13, with the app bar first and the loading indicator last;
   * slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.filterTitle, 3);
    sViewsWithIds.put(R.id.textFrom, 4);
    sViewsWithIds.put(R.id.priceFrom, 5);
    sViewsWithIds.put(R.id.currencyFrom, 6);
    sViewsWithIds.put(R.id.textTo, 7);
    sViewsWithIds.put(R.id.priceTo, 8);
    sViewsWithIds.put(R.id.currencyTo, 9);
    sViewsWithIds.put(R.id.priceBar, 10);
    sViewsWithIds.put(R.id.buttonSubmit, 11);
    sViewsWithIds.put(R.id.loadingLayout, 12);
    sViewsWithIds.put(R.id.loading, 13);
  }

  public long dirtyFlags;
  public PriceFilterBinding(Object bindingComponent, View root, MaterialButton buttonSubmit,
      AppCompatTextView currencyFrom, AppCompatTextView currencyTo, TextView filterTitle,
      CircularProgressIndicator loading, FrameLayout loadingLayout, RangeSlider priceBar,
      AppCompatEditText priceFrom, AppCompatEditText priceTo, CoordinatorLayout rangeSliderFilter,
      Toolbar toolbar) {
    // Arguments pass through in the order the superclass constructor expects. Swapping two views
    // of the same type, such as priceFrom and priceTo, would still compile but bind the wrong
    // field.
    super(bindingComponent, root, buttonSubmit, currencyFrom, currencyTo, filterTitle, loading, loadingLayout, priceBar, priceFrom, priceTo, rangeSliderFilter, toolbar);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; 1 is the only bit this binding uses.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id without keeping the value.
      return true;
    
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so nothing here can mark the binding dirty.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind; no view value is written.
        this.dirtyFlags = 0;
    }
  }
}
