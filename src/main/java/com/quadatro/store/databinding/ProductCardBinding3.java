/*
 * Binds a MaterialCardView that shows a titled, described section with an optional HoloView icon
 * and a RecyclerView, taking its data from a ConsentSectionViewModel. setViewModel stores the
 * model, raises bit 1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then copies the model's title,
 * description and three booleans into the views when either bit is set. Only variable id 39 is
 * accepted, and it goes through setViewModel.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;
import com.zalvirex.showroom.viewmodels.ConsentSectionViewModel;
import com.cybevel.holo2.exposed.HoloView;

public final class ProductCardBinding3 extends HoloListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Slot 0 and slots 1 to 3 are not listed here, so an array size of 7 covers them plus
        // these three ids.
        sViewsWithIds.put(R.id.barrierBelowTitle, 4);
        sViewsWithIds.put(R.id.barrierHeader, 5);
        sViewsWithIds.put(R.id.items, 6);
    }

    public ProductCardBinding3(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ProductCardBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[3], (RecyclerView) bindings[6], (AppCompatTextView) bindings[2], (HoloView) bindings[1]);
        // Set to all ones here, then narrowed to 2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        // The barriers are not bound; only their view types are checked
        Barrier barrierBelowTitle = (Barrier) bindings[4];
        Barrier barrierHeader = (Barrier) bindings[5];
        // The tags on the bound views and on the card root are cleared before setRootTag marks the
        // root with this binding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.holoView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ConsentSectionViewModel consentSectionViewModel) {
        // The model is stored before the flag is raised, so a rebind that reads the flags already
        // sees it. notifyPropertyChanged(39) then reports the change to observers of this binding.
        this.viewModel = consentSectionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a change that arrives during
            // binding raises a fresh flag for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConsentSectionViewModel consentSectionViewModel = this.viewModel;
        String str = null;
        String str2 = null;
        boolean hasDesc = false;
        boolean hasTitle = false;
        boolean hasIcon = false;
        // Mask 3 covers both bit 1 from setViewModel and bit 2 from invalidateAll. For example,
        // after invalidateAll the flags are 2, and 2 & 3 is 2, so the views are refreshed. A null
        // model leaves both strings null and all three booleans false, and those defaults are
        // still written.
        if ((j & 3) != 0 && consentSectionViewModel != null) {
            str = consentSectionViewModel.title;
            hasDesc = consentSectionViewModel.hasDesc;
            str2 = consentSectionViewModel.desc;
            hasIcon = consentSectionViewModel.hasIcon;
            hasTitle = consentSectionViewModel.hasTitle;
        }
        if ((j & 3) != 0) {
            // Each text view is handed its boolean through c.G before its string is set, and
            // holoView gets only a boolean.
            org.slf4j.helpers.c.G(this.titleText, hasDesc);
            TextViewBindingAdapter.setText(this.titleText, str2);
            org.slf4j.helpers.c.G(this.subtitleText, hasTitle);
            TextViewBindingAdapter.setText(this.subtitleText, str);
            org.slf4j.helpers.c.G(this.holoView, hasIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (39 != i) {
            return false;
        }
        setViewModel((ConsentSectionViewModel) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
