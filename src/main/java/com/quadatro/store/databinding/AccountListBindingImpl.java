/*
 * Concrete binding for the consent item row. The constructor maps the inflated layout into seven
 * slots, hands five views to the base class and queues a first pass. setViewModel stores the model
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * those bits, reads nine getters from the model and pushes the values into the views. Reads and
 * writes of the flags field take the object's lock, because setters and rebind passes can
 * interleave.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvirex.showroom.viewmodels.ConsentItemViewModel;

public final class AccountListBindingImpl extends AccountListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is looked up by ID, into slot 6; slots 1 to 5 are tagged views that
        // mapBindings finds without IDs.
        sViewsWithIds.put(R.id.barrier, 6);
    }

    public AccountListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0, the five bound views, and the barrier.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (SwitchMaterial) bindings[2]
            );
        // The barrier is read but kept only as a local, with no field.
        Barrier barrier = (Barrier) bindings[6];
        // The binding tags used during mapping are cleared once each view is stored.
        this.accountList.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        this.toggleSwitch.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding on the root
        // returns it.
        setRootTag(root);
        // Starts with bit 0x2, so the first executeBindings applies values even before
        // setViewModel; with a null model, every flag is false and every text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 left by setViewModel, means no pass has run since the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 39 is the viewModel variable id; any other id returns false and changes nothing.
        if (39 == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((ConsentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ConsentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is read through plain getters, so no observable field reports changes; the row
        // refreshes only when a model is set or everything is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter arriving during the view
            // updates sets a fresh bit and causes another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelHasButtons = false;
        String viewModelLabel = null;
        boolean viewModelAlwaysOptin = false;
        boolean viewModelShowSwitch = false;
        boolean viewModelHasDesc = false;
        boolean viewModelOptin = false;
        boolean booleanTrueViewModelAlwaysOptin = false;
        String viewModelTitle = null;
        String viewModelDesc = null;
        ConsentItemViewModel viewModel = this.viewModel;
        boolean viewModelHasLabel = false;

        // 0x3 covers both bits, so either a new model or a full invalidate re-reads every getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the defaults above stay in place: all flags false and all
                // texts null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.showSwitch
                    viewModelShowSwitch = viewModel.getShowSwitch();
                    // read viewModel.hasButtons
                    viewModelHasButtons = viewModel.getHasButtons();
                    // read viewModel.alwaysOptin
                    viewModelAlwaysOptin = viewModel.getAlwaysOptin();
                    // read viewModel.hasLabel
                    viewModelHasLabel = viewModel.getHasLabel();
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.hasDesc
                    viewModelHasDesc = viewModel.getHasDesc();
                    // read viewModel.optin
                    viewModelOptin = viewModel.getOptin();
                }


                // read !viewModel.alwaysOptin
                booleanTrueViewModelAlwaysOptin = !viewModelAlwaysOptin;
        }
        // There is no per-field bit, so any change rewrites every view in the row.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each has* or showSwitch flag is passed, together with its view, to c.G.
            org.slf4j.helpers.c.G(this.accountList, viewModelHasButtons);
            org.slf4j.helpers.c.G(this.detailText, viewModelHasLabel);
            TextViewBindingAdapter.setText(this.detailText, viewModelLabel);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            org.slf4j.helpers.c.G(this.footerText, viewModelHasDesc);
            TextViewBindingAdapter.setText(this.footerText, viewModelDesc);
            org.slf4j.helpers.c.G(this.toggleSwitch, viewModelShowSwitch);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelOptin);
            // The switch is enabled only when alwaysOptin is false. For example, alwaysOptin true
            // with optin true leaves the switch checked but not enabled.
            this.toggleSwitch.setEnabled(booleanTrueViewModelAlwaysOptin);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
