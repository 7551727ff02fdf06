/*
 * Abstract binding holder that exposes the title and content text views of an advantage condition
 * item and declares no bound variables.
 */
package com.quadatro.store.databinding;

import androidx.annotation.NonNull;

public abstract class AdvantageConditionBinding extends androidx.databinding.ViewDataBinding {

    public AdvantageConditionBinding(final java.lang.Object bindingComponent, final android.view.View root
        , final android.widget.TextView contentView
        , final android.widget.TextView titleView
    ) {
        // The count of observable local fields is 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.titleView = titleView;
    }
    public static final int defaultFlags = 0;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView titleView;
}
