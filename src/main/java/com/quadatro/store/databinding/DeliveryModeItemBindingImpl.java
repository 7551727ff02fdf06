/*
 * Concrete binding for the delivery mode row. mapBindings fills a six-slot view array, and two
 * variables, the delivery mode model and the relay flag, feed the views. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings copies the model's title and subtitle into the
 * text views and picks the icon drawable from the relay flag, updating only views whose inputs are
 * dirty.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadatro.store.R;

public final class DeliveryModeItemBindingImpl extends DeliveryModeItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by id only, while slots 1 to 3 hold the views that carry binding
        // expressions.
        sViewsWithIds.put(R.id.item_mp_delivery_title_container, 4);
        sViewsWithIds.put(R.id.item_mp_delivery_sep, 5);
    }

    public DeliveryModeItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DeliveryModeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes icon, slot 3 becomes titleView and slot 2 becomes subtitleView.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means invalidate all. It falls in both masks: 0x4 & 0x5 = 0x4 and 0x4 &
                // 0x6 = 0x4, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setDeliveryMode and id 22 to setRelay; other ids return false, and a value
        // of the wrong type fails at the cast.
        if (28 == variableId) {
            setDeliveryMode((com.zalvirex.showroom.viewmodels.DeliveryModeViewModel) variable);
        }
        else if (22 == variableId) {
            setRelay((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRelay(@Nullable java.lang.Boolean Relay) {
        this.mRelay = Relay;
        synchronized(this) {
            // Bit 0x2 marks the relay flag dirty and affects only the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setDeliveryMode(@Nullable com.zalvirex.showroom.viewmodels.DeliveryModeViewModel DeliveryMode) {
        this.mDeliveryMode = DeliveryMode;
        synchronized(this) {
            // Bit 0x1 marks the model dirty and affects only the two texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so views change only when a setter runs.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set by a concurrent setter
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvirex.showroom.viewmodels.DeliveryModeViewModel deliveryMode = mDeliveryMode;
        java.lang.Boolean relay = mRelay;
        java.lang.String deliveryModeTitle = null;
        java.lang.String deliveryModeSubtitle = null;
        android.graphics.drawable.Drawable deliveryModeIcon = null;

        // Mask 0x5 is the delivery-mode bit 0x1 plus invalidate-all 0x4. With a null model both
        // texts stay null and the views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (deliveryMode != null) {
                    deliveryModeSubtitle = deliveryMode.subtitle;
                    deliveryModeTitle = deliveryMode.title;
                }
        }
        // Mask 0x6 is the relay bit 0x2 plus invalidate-all. For example, after only
        // setRelay(true) dirtyFlags is 0x2, so the icon is reloaded, while 0x2 & 0x5 = 0 skips the
        // text updates.
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null relay into false, so an unset flag shows the home icon.
                boolean relaySafe = safeUnbox(relay);
                dirtyFlags |= relaySafe ? 0x10L : 0x8L;
                // relay point delivery gets the relay icon, anything else the home icon
                deliveryModeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(),
                        relaySafe ? R.drawable.ic_relay_delivery : R.drawable.ic_home_delivery);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The drawable was loaded with the icon's own context, so theme attributes resolve
            // against that view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, deliveryModeIcon);
        }
        // Title and subtitle are always written together because both come from the same model
        // bit.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, deliveryModeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, deliveryModeSubtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryMode
        flag 1 (0x2L): relay
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
