/*
 * Binds a tutorial screen whose NestedScrollView root holds a title, an icon and text pair for
 * each of three steps, and a sponsorship_cgv_text view, all TextViews. The constructor maps nine
 * slots, casts each mapped view to a local that it then drops, clears the root tag, stores this
 * binding on the root and calls invalidateAll. There are no variables, so later rebinds only clear
 * dirtyFlags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;

public final class SponsorshipTutorialStepsBinding extends SponsorshipTutorialBinding {

  /**
   * Slots 1 to 8 hold the title, then the icon and text of steps 1, 2 and 3 in order, then
   * sponsorship_cgv_text.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sponsorship_tutorial_title, 1);
    sViewsWithIds.put(R.id.sponsorship_tutorial_step1_icon, 2);
    sViewsWithIds.put(R.id.sponsorship_tutorial_step1_text, 3);
    sViewsWithIds.put(R.id.sponsorship_tutorial_step2_icon, 4);
    sViewsWithIds.put(R.id.sponsorship_tutorial_step2_text, 5);
    sViewsWithIds.put(R.id.sponsorship_tutorial_step3_icon, 6);
    sViewsWithIds.put(R.id.sponsorship_tutorial_step3_text, 7);
    sViewsWithIds.put(R.id.sponsorship_cgv_text, 8);
  }

  /**
   * All bits are set until invalidateAll at the end of the constructor lowers the value to 1.
   */
  public long dirtyFlags = -1;



  public SponsorshipTutorialStepsBinding(View root, DataBindingComponent bindingComponent) {
    // Zero observable fields.
    super(bindingComponent,root, 0
);
    // Nine slots: the NestedScrollView root at 0 plus the eight mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
    // Each cast checks the view type at that slot and throws ClassCastException on a mismatch; the
    // locals go out of scope when the constructor ends.
    final TextView sponsorshipCgvText = (TextView) bindings[8];
    final TextView step1Icon = (TextView) bindings[2];
    final TextView step1Text = (TextView) bindings[3];
    final TextView step2Icon = (TextView) bindings[4];
    final TextView step2Text = (TextView) bindings[5];
    final TextView step3Icon = (TextView) bindings[6];
    final TextView step3Text = (TextView) bindings[7];
    final TextView sponsorshipTutorialTitle = (TextView) bindings[1];
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, after the root tag is set, so the scheduled rebind finds a fully set-up binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return true;
    
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
