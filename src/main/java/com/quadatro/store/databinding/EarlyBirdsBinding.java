/*
 * Binds an early-birds view model and a nullable Boolean flag to a title, a subtitle and two
 * icons. setViewModel and setVisible each set their own dirty bit and ask for a rebind. In
 * executeBindings a model change resets only the texts, a flag change runs only the c.G calls, and
 * bit 2 from invalidateAll runs both.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.EarlyBirdsViewModel;

public final class EarlyBirdsBinding extends ToggleRowBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Kept in this class rather than the parent; filled from slots 1 and 3.
     */
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public long dirtyFlags;

    static {
        // Only the list in slot 5 is found by id; slots 0 to 4 come from binding tags.
        VIEW_IDS.put(R.id.earlyBirds, 5);
    }

    public EarlyBirdsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private EarlyBirdsBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, (RecyclerView) data[5], (AppCompatTextView) data[4], (AppCompatTextView) data[2], (ConstraintLayout) data[0]);
        this.dirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.leftIcon = (AppCompatImageView) data[1];
        this.leftIcon.setTag((Object) null);
        this.rightIcon = (AppCompatImageView) data[3];
        this.rightIcon.setTag((Object) null);
        this.dialog0.setTag((Object) null);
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
            // Bit 2 is in both masks, 5 and 6, so this one value refreshes texts and visibility
            // together.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 16 carries the view model and id 25 the Boolean; any other id returns false, and a
        // non-Boolean value for id 25 throws ClassCastException.
        if (16 == variableId) {
            setViewModel((EarlyBirdsViewModel) variable);
        } else if (25 != variableId) {
            return false;
        } else {
            setVisible((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(EarlyBirdsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean EnabledState) {
        // May be null; executeBindings treats null as false when it works out disabled.
        this.visible = EnabledState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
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
            this.dirtyFlags = 0;
        }
        EarlyBirdsViewModel viewModel2 = this.viewModel;
        Boolean enabledState2 = this.visible;
        String title = null;
        boolean disabled = false;
        // bit 0: view model changed, bit 1: enabled state changed
        if ((dirtyFlags2 & 5) != 0) {
            if (viewModel2 != null) {
                title = viewModel2.getTitle();
            }
        }
        if ((dirtyFlags2 & 6) != 0) {
            // safeUnbox turns null into false, so a null flag gives disabled = true.
            disabled = !ViewDataBinding.safeUnbox(enabledState2);
        }
        // Trace: setVisible(true) sets flags to 2; 2 & 6 = 2 runs this block with disabled false,
        // while 2 & 5 = 0 skips the text block.
        if ((6 & dirtyFlags2) != 0) {
            // The title gets the negated flag; the subtitle and both icons get the flag itself.
            org.slf4j.helpers.c.G(this.titleText, disabled);
            org.slf4j.helpers.c.G(this.subtitleText, enabledState2);
            org.slf4j.helpers.c.G(this.leftIcon, enabledState2);
            org.slf4j.helpers.c.G(this.rightIcon, enabledState2);
        }
        if ((5 & dirtyFlags2) != 0) {
            // Both text views receive the model's title; a null model sets both to null.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }
}
