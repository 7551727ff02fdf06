/*
 * Binds one String to a text view held by the base class: setText stores it and sets a dirty bit,
 * and on the next executeBindings the view and text are handed to a static call.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CaptionBinding extends TextFieldBaseBinding {
    public long dirtyFlags;

    public CaptionBinding(View view, AppCompatTextView textView, ConstraintLayout root, Object _bindingComponent) {
        super(view, textView, root, _bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks everything stale; bit 1 is set by setText.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; the value is cast to String, so a non-String throws
        // ClassCastException, while null is passed through.
        if (17 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String text;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        text = this.mText;
        // Mask 3 covers both bits: after only setText the flags are 1 and 1 & 3 = 1, after
        // invalidateAll they are 2 and 2 & 3 = 2, so either case reaches the call below.
        if ((dirtyFlags & 3L) != 0) {
            org.slf4j.helpers.c.D(this.textView, text);
        }
    }
}
