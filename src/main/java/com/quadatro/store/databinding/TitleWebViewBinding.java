/*
 * Concrete WebViewTextBinding for a layout with a LinearLayout root holding a title and a WebView.
 * mapBindings finds both views by id, and the private constructor passes them up, tags the root
 * and invalidates. Afterwards the binding cycle only toggles mDirtyFlags under the instance lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class TitleWebViewBinding extends WebViewTextBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending from creation.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.webView, 2);
    }

    public TitleWebViewBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: 0 for the LinearLayout root, 1 for title and 2 for webView.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3,
                null, VIEW_IDS));
    }

    private TitleWebViewBinding(View root, DataBindingComponent bindingComponent, Object[]
            bindings) {
        // The title is passed before the WebView, as the parent constructor expects, and the root
        // cast below needs a LinearLayout.
        super(bindingComponent, root, (AppCompatTextView) bindings[1],
                (WebView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which here only clears the flag again in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
