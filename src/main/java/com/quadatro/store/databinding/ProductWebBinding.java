/*
 * Wraps a layout with a product name, a web view and a progress indicator under a LinearLayout
 * root. mapBindings fills a six-slot array, and the constructor passes the name text, progress
 * indicator and web view to the base class, then clears the root's tag, stores itself on the root
 * and requests a rebind. No expressions exist, so executeBindings only resets the dirty flag under
 * the lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProductWebBinding extends WebProgressBinding {

  public static final SparseIntArray viewIndexes;

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.title, 1);
    viewIndexes.put(R.id.icon, 2);
    viewIndexes.put(R.id.productName, 3);
    viewIndexes.put(R.id.webView, 4);
    viewIndexes.put(R.id.progressBar, 5);
  }


  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  public ProductWebBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
  }

  private ProductWebBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The productName view in slot 3 becomes the base class's titleText; the title and icon in
    // slots 1 and 2 are mapped but not passed.
    super(bindingComponent, root
        , (AppCompatTextView) bindings[3]
        , (CircularProgressIndicator) bindings[5]
        , (WebView) bindings[4]
        );
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

}
