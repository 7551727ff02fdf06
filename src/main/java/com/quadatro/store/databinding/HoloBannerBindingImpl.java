/*
 * Binds the repairability banner, where the only bound value is the visibleFlag Boolean passed
 * along with the divider view. Views with plain ids are found through viewIdMap, and the divider
 * through its binding tag. setVisible, or setVariable with id 36, stores the flag and sets dirty
 * bit 1, while invalidateAll sets bit 2. executeBindings acts when either bit is set.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class HoloBannerBindingImpl extends AbstractHoloBannerBinding {
    /**
     * Maps layout ids to slots in the bindings array; slots 0 and 1 are absent because the root
     * and the divider are found by their binding tags instead.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.visibleFlag;
        // Mask 3 matches either a new flag or a full refresh; with flags 0 the divider is left
        // untouched.
        if ((j & 3) != 0) {
            org.slf4j.helpers.c.G(this.divider, bool);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (36 != i) {
            return false;
        }
        setVisible((Boolean) obj);
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.guidelineTop, 2);
        sparseIntArray.put(R.id.icon, 3);
        sparseIntArray.put(R.id.guideline, 4);
        sparseIntArray.put(R.id.title, 5);
        sparseIntArray.put(R.id.link, 6);
    }

    public HoloBannerBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private HoloBannerBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2, the top guideline, fills the guideline field, slot 3 the HoloView, slot 6 the
        // underlined link and slot 5 the title.
        super(dataBindingComponent, view, (View) bindings[1], (Guideline) bindings[2], (HoloView) bindings[3], (UnderlinedTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1L;
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // views.
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean bool) {
        this.visibleFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
