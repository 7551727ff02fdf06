/*
 * Binds a brand information row to a BrandViewModel. setViewModel stores the model, sets dirty bit
 * 1 and requests a rebind, while invalidateAll sets bit 2 for a full refresh. executeBindings
 * reacts to either bit through mask 0x3. It reads the description and button fields from the model
 * and pushes them to the label and value text views.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.BrandViewModel;
import com.cybevel.holo2.exposed.HoloView;

public final class ProductInfoBinding extends HoloViewBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the image is found by id. The label and value come from binding tags in slots 1 and
        // 2, which the constructor clears.
        viewIdMap.put(R.id.image, 3);
    }

    public long dirtyFlags = -1L;

    @Override
    public final void setViewModel(@Nullable final BrandViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies property 39, the same id that setVariable dispatches to this setter.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public ProductInfoBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // There are four slots: 0 is the root, 1 the label, 2 the value and 3 the image.
        this(bindingComponent, root, ProductInfoBinding.mapBindings(bindingComponent, root, 4, null, ProductInfoBinding.viewIdMap));
    }

    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (HoloView) bindings[3]
                , bindingComponent
        );
        this.label.setTag(null);
        this.value.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, and 2 falls inside mask 0x3, so the next pass redoes
            // every view.
            dirtyFlags = 2;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 39 is refused with false. A value that is not a BrandViewModel throws
        // ClassCastException.
        if (39 == variableId) {
            setViewModel((BrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means a setViewModel call made while the
            // views update raises a new bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.zalvirex.showroom.viewmodels.BrandViewModel viewModel = this.mViewModel;
        java.lang.String viewModelButtonLabel = null;
        boolean viewModelButtonActionInitialized = false;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelButtonAction = null;

        // The layout has a single input, so either bit runs the whole block. The mask only skips
        // work when the pass starts with no bits set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three strings null. The label then gets a null
                // description, and the value gets false and null text.
                if (viewModel != null) {
                    // read viewModel.buttonLabel
                    viewModelButtonLabel = viewModel.getButtonLabel();
                    // read viewModel.buttonAction
                    viewModelButtonAction = viewModel.getButtonAction();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }


                // read viewModel.buttonAction != null
                viewModelButtonActionInitialized = viewModelButtonAction != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description reaches the label through c.D, not through
            // TextViewBindingAdapter.setText.
            org.slf4j.helpers.c.D(this.label, viewModelDescription);
            // The flag for the value view depends on whether buttonAction is non-null, not on
            // buttonLabel. For example, a label of "Shop" with a null action still sets the text
            // but passes false.
            org.slf4j.helpers.c.G(this.value, viewModelButtonActionInitialized);
            TextViewBindingAdapter.setText(this.value, viewModelButtonLabel);
        }
    }
}
