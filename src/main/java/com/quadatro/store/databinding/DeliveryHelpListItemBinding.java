package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;
import com.quadatro.store.R;

/** Binding of delivery_help_list_item: a badge with a title and a subtitle, no variables. */
public final class DeliveryHelpListItemBinding extends HoloTitleBindingBase {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.holoBadge, 1);
    viewsWithIds.put(R.id.titleText, 2);
    viewsWithIds.put(R.id.subtitleText, 3);
  }

  public long dirtyFlags = -1L;

  public DeliveryHelpListItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private DeliveryHelpListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (HoloView) bindings[1], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static DeliveryHelpListItemBinding bind(View view) {
    return (DeliveryHelpListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.delivery_help_list_item);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
