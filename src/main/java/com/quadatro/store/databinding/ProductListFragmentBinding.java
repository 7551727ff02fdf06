/*
 * Drives a product list screen's action button from an MpCartViewModel, enabling it exactly when
 * the model's selectedAdvantage is non-null. setViewModel registers the model as observable slot 1
 * and raises bit 2. executeBindings re-registers the current selectedAdvantage as slot 0 on each
 * pass, and onFieldChange turns reports from either slot into bit 1 or bit 2. invalidateAll sets
 * bit 4, and any of the three bits makes the next pass recompute the button.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvirex.showroom.viewmodels.AdvantageViewModel;
import com.zalvirex.showroom.viewmodels.MpCartViewModel;

public final class ProductListFragmentBinding extends ProductListScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 because the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.advantages, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public ProductListFragmentBinding(Object obj, View view, RecyclerView recyclerView, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, CircularProgressIndicator circularProgressIndicator, Toolbar toolbar) {
        super(obj, view, recyclerView, materialButton, coordinatorLayout, circularProgressIndicator, toolbar);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (39 != i) {
            return false;
        }
        setViewModel((MpCartViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(MpCartViewModel mpCartViewModel) {
        // Registering the model as slot 1 makes its later change reports arrive in onFieldChange
        // with i equal to 1.
        updateRegistration(1, mpCartViewModel);
        this.viewModel = mpCartViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the selectedAdvantage registered in executeBindings, and onSubModelChanged
        // decides whether its reports count.
        if (i == 0) {
            AdvantageViewModel advantageViewModel = (AdvantageViewModel) obj;
            return onSubModelChanged(i2);
        }
        if (i != 1) {
            return false;
        }
        MpCartViewModel mpCartViewModel = (MpCartViewModel) obj;
        // Field id 0 marks bit 2, the same bit as replacing the model. Field id 35 marks bit 1.
        // Any other field id is ignored and returns false.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i2 != 35) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    public final boolean onSubModelChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MpCartViewModel mpCartViewModel = this.viewModel;
        AdvantageViewModel advantageViewModel = null;
        boolean z = false;
        // Mask 7 covers bits 1, 2 and 4. For example, after setViewModel the flags are 2, and 2 &
        // 7 is 2, so the button state is recomputed.
        if ((j & 7) != 0) {
            if (mpCartViewModel != null) {
                advantageViewModel = mpCartViewModel.selectedAdvantage;
            }
            // Re-registering on every pass that gets here, including with null, keeps slot 0
            // pointed at the advantage currently selected rather than an earlier one.
            updateRegistration(0, advantageViewModel);
            if (advantageViewModel != null) {
                z = true;
            }
        }
        if ((j & 7) != 0) {
            // With a null view model or no selected advantage, z stays false and the button is
            // disabled.
            this.actionButton.setEnabled(z);
        }
    }
}
