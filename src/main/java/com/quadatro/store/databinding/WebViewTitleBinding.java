/*
 * Binds a LinearLayout root holding a title text view, a WebView and a progress indicator, with no
 * variables. The public constructor maps the tree once into four slots. The private constructor
 * passes the progress bar, title and WebView to ProgressWebViewBinding, clears the root tag,
 * registers this binding on the root and marks it dirty. Later rebinds only clear dirtyFlags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WebViewTitleBinding extends ProgressWebViewBinding {

  /**
   * Title, WebView and progress bar take slots 1, 2 and 3; the root is slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets the value to 1.
   */
  public long dirtyFlags = -1;



  public WebViewTitleBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: one per mapped view plus the root.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private WebViewTitleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots are read in the order 3, 1, 2 to match the superclass parameters progressBar, title
    // and webView.
    super(bindingComponent,root
, ((CircularProgressIndicator) bindings[3])
, ((AppCompatTextView) bindings[1])
, ((WebView) bindings[2])
    );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind that only clears it again.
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
