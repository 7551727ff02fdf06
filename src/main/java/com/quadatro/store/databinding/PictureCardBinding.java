/*
 * Binds a picture card layout that has no variables. It maps four view slots, passes the card and
 * picture to CardHoloBaseBinding, binds the included text pair layout and marks itself dirty once.
 * executeBindings only clears that flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;
import com.cybevel.holo2.exposed.HoloView;

public final class PictureCardBinding extends CardHoloBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the picture is found by id, at slot 3. Slots 0 to 2 come from binding tags.
        viewIdMap.put(R.id.picture, 3);
    }

    public long dirtyFlags = -1L;

    public PictureCardBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // There are four slots: 0 is the card, 1 the inner ConstraintLayout, 2 the included text
        // pair root and 3 the picture.
        this(bindingComponent, root, PictureCardBinding.mapBindings(bindingComponent, root, 4, null, PictureCardBinding.viewIdMap));
    }

    private PictureCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialCardView) bindings[0]
                , (HoloView) bindings[3]
        );
        // Binding tags are needed only while mapBindings runs, so they are reset to null once the
        // views are held.
        this.card.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        {
            Object childBinding0 = bindings[2];
            // The slot is null when the included view is absent, so bind runs only when there is a
            // view to give it.
            if (childBinding0 != null) {
                TextPairBinding.bind((View) childBinding0);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
