/*
 * Binds the bundle product info layout so that titleView shows the view model's goodToKnow string
 * and subtitleView shows its title. setViewModel stores the model, sets dirty bit 0x1, announces
 * variable id 5 and requests a rebind. executeBindings then reads both strings and passes each one
 * with its view to org.slf4j.helpers.c.D. Bit 0x2 marks full invalidation and is set by the
 * constructor's invalidateAll.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvirex.showroom.viewmodels.ProductBundleViewModel;

public final class ProductTitleContentBinding extends ProductTitleBinding  {

    public ProductTitleContentBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root ConstraintLayout, 1 the subtitle view and 2 the title view.
        // Nothing is included or mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ProductTitleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.titleView.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout _containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        _containerLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. The value is cast to ProductBundleViewModel, so another
        // type throws ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setViewModel((ProductBundleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProductBundleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set while the views are
            // updated wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductBundleViewModel viewModel = mViewModel;
        java.lang.String viewModelGoodToKnow = null;
        java.lang.String viewModelTitle = null;

        // Mask 0x3 covers both a view model change and full invalidation. For example, right after
        // construction the flags are 0x2, so the texts are applied even when no view model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null and are still handed to the views
                // below.
                if (viewModel != null) {
                    // read viewModel.goodToKnow
                    viewModelGoodToKnow = viewModel.goodToKnow;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.slf4j.helpers.c.D(this.titleView, viewModelGoodToKnow);
            org.slf4j.helpers.c.D(this.subtitleView, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
