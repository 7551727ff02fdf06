package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

/** Binding of item_notification_search_bar: a search icon and input, no variables. */
public final class ItemNotificationSearchBarBinding extends SearchBarBindingBase {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.iconView, 1);
    viewsWithIds.put(R.id.searchInput, 2);
  }

  public long dirtyFlags = -1L;

  public ItemNotificationSearchBarBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ItemNotificationSearchBarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AutoCompleteTextView) bindings[2]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static ItemNotificationSearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_notification_search_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotificationSearchBarBinding bind(View view) {
    return (ItemNotificationSearchBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification_search_bar);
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
