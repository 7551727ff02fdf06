/*
 * Fills four text views with the lines of an MPDeliverySummary2 model. setViewModel stores the
 * model in the base class field, sets dirty bit 1 and requests a rebind. executeBindings then
 * reads and clears the flags and, when bit 1 or bit 2 is set, writes all four lines at once. Slots
 * 1 to 4 of the mapped array are the text views, and slot 5 is a layout found by id.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.MPDeliverySummary2;

public final class MerchantSummaryBinding extends SummaryBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public MerchantSummaryBinding(View view, DataBindingComponent root) {
        // Six slots: the root, four tagged text views, and the id-mapped layout in slot 5.
        this(view, root, ViewDataBinding.mapBindings(root, view, 6, null, sViewsWithIds));
    }

    // Binds the views mapped once by the public constructor
    private MerchantSummaryBinding(View view, DataBindingComponent root, Object[] bindings) {
        // The base parameters run first, second, third, fourth, so firstText is slot 2, secondText
        // is slot 3, thirdText is slot 1 and fourthText is slot 4.
        super(root, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1;
        LinearLayout merchantLayout = (LinearLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each text view was found through a binding tag rather than an id, which is why only slot
        // 5 is in the id table; the tags are cleared once mapping is done.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.mpSummaryMerchant, 5);
    }

    @Override
    public final void setViewModel(MPDeliverySummary2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs bit 1 in, so a pending bit 2 from invalidateAll survives.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners using the same id 38 that setVariable checks.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String firstLine;
        String fourthLine;
        String thirdLine;
        String secondLine;
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a model set during this pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MPDeliverySummary2 viewModel = this.mViewModel;
        // With a null model, all four lines stay null, and a dirty pass then clears all four
        // texts. Example: setViewModel leaves the flags at 1, 1 & 3 is 1, so all four fields are
        // read.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            firstLine = viewModel.firstLine;
            fourthLine = viewModel.fourthLine;
            thirdLine = viewModel.thirdLine;
            secondLine = viewModel.secondLine;
        } else {
            firstLine = null;
            fourthLine = null;
            thirdLine = null;
            secondLine = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Each line goes to the text view with the same ordinal name, which is not always the
            // view in the same slot.
            TextViewBindingAdapter.setText(this.firstText, firstLine);
            TextViewBindingAdapter.setText(this.secondText, secondLine);
            TextViewBindingAdapter.setText(this.thirdText, thirdLine);
            TextViewBindingAdapter.setText(this.fourthText, fourthLine);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, so bit 1 from an earlier setViewModel is replaced, but the mask of 3
            // still matches.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 38 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (38 != variableId) {
            return false;
        }
        setViewModel((MPDeliverySummary2) variable);
        return true;
    }
}
