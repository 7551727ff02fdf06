/*
 * Base data binding exposing one ConstraintLayout; its constructor takes the root view first and
 * forwards the trailing obj to the superclass as the component.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding2(View view, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}
