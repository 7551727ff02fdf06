/*
 * View binding that holds a ConstraintLayout root and the UnderlinedTextView inside it; getRoot
 * returns the layout passed in, and nothing is looked up or checked here.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cybevel.omega.exposed.UnderlinedTextView;

public final class UnderlinedTextBinding3 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final UnderlinedTextView underlinedText;

    public UnderlinedTextBinding3(ConstraintLayout rootLayout2, UnderlinedTextView underlinedText2) {
        this.rootLayout = rootLayout2;
        this.underlinedText = underlinedText2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
