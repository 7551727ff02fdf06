/*
 * Binds the category pager screen layout to the fields of TabsToolbarBinding. The constructor maps
 * fourteen slots, passes eight of the views to the parent, type-checks the rest and requests a
 * rebind. There are no variables or observed fields, so the binding cycle only sets and clears a
 * dirty flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadatro.store.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.cybevel.omega.exposed.InfoBanner;

public final class CategoryPagerBindingImpl extends TabsToolbarBinding  {

    /**
     * Gives each id a slot from 1 to 13; mapBindings leaves slot 0 for the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.noAdvantage, 3);
        viewIds.put(R.id.constraintLayout2, 4);
        viewIds.put(R.id.sponsoredButton, 5);
        viewIds.put(R.id.textView8, 6);
        viewIds.put(R.id.textView7, 7);
        viewIds.put(R.id.info, 8);
        viewIds.put(R.id.contentAdvantages, 9);
        viewIds.put(R.id.header, 10);
        viewIds.put(R.id.pager, 11);
        viewIds.put(R.id.tabs, 12);
        viewIds.put(R.id.progressBar, 13);
    }

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public CategoryPagerBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        // Fourteen is the root plus the thirteen mapped ids. The constructor reads slot 13, so the
        // array must hold at least fourteen entries.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, null, viewIds));
    }

    private CategoryPagerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Passes slots 9, 10, 3, 11, 13, 5, 12 and 2 in the parent's parameter order. If a view in
        // the layout changes type, the matching cast throws ClassCastException.
        super(_bindingComponent, _root, (ConstraintLayout) _bindings[9], (AppCompatTextView) _bindings[10], (ConstraintLayout) _bindings[3], (ViewPager) _bindings[11], (ContentLoadingProgressBar) _bindings[13], (MaterialButton) _bindings[5], (TabLayout) _bindings[12], (Toolbar) _bindings[2]);
        // Views the binding does not keep are still type-checked
        AppBarLayout appBar = (AppBarLayout) _bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) _bindings[4];
        InfoBanner infoBanner = (InfoBanner) _bindings[8];
        AppCompatTextView secondText = (AppCompatTextView) _bindings[7];
        AppCompatTextView firstText = (AppCompatTextView) _bindings[6];
        ((ConstraintLayout) _bindings[0]).setTag(null);

        // Records this binding on the root view before invalidateAll schedules the first rebind.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set and ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, running the pending bindings only resets the flag, so hasPendingBindings
     * turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
