/*
 * Colours a title text and a background view from the dark flag. setDark stores the value, marks
 * it dirty and schedules a rebind. executeBindings then reads colour resources and applies them.
 * Bit 0x1 means the flag changed and bit 0x2 means everything was invalidated. executeBindings
 * takes and clears both bits under the lock, then acts if either was set.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;

public final class PictureHoloColorBinding extends PictureHoloBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, so nothing is pending until setDark or invalidateAll sets a bit.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.picture, 3);
  }

  public PictureHoloColorBinding(Object bindingComponent, View root, View backgroundView,
      AppCompatTextView titleText, HoloView picture, ConstraintLayout rootLayout) {
    // Views arrive already found, so no mapping or type check happens here.
    super(bindingComponent, root, backgroundView, titleText, picture, rootLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough to recolour, since executeBindings tests the mask 0x3.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // Id 26 is the only one accepted; any other id leaves the binding unchanged and returns
      // false.
      case 26 :
        setDark((Boolean) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDark(Boolean dark) {
    this.mDark = dark;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Fires callbacks registered for the same id 26 that setVariable accepts, then schedules
    // executeBindings.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and resetting in one locked step means a setDark arriving during binding sets a
        // new bit and gets its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean darkBoolean = false;
    int titleTextColor = 0;
    int backgroundViewColor = 0;
    Boolean dark = mDark;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns a null dark into false, so null selects the black colour resources.
        darkBoolean = ViewDataBinding.safeUnbox(dark);
        if((dirtyFlags & 0x3L) != 0) {
            if(darkBoolean) {
                    dirtyFlags |= 40L;
            }
            else {
                    dirtyFlags |= 20L;
            }
        }

        // For example, dark true gives both views omegaTextPrimaryDark; false or null gives
        // omegaTextPrimaryBlack.
        titleTextColor = darkBoolean ? getColorFromResource(titleText, R.color.omegaTextPrimaryDark) : getColorFromResource(titleText, R.color.omegaTextPrimaryBlack);
        backgroundViewColor = darkBoolean ? getColorFromResource(backgroundView, R.color.omegaTextPrimaryDark) : getColorFromResource(backgroundView, R.color.omegaTextPrimaryBlack);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The colour is wrapped in a drawable because setBackground takes a Drawable, not a colour
        // int.
        ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(backgroundViewColor));
        this.titleText.setTextColor(titleTextColor);
    }
  }
}
