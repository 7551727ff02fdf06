/*
 * View binding for a layout whose root is a single TextView; bind exposes that one view as both
 * rootView and secondText.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {

    public final TextView rootView;

    public final TextView secondText;

    public TextPairBinding2(TextView rootView, TextView secondText) {
        this.rootView = rootView;
        this.secondText = secondText;
    }

    public static TextPairBinding2 bind(View view) {
        // A null view throws NullPointerException naming rootView, and a view that is not a
        // TextView throws ClassCastException at the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView rootView = (TextView) view;
        return new TextPairBinding2(rootView, rootView);
    }

    /**
     * Gets the root view of the inflated view hierarchy.
     *
     * @return The root view.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }


}
