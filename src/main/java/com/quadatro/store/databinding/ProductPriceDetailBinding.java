/*
 * Binds the detailed product price layout the same way as ProductPriceBinding, but with eleven
 * slots: there are no guidelines or barrier, and ids are numbered 1 to 10. It holds no variables,
 * so its one dirty bit marks a pending pass and executeBindings only resets it.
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

public final class ProductPriceDetailBinding extends ProductGroupNameBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Indexes differ from ProductPriceBinding's map for the same ids; for example, nameText is
        // 1 here and 3 there. Each class must therefore pair its own map with its own casts.
        viewIdMap.put(R.id.nameText, 1);
        viewIdMap.put(R.id.multipriceText, 2);
        viewIdMap.put(R.id.priceText, 3);
        viewIdMap.put(R.id.pvpContainer, 4);
        viewIdMap.put(R.id.priceStrokeText, 5);
        viewIdMap.put(R.id.pvpInfo, 6);
        viewIdMap.put(R.id.pvpLabel, 7);
        viewIdMap.put(R.id.discountBubble, 8);
        viewIdMap.put(R.id.ecopartText, 9);
        viewIdMap.put(R.id.priceDisclaimer, 10);
    }

    public long dirtyFlags = -1L;

    public ProductPriceDetailBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // There are eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, ProductPriceDetailBinding.mapBindings(bindingComponent, root, 11, null, ProductPriceDetailBinding.viewIdMap));
    }

    private ProductPriceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Roles go in the same order as ProductPriceBinding: discount bubble 8, ecopart 9,
        // multiprice 2, name 1, disclaimer 10, stroke price 5, price 3, pvp info 6 and pvp label
        // 7. The pvpContainer in slot 4 is not passed.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for every id without storing anything.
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
