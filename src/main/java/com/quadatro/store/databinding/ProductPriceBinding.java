/*
 * Binds the product price layout, which has no variables. The public constructor maps fourteen
 * view slots by id and passes nine of the text and image views to ProductGroupNameBinding. The
 * single dirty bit only records that a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;

public final class ProductPriceBinding extends ProductGroupNameBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These slot numbers decide which array index each view lands in, and the private
        // constructor's casts read the same indexes. Renumbering one side without the other puts
        // the wrong view, or a wrong type, into a base field.
        viewIdMap.put(R.id.guidelinePrice, 1);
        viewIdMap.put(R.id.guidelineTop, 2);
        viewIdMap.put(R.id.nameText, 3);
        viewIdMap.put(R.id.multipriceText, 4);
        viewIdMap.put(R.id.priceText, 5);
        viewIdMap.put(R.id.ecopartText, 6);
        viewIdMap.put(R.id.pvpContainer, 7);
        viewIdMap.put(R.id.priceStrokeText, 8);
        viewIdMap.put(R.id.pvpInfo, 9);
        viewIdMap.put(R.id.pvpLabel, 10);
        viewIdMap.put(R.id.discountBubble, 11);
        viewIdMap.put(R.id.barrierBelowName, 12);
        viewIdMap.put(R.id.priceDisclaimer, 13);
    }

    public long dirtyFlags = -1L;

    public ProductPriceBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // There are fourteen slots: 0 is the root layout found by its binding tag, and 1 to 13 are
        // the ids above.
        this(bindingComponent, root, ProductPriceBinding.mapBindings(bindingComponent, root, 14, null, ProductPriceBinding.viewIdMap));
    }

    private ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in this order: discount bubble, ecopart, multiprice, name, disclaimer,
        // stroke price, price, pvp info image and pvp label. The guideline, pvpContainer and
        // barrier slots are not passed.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[10]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // hasPendingBindings reports true from here until the first pass clears the flag.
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
