/*
 * Binds a product-block view model to two text views. setViewModel stores the model and sets dirty
 * bit 0, and invalidateAll sets bit 1. When either bit is set, executeBindings reads two
 * visibility flags and two texts from the model and passes each view with its flag to c.G and with
 * its text to c.D.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.ProductBlockViewModel;

public final class TitleSubtitleBinding2 extends TitleSubtitleBinding {
    public long dirtyFlags;

    public TitleSubtitleBinding2(View root, DataBindingComponent bindingComponent) {
        // A null id map means all three slots are filled from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, (AppCompatTextView) data[2], (AppCompatTextView) data[1]);
        // -1 keeps the binding pending until invalidateAll sets 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) data[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((ProductBlockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProductBlockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Same id as setVariable; the views change only when executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Reading and clearing in one synchronized block keeps any bit set later for the next
            // pass.
            this.dirtyFlags = 0;
        }
        boolean booleanGetHasTitle = false;
        String title = null;
        boolean booleanGetHasText = false;
        String text = null;
        ProductBlockViewModel viewModel2 = this.viewModel;
        // Trace: after construction the flags are 2 and 2 & 3 = 2, so the first pass binds; a
        // later setViewModel gives 1 and 1 & 3 = 1, so it binds again.
        long dirtyFlags3 = dirtyFlags2 & 3;
        if (dirtyFlags3 != 0) {
            // With a null model both flags stay false and both texts stay null.
            if (viewModel2 != null) {
                booleanGetHasTitle = viewModel2.getHasTitle();
                title = viewModel2.getTitle();
                booleanGetHasText = viewModel2.getHasText();
                text = viewModel2.getText();
            }
        }
        if (dirtyFlags3 != 0) {
            // titleText takes getHasText and getText, while subtitleText takes getHasTitle and
            // getTitle.
            org.slf4j.helpers.c.G(this.titleText, booleanGetHasText);
            org.slf4j.helpers.c.D(this.titleText, text);
            org.slf4j.helpers.c.G(this.subtitleText, booleanGetHasTitle);
            org.slf4j.helpers.c.D(this.subtitleText, title);
        }
    }
}
