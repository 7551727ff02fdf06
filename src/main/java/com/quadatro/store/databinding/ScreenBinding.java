/*
 * Concrete binding for the screen layout. Its constructor receives views that are already resolved
 * and passes them straight to ScreenBaseBinding, without calling mapBindings or invalidateAll.
 * With no variables, executeBindings only clears the flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cybevel.holo2.exposed.HoloView;

public final class ScreenBinding extends ScreenBaseBinding  {

    /**
     * Ten ids mapped to slots 1 to 10; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.leftPicto, 2);
        sViewsWithIds.put(R.id.leftText, 3);
        sViewsWithIds.put(R.id.rightPicto, 4);
        sViewsWithIds.put(R.id.rightText, 5);
        sViewsWithIds.put(R.id.toolbarLogo, 6);
        sViewsWithIds.put(R.id.toolbarImage, 7);
        sViewsWithIds.put(R.id.toolbarTitle, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings returns false until
     * invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    /**
     * Takes the views directly instead of mapping a root, so the caller must pass them in
     * ScreenBaseBinding's parameter order.
     */
    public ScreenBinding(Object bindingComponent, View root
        , CoordinatorLayout layout
        , HoloView leftPicto
        , AppCompatTextView leftText
        , CircularProgressIndicator progressBar
        , HoloView rightPicto
        , AppCompatTextView rightText
        , Toolbar toolbar
        , HoloView toolbarLogo
        , AppCompatImageView toolbarImage
        , AppCompatTextView toolbarTitle
        , WebView webView
    ) {
        super(bindingComponent, root, layout, leftPicto, leftText, progressBar, rightPicto, rightText, toolbar,
            toolbarLogo, toolbarImage, toolbarTitle, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1 means a full invalidation; requestRebind then schedules a pass
                // that only clears it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared and no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
