/*
 * Abstract data binding that exposes one Chip and inflates the row_home_filter_chip layout into a
 * new binding through its two inflate overloads.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final Chip chip;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ChipBinding(Object obj, View view, Chip chip) {
        super(obj, view, 0);
        this.chip = chip;
    }

  public static ChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_filter_chip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied and the
   * caller must add the returned root view itself.
   */
  public static ChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
